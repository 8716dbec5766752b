package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obmerex.ka.ui.view.BasePickerScrollView;

import java.util.List;

/**
 * Wheel picker of text entries (days), starting at a given entry.
 */
public class TimePicker extends BasePickerScrollView<String> {

    public interface onSelectListener extends OnSelectListener<String> {
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data, int selected) {
        setData(data);
        setSelected(selected);
    }

    @Override
    protected String textOf(String item) {
        return item;
    }
}
