/*
 * Builds a full-screen notice dialog from dialog_act_notice with the Dialog style. create()
 * inflates the layout and exposes its close and image views through public fields. No listener is
 * set here, so the caller wires clicks and loads the image after create().
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obmerex.ka.R;

    public class ActNoticeDialog extends Dialog {
        public ActNoticeDialog(Context context) {
            super(context);
        }

        public ActNoticeDialog(Context context, int theme) {
            super(context, theme);
        }

        public static class Builder {

            private Context context;
            public ImageView ivClose;
            public ImageView ivAct;

            public Builder(Context context) {
                this.context = context;
            }

            public ActNoticeDialog create() {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ActNoticeDialog dialog = new ActNoticeDialog(context, R.style.Dialog);
                View layout = inflater.inflate(R.layout.dialog_act_notice, null);
                // Each create() builds a new dialog and overwrites both fields, so they point at
                // the views of the latest dialog; before create() they are null.
                ivClose = (ImageView) layout.findViewById(R.id.iv_close);
                ivAct = (ImageView) layout.findViewById(R.id.iv_act);


                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                dialog.setContentView(layout);
                return dialog;
            }
        }


    }
