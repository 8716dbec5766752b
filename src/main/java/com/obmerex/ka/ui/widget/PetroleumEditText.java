/*
 * An input field that groups digits into blocks of four separated by spaces as the user types,
 * deletes or replaces text. After most changes it reports the digits, with whitespace stripped,
 * through phoneNumFinish. The flag is true once the text reaches 19 characters (16 digits plus
 * three spaces). The branch depends on onTextChanged's before and count values: single deletion,
 * single insertion, or any other replacement. The listener type is the one nested in
 * RefurlCardEditText.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PetroleumEditText extends ClearEditText {
    private RefurlCardEditText.PhoneNumInterface phoneNumInterface;

    public PetroleumEditText(Context context) {
        super(context);

    }

    public PetroleumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PetroleumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPhoneNumInterface(RefurlCardEditText.PhoneNumInterface phoneNumInterface) {
        this.phoneNumInterface = phoneNumInterface;
    }

    @Override
    public final void onTextChanged(CharSequence msg, int start, int before, int count) {
        super.onTextChanged(msg, start, before, count);
        // pos is measured on trimmed text, so a trailing space does not count toward the length.
        if (before == 1)  //删除
        {
            int pos = msg.toString().trim().length();
            // After deleting the digit that followed a space, "1234 5" becomes "1234 ", which
            // trims to length 4. The trailing space is then dropped, giving "1234". setText
            // triggers onTextChanged again before this call continues.
            if (pos == 4 || pos == 9 || pos == 14) {
                setText(msg.toString().trim());
                setSelection(getText().toString().trim().length());
            }
            if (msg.length() == 19) {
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
            // Typing the fourth digit turns "1234" into "1234 " and moves the cursor to the end.
            if (pos == 4 || pos == 9 || pos == 14) {
                setText(msg + " ");
                setSelection(getText().toString().length());
            }
            // Handles a fifth character that arrived without a separator. A space goes before the
            // last character, so "12345" becomes "1234 5".
            if (pos == 5 || pos == 10 || pos == 15) {
                int pos2 = msg.toString().trim().length();
                StringBuffer phoneStr = new StringBuffer(msg.toString());
                phoneStr.insert(pos2 - 1, " ");
                setText(phoneStr.toString());
                setSelection(getText().toString().length());
            }
            // 19 characters means 16 digits in four spaced blocks, so the number is reported as
            // complete.
            if (msg.length() == 19) {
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
            // Pasting 16 characters with no spaces inserts spaces at 4, 9 and 14, so
            // "1234567890123456" becomes "1234 5678 9012 3456".
            if (msg.length() == 16 && msg.toString().indexOf(' ') < 0) {
                StringBuffer phoneStr = new StringBuffer(msg.toString());
                phoneStr.insert(4, " ");
                phoneStr.insert(9, " ");
                phoneStr.insert(14, " ");
                setText(phoneStr.toString());
                setSelection(getText().toString().length());
            }
            // This branch reports only completion. Replacements of other lengths send no
            // incomplete notice, apart from the empty case above.
            if (msg.length() == 19) {
                if (phoneNumInterface != null) {
                    String phoneNum = msg.toString().replaceAll("\\s", "");
                    phoneNumInterface.phoneNumFinish(true, phoneNum);
                }
            }

        }

    }

    /**
     * This class stores the RefurlCardEditText interface, so this nested interface is not
     * referenced here.
     */
    public interface PhoneNumInterface {
        void phoneNumFinish(boolean isFinish, String phoneNum);
    }
}
