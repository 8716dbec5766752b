/*
 * Builds a full-size dialog with a confirm label and a list view, both public so the caller
 * attaches the list's adapter and the confirm action. Nothing is wired here and the Builder does
 * not keep the dialog, so the caller must hold the returned instance to dismiss it.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;

public class SelectPhoneLoginDialog extends Dialog {

    public SelectPhoneLoginDialog(Context context) {
        super(context);
    }

    public SelectPhoneLoginDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        /**
         * Has no click listener from create; the caller supplies the confirm behaviour.
         */
        public TextView tvConfirm;

        public RecyclerView rvPhone;

        public Builder(Context context) {
            this.context = context;
        }

        public SelectPhoneLoginDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final SelectPhoneLoginDialog spDilog = new SelectPhoneLoginDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_select_phone_login, null);

            tvConfirm = (TextView) layout.findViewById(R.id.tv_confirm);
            rvPhone = (RecyclerView) layout.findViewById(R.id.rv_phone);

            spDilog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            spDilog.setContentView(layout);

            // With outside touches ignored and no close control wired, only the back key or caller
            // code closes it.
            spDilog.setCanceledOnTouchOutside(false);
            return spDilog;
        }

    }
}
