package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Digit input shown in groups separated by spaces. Content types: 0 phone number (3-4-4, 11 digits),
 * 1 Sinopec card (4-4-4-4-3, 19 digits), 2 bank card (groups of 4, 19 digits),
 * 3 PetroChina card (groups of 4, 16 digits).
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public static final int TYPE_PHONE = 0;
    public static final int TYPE_PETRIFACTION_CARD = 1;
    public static final int TYPE_BANK_CARD = 2;
    public static final int TYPE_PETROLEUM_CARD = 3;

    private int contentType;
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    setText(formatted);
                    setSelection(formatted.length());
                    formatting = false;
                }
            }
        });
        setContentType(TYPE_PHONE);
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
        int digits = maxDigits();
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(digits + (digits - 1) / 4)});
        if (getText() != null) {
            setText(format(getText().toString()));
        }
    }

    private int maxDigits() {
        return contentType == TYPE_PHONE ? 11 : contentType == TYPE_PETROLEUM_CARD ? 16 : 19;
    }

    /** spaces after the 3rd and 7th digit of a phone number, after every 4th digit otherwise */
    String format(String text) {
        String digits = text.replaceAll("\\D", "");
        if (digits.length() > maxDigits()) {
            digits = digits.substring(0, maxDigits());
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            boolean gap = contentType == TYPE_PHONE ? (i == 3 || i == 7) : (i > 0 && i % 4 == 0);
            if (gap) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
