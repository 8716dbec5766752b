package com.obmerex.ka.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterUtil {

    /**
     * Length counts chars below 128 as 1 and all others as 2. With maxLen 4 and existing "ab",
     * typing "中文" keeps only "中" (2+2=4; "文" would make 6).
     */
    public static InputFilter getInput(final int maxLen){

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                int nowLen = 0;
                int index1 = 0;
                int index2 = 0;

                while ((nowLen <= maxLen) && (index1 < spanned.length())) {
                    char charAt = spanned.charAt(index1++);
                    if (index1 > dstart && index1 <= dend) {
                        continue;
                    }
                    nowLen += charAt < 128 ? 1 : 2;
                }

                if (nowLen > maxLen) {

                    return spanned.subSequence(0, index1 - 1);
                }

                while ((nowLen <= maxLen) && (index2 < charSequence.length())) {
                    char charAt = charSequence.charAt(index2++);
                    nowLen += charAt < 128 ? 1 : 2;
                }
                if (nowLen > maxLen) {
                    // Drops the char that pushed the count over maxLen.
                    index2--;
                }
                return charSequence.subSequence(0, index2);
            }
        };
    }
}
