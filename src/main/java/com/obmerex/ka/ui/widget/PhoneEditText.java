/*
 * An input field that formats an 11-digit number as 3-4-4 blocks separated by spaces. It inserts
 * or removes the separators on single-character typing, deletion or replacement. After each
 * single-character change it reports the digits, with spaces stripped, through PhoneNumInterface.
 * The flag is true once the text is 13 characters long. A replacement reports only when the text
 * is complete.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PhoneEditText extends ClearEditText {
    private PhoneNumInterface phoneNumInterface;

    public PhoneEditText(Context context) {
        super(context);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // After deleting the digit that followed a space, "138 1" becomes "138 ", which trims
            // to length 3, and the text is reset to "138". setText triggers onTextChanged again
            // before this call continues.
            if (pos == 3 || pos == 8) {
                setText(msg.toString().trim());
                setSelection(getText().toString().trim().length());
            }
            if (msg.length() == 13) {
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
            // Typing the third or eighth digit appends a separator, so "138" becomes "138 ".
            if (pos == 3 || pos == 8) {
                setText(msg + " ");
                setSelection(getText().toString().length());
            }
            // Handles a fourth or ninth character with no separator before it. A space goes before
            // the last character, so "1381" becomes "138 1".
            if (pos == 4 || pos == 9) {
                int pos2 = msg.toString().trim().length();
                StringBuffer phoneStr = new StringBuffer(msg.toString());
                phoneStr.insert(pos2 - 1, " ");
                setText(phoneStr.toString());
                setSelection(getText().toString().length());
            }
            // 13 characters means 11 digits plus two spaces.
            if (msg.length() == 13) {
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


            // Any 11-character replacement gets spaces at 3 and then at 8, so "13800138000"
            // becomes "138 0013 8000".
            if (msg.length() == 11) {
                StringBuffer phoneStr = new StringBuffer(msg.toString());
                phoneStr.insert(3, " ");
                phoneStr.insert(8, " ");
                setText(phoneStr.toString());
                setSelection(getText().toString().length());
            }
            // Completion is reported only at 13 characters. Shorter replacements, including
            // clearing, send nothing.
            if (msg.length() == 13) {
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
