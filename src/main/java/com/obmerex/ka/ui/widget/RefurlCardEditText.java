/*
 * An input field that groups up to 19 digits into blocks of four separated by spaces. It handles
 * single-character typing, single-character deletion and larger replacements. It reports the
 * digits, with whitespace stripped, through PhoneNumInterface. Completion means 23 characters: 19
 * digits plus four spaces. PetroleumEditText uses this same nested interface for its own listener.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RefurlCardEditText extends ClearEditText {
    private PhoneNumInterface phoneNumInterface;

    public RefurlCardEditText(Context context) {
        super(context);
    }

    public RefurlCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefurlCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPhoneNumInterface(PhoneNumInterface phoneNumInterface) {
        this.phoneNumInterface = phoneNumInterface;
    }

    @Override
    public final void onTextChanged(CharSequence msg, int start, int before, int count) {
        super.onTextChanged(msg, start, before, count);
        if (before == 1)  //删除
        {
            int pos = msg.toString().trim().length();
            // Deleting the digit after any of the four separators leaves a trailing space once
            // trimming is undone. For example, "1234 5678 9012 3456 7" becomes "1234 5678 9012
            // 3456 ", whose trimmed length is 19, and it is reset without the trailing space.
            if (pos == 4 || pos == 9 || pos == 14 || pos == 19) {
                setText(msg.toString().trim());
                setSelection(getText().toString().trim().length());
            }
            if (msg.length() == 23) {
                if (phoneNumInterface != null) {
                    String phoneNum = msg.toString().replaceAll("\\s", "");
                    phoneNumInterface.phoneNumFinish(true, phoneNum);
                }
            } else {
                if (phoneNumInterface != null) {
                    String phoneNum = msg.toString().replaceAll("\\s", "");
                    phoneNumInterface.phoneNumFinish(false, phoneNum);
                }
            }

        } else if (count == 1) { //输入
            int pos = msg.toString().length();
            // Typing the digit that completes a block appends a separator, so "1234" becomes "1234
            // ".
            if (pos == 4 || pos == 9 || pos == 14 || pos == 19) {
                setText(msg + " ");
                setSelection(getText().toString().length());
            }
            // Handles a character that arrived directly after a full block. A space goes before
            // it, so "12345" becomes "1234 5".
            if (pos == 5 || pos == 10 || pos == 15 || pos == 20) {
                int pos2 = msg.toString().trim().length();
                StringBuffer phoneStr = new StringBuffer(msg.toString());
                phoneStr.insert(pos2 - 1, " ");
                setText(phoneStr.toString());
                setSelection(getText().toString().length());
            }
            // 23 characters means 19 digits plus four spaces.
            if (msg.length() == 23) {
                if (phoneNumInterface != null) {
                    String phoneNum = msg.toString().replaceAll("\\s", "");
                    phoneNumInterface.phoneNumFinish(true, phoneNum);
                }
            } else {
                if (phoneNumInterface != null) {
                    String phoneNum = msg.toString().replaceAll("\\s", "");
                    phoneNumInterface.phoneNumFinish(false, phoneNum);
                }
            }
        } else { //替换
            // Clearing the field reports an empty, incomplete number.
            if (msg.length() == 0) {
                if (phoneNumInterface != null) {
                    String phoneNum = msg.toString().replaceAll("\\s", "");
                    phoneNumInterface.phoneNumFinish(false, phoneNum);
                }
            }
            // A 19-character replacement that is not already 16 digits with three spaces is
            // regrouped from its digits alone. Nineteen bare digits get spaces at 4, 9, 14 and 19,
            // giving "1234 5678 9012 3456 789", which is 23 characters.
            if (msg.length() == 19 && msg.toString().replaceAll("\\s", "").length() != 16) {
                StringBuffer phoneStr = new StringBuffer(msg.toString().replaceAll("\\s", ""));
                phoneStr.insert(4, " ");
                phoneStr.insert(9, " ");
                phoneStr.insert(14, " ");
                phoneStr.insert(19, " ");
                setText(phoneStr.toString());
                setSelection(getText().toString().length());

            }
            // This branch reports only completion. Other replacement lengths, except empty, send
            // nothing.
            if (msg.length() == 23) {
                if (phoneNumInterface != null) {
                    String phoneNum = msg.toString().replaceAll("\\s", "");
                    phoneNumInterface.phoneNumFinish(true, phoneNum);
                }
            }

        }

    }

    public interface PhoneNumInterface {
        void phoneNumFinish(boolean isFinish, String phoneNum);
    }
}
