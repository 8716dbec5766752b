/*
 * Compound menu row that inflates the custome_menu layout into itself and fills it from XML
 * attributes.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmerex.ka.R;

public class CustomeMenuType extends LinearLayout {

    public CustomeMenuType(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custome_menu, this, true);
        TextView tvTiele = (TextView) findViewById(R.id.tv_title);
        ImageView ivMore = (ImageView) findViewById(R.id.iv_more);
        // Index 2 of the CustomeMenuType styleable array gives the title. Index 4 hides the more
        // icon only when it equals "gone", so any other value, or none, leaves it visible.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomeMenuType);
        if (typedArray != null) {
            tvTiele.setText(typedArray.getString(2));
            if ("gone".equals(typedArray.getString(4))) {
                ivMore.setVisibility(GONE);
            }else {
                ivMore.setVisibility(VISIBLE);
            }
            // Returns the TypedArray to the framework once both values are read.
            typedArray.recycle();
        }
    }

}
