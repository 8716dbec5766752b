/*
 * A row view that inflates my_common_view and takes its icon, title and divider visibility from
 * MyCommonView attributes when built from XML. setSubTitle then fills the two detail texts at
 * runtime. Only the two-argument constructor inflates the layout and assigns the text fields.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmerex.ka.R;

public class MyCommonView extends RelativeLayout {

    private TextView tvTitle2;
    private TextView tvTitle3;

    public MyCommonView(Context context) {
        super(context);
    }

    public MyCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_common_view, this, true);
        ImageView icon = (ImageView) findViewById(R.id.icon);
        TextView tvTitle = (TextView) findViewById(R.id.tv_menu_title);
        tvTitle2 = (TextView) findViewById(R.id.tv_detail);
        tvTitle3 = (TextView) findViewById(R.id.tv_title3);
        View vLine = findViewById(R.id.vLine);
        // Attributes are read by position in the MyCommonView styleable: 0 is the divider flag, 1
        // is the title and 2 is the icon.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCommonView);
        if (typedArray != null) {

            // When no icon drawable is supplied, the icon view is hidden.
            if (typedArray.getDrawable(2) != null) {
                icon.setImageDrawable(typedArray.getDrawable(2));
            } else {
                icon.setVisibility(GONE);
            }

            tvTitle.setText(typedArray.getString(1));
            // Only the exact string "gone" hides the divider. Any other value, or no value, leaves
            // it as the layout declares.
            if ("gone".equals(typedArray.getString(0))) {
                vLine.setVisibility(GONE);
            }
            typedArray.recycle();
        }

    }

    /**
     * An empty or null content1 hides the detail text. An empty content2 leaves tvTitle3 showing
     * its previous text instead of clearing it.
     */
    public void setSubTitle(String content1, String content2) {
        if (!TextUtils.isEmpty(content1)) {
            tvTitle2.setText(content1);
            tvTitle2.setVisibility(VISIBLE);
        } else {
            tvTitle2.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(content2)) {
            tvTitle3.setText(content2);
        }
    }

}
