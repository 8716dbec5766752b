/*
 * Builds a full-size dialog with a prompt label and an image, both exposed as public Builder
 * fields for the caller to fill after create. The Builder keeps no reference to the dialog, so the
 * caller must hold the returned instance to show or dismiss it.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.R;

public class QueryBalanceDialog extends Dialog {

    public QueryBalanceDialog(Context context) {
        super(context);
    }

    public QueryBalanceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        /**
         * Null until create; the caller sets its text.
         */
        public TextView tvPrompt;
        public ImageView ivEgg;
        public Builder(Context context) {
            this.context = context;
        }

        public QueryBalanceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // No close control is wired and outside touches are not disabled here. Closing is left
            // to the caller or to the dialog's default cancel behaviour.
            final QueryBalanceDialog giftPacksDialog = new QueryBalanceDialog(context, R.style.Dialog);

            View layout = inflater.inflate(R.layout.dialog_query_balance, null);
            tvPrompt=(TextView)layout.findViewById(R.id.tv_prompt);
            ivEgg=(ImageView)layout.findViewById(R.id.iv_chicken);
            giftPacksDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            giftPacksDialog.setContentView(layout);
            return giftPacksDialog;
        }

    }
}
