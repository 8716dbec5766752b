/*
 * Builds a title-and-message prompt with up to two buttons, configured through a chained Builder
 * whose setters take either strings or string resource ids. The setters only store values and
 * create reads them when called, so later setter calls affect only dialogs created afterwards, and
 * one Builder can produce several dialogs. A button whose label was never set is hidden. Button
 * taps go to the caller's DialogInterface listener with the dialog and a BUTTON_POSITIVE or
 * BUTTON_NEGATIVE code; the tap itself does not dismiss the dialog. create(int) differs from
 * create() only in that a tag of 1 also makes the dialog non-cancelable.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;

public class PromptDialog extends Dialog {
    public PromptDialog(Context context) {
        super(context);
    }

    public PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        private String title;
        private String message;

        private String positive;
        /**
         * Gets the built dialog as its first argument, which is how it can dismiss it.
         */
        private OnClickListener positiveOnClickListener;

        private String negative;
        private OnClickListener negativeOnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            // Resolves the resource text through the context at call time and casts it to String.
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Label and listener are always set together. A null listener leaves the button visible
         * but without a click action.
         */
        public Builder setPositive(int positive, OnClickListener listener) {
            this.positive = (String) context.getText(positive);
            this.positiveOnClickListener = listener;
            return this;
        }

        public Builder setPositive(String positive, OnClickListener listener) {
            this.positive = positive;
            this.positiveOnClickListener = listener;
            return this;
        }

        public Builder setNegative(int negative, OnClickListener listener) {
            this.negative = (String) context.getText(negative);
            this.negativeOnClickListener = listener;
            return this;
        }

        public Builder setNegative(String negative, OnClickListener listener) {
            this.negative = negative;
            this.negativeOnClickListener = listener;
            return this;
        }

        /**
         * Button visibility depends only on the label. A set label shows the button; a null label
         * hides it with GONE, which also frees its space in the layout.
         */
        public PromptDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PromptDialog dialog = new PromptDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_prompt, null);
            // set the dialog title
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            // set the message
            ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            // With a label but a null listener, the button is shown and its click does nothing.
            if (positive != null) {
                ((TextView) layout.findViewById(R.id.tv_positive)).setText(positive);
                if (positiveOnClickListener != null) {
                    layout.findViewById(R.id.tv_positive).setOnClickListener(v -> {
                        // Passes BUTTON_POSITIVE so one listener shared by both buttons can tell
                        // which fired.
                        positiveOnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    });
                }
            } else {
                layout.findViewById(R.id.tv_positive).setVisibility(View.GONE);
            }
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.tv_negative)).setText(negative);
                if (negativeOnClickListener != null) {
                    layout.findViewById(R.id.tv_negative).setOnClickListener(v -> negativeOnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            } else {
                // Hidden the same way as the positive button when no label was given.
                layout.findViewById(R.id.tv_negative).setVisibility(View.GONE);
            }
            // FILL_PARENT asks for the whole window for the layout, unlike the wrap-content sizing
            // used by some other dialogs here.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Same construction as create(), with one addition. A tag of 1 turns cancellation off, so
         * neither the back key nor an outside touch closes the dialog, and it closes only when a
         * listener or caller dismisses it.
         */
        public PromptDialog create(int tag) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PromptDialog dialog = new PromptDialog(context, R.style.Dialog);
            // Example: create(1) gives a prompt that stays until dismissed in code; create(0) or
            // any other value behaves exactly like create().
            if (tag == 1) {
                dialog.setCancelable(false);
            }
            View layout = inflater.inflate(R.layout.dialog_prompt, null);
            // set the dialog title
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            // set the message
            ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            if (positive != null) {
                ((TextView) layout.findViewById(R.id.tv_positive)).setText(positive);
                if (positiveOnClickListener != null) {
                    layout.findViewById(R.id.tv_positive).setOnClickListener(v -> {
                        positiveOnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    });
                }
            } else {
                layout.findViewById(R.id.tv_positive).setVisibility(View.GONE);
            }
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.tv_negative)).setText(negative);
                if (negativeOnClickListener != null) {
                    layout.findViewById(R.id.tv_negative).setOnClickListener(v -> {
                        negativeOnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    });
                }
            } else {
                layout.findViewById(R.id.tv_negative).setVisibility(View.GONE);
            }
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
