/*
 * Builds input filters that cap text by a weighted length: characters below 128 count as 1 and
 * every other char counts as 2. Each edit first measures the existing text without the range being
 * replaced, then admits as much of the new text as still fits.
 */
package com.obmerex.ka.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterUtil {

    public static InputFilter getInput(final int maxLen){

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                int nowLen = 0;
                int destIndex = 0;
                int sourceIndex = 0;

                // The index is bumped before the range test, so chars at positions dstart to dend
                // - 1 (the part being replaced) are skipped and not counted.
                while ((nowLen <= maxLen) && (destIndex < spanned.length())) {
                    char charAt = spanned.charAt(destIndex++);
                    if (destIndex > dstart && destIndex <= dend) {
                        continue;
                    }
                    nowLen += charAt < 128 ? 1 : 2;
                }

                if (nowLen > maxLen) {

                    // Reached when the kept text already exceeds maxLen; the returned replacement
                    // is the existing text up to, but not including, the char that pushed the
                    // count past the limit.
                    return spanned.subSequence(0, destIndex - 1);
                }

                while ((nowLen <= maxLen) && (sourceIndex < charSequence.length())) {
                    char charAt = charSequence.charAt(sourceIndex++);
                    nowLen += charAt < 128 ? 1 : 2;
                }
                if (nowLen > maxLen) {
                    // Drops the char that overflowed. Example with maxLen 4, existing "ab" and
                    // input "中c": nowLen starts at 2, '中' brings it to 4, 'c' to 5, so sourceIndex
                    // goes from 2 back to 1 and only "中" is inserted.
                    sourceIndex--;
                }
                return charSequence.subSequence(0, sourceIndex);
            }
        };
    }
}
