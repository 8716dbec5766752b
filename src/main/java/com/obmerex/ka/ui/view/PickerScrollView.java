package com.obmerex.ka.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.model.account.CancleReasonBean;

import java.util.Map;

/**
 * Wheel picker of order cancel reasons; shows each reason's text (its first non-id text field).
 */
public class PickerScrollView extends BasePickerScrollView<CancleReasonBean> {

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String textOf(CancleReasonBean item) {
        Object json = JSON.toJSON(item);
        if (json instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                if (e.getValue() instanceof String && !e.getKey().toLowerCase().endsWith("id")) {
                    return (String) e.getValue();
                }
            }
        }
        return "";
    }
}
