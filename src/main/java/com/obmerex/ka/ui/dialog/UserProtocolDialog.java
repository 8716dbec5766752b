/*
 * Builds a consent dialog whose body text has two tappable links, each opening a web page through
 * UIHelper.startWeb. Builder.create inflates the layout given by getLayout, finds the views and
 * calls setSpannableText to fill the content view. It then installs the layout and returns the
 * dialog, which it also keeps for closeDialog. The caller attaches its own handlers to the public
 * confirm and cancel views after create.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;

// 用户协议
public class UserProtocolDialog extends Dialog {

    public UserProtocolDialog(@NonNull Context context) {
        super(context);
    }

    public UserProtocolDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * The layout create inflates must contain tv_confirm, tv_cancel and tv_content; without
     * tv_content, setSpannableText has no view to write into.
     */
    public int getLayout() {
        return R.layout.dialog_user_protocol;
    }

    public static class Builder {

        /**
         * Assigned only in create, so closeDialog needs create to have run first.
         */
        private UserProtocolDialog dialog;
        private Context context;

        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvConfim;
        public TextView tvCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public UserProtocolDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new UserProtocolDialog(context, R.style.Dialog);
            View layout = inflater.inflate(dialog.getLayout(), null);
            tvConfim = (TextView) layout.findViewById(R.id.tv_confirm);
            tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
            tvContent = (TextView) layout.findViewById(R.id.tv_content);
            // Runs after tvContent is looked up, because it writes the linked text into that view.
            setSpannableText();
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Outside taps no longer close the dialog, but back still cancels it because
            // setCancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public void closeDialog() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public void setSpannableText() {
            // The span offsets below are fixed character indices into this string, so any edit
            // before or inside the two bracketed titles must update them too.
            String tips = "我们非常重视你的隐私保护和个人信息保护。在您使用小鸡充值提供的服务前，请务必认真阅读《用户服务协议》与《隐私政策》全部条款，您点击同意，即表示您已阅读并同意以上条款的全部内容。\n\n" +
                    "若您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务。";
            SpannableString spannableString = new SpannableString(tips);

            //设置部分文字的前景色
            ClickableSpan clickableSpanProtocol = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Both spans use this color and drop the default underline, so a link differs
                    // from the body text only by color.
                    ds.setColor(context.getResources().getColor(R.color.dlg_usr_pro_confim));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // A relative path; how UIHelper.startWeb turns it into a page is decided
                    // inside that helper.
                    UIHelper.startWeb(context, "/comm/goNoviceExplain.do?keyWords=register_agreement", null);
                }
            };
            // The end index is exclusive, so indices 42 to 49, eight characters, carry this link.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // edge.
            spannableString.setSpan(clickableSpanProtocol, 42, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.dlg_usr_pro_confim));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    UIHelper.startWeb(context, "/comm/goNoviceExplain.do?keyWords=PrivacyPolicy", null);
                }
            };
            // Covers indices 51 to 56, six characters, so index 50 between the two titles stays
            // plain text.
            spannableString.setSpan(clickableSpanPrivacy, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so
            // neither onClick would run.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
