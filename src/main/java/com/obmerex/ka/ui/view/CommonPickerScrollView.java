package com.obmerex.ka.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel picker of text/value pairs (the select lists that web pages ask for).
 */
public class CommonPickerScrollView extends BasePickerScrollView<CommonPickerScrollView.PickerData> {

    public static class PickerData {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public CommonPickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String textOf(PickerData item) {
        return item.getText() == null ? "" : item.getText();
    }
}
