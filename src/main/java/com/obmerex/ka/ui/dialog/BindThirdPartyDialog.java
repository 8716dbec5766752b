/*
 * Builds a wrap-content dialog from third_party_bind_dialog with a close icon and four radio
 * buttons. create() exposes these views as public fields and sets no listeners. The caller
 * attaches click or checked-change handling after create(), before which the fields are null.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.obmerex.ka.R;

public class BindThirdPartyDialog extends Dialog {

    public BindThirdPartyDialog(Context context) {
        super(context);
    }

    public BindThirdPartyDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        public ImageView ivClose;
        public RadioButton rbWeixin;
        public RadioButton rbPay;
        public RadioButton rbQQ;
        public RadioButton rbSina;
        private BindThirdPartyDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public BindThirdPartyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new BindThirdPartyDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.third_party_bind_dialog, null);
            ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            rbWeixin = (RadioButton) layout.findViewById(R.id.rb_weixin);
            // Field names do not all match their ids: rbPay is bound to rb_alipay and rbSina to
            // rb_weibo.
            rbPay = (RadioButton) layout.findViewById(R.id.rb_alipay);
            rbQQ = (RadioButton) layout.findViewById(R.id.rb_qq);
            rbSina = (RadioButton) layout.findViewById(R.id.rb_weibo);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Outside touches are ignored, while the back key can still cancel.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
