/*
 * Builds a full-screen barcode dialog from dialog_bar_codek with a fixed message line. create()
 * sets the text and hands the close view to UIHelper.clickImage. It also exposes the close button
 * and the barcode image through public fields for the caller to set up.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;

public class BarCodeDialog extends Dialog {

    public BarCodeDialog(Context context) {
        super(context);
    }

    public BarCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        public ImageView ivClose;
        public ImageView ivBarcode;

        public Builder(Context context) {
            this.context = context;
        }

        public BarCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            BarCodeDialog giftPacksDialog = new BarCodeDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_bar_codek, null);
            ivClose = (ImageView) layout.findViewById(R.id.iv_close);
            // A second lookup of the same iv_close view, which the caller reaches as ivClose.
            ImageView ivClose1= (ImageView) layout.findViewById(R.id.iv_close);
            UIHelper.clickImage(ivClose1);
            TextView tv = (TextView) layout.findViewById(R.id.tv);
            SpannableString spannableString = new SpannableString("请朋友扫码来领取5元红包");
            // Span indices count characters: 8 is the digit 5 and the end 10 is exclusive, so only
            // "5元" turns red.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 8, 10,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
            tv.setText(spannableString);
            ivBarcode = (ImageView) layout.findViewById(R.id.iv_barcode);

            giftPacksDialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            giftPacksDialog.setContentView(layout);
            // Outside touches do not cancel the dialog, but the back key still can.
            giftPacksDialog.setCanceledOnTouchOutside(false);
            return giftPacksDialog;
        }
    }
}
