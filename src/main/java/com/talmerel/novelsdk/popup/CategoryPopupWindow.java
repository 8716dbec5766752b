/*
 * Drop-down popup that shows a category filter layout with three radio groups, for words, status
 * and tag. Callers attach check listeners to the groups and set listener to receive the checked
 * ids. Dismissing the popup detaches all three check listeners.
 */
package com.talmerel.novelsdk.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.widget.FlowRadioGroup;

public class CategoryPopupWindow extends PopupWindow {
    public FlowRadioGroup wordsGroup, tagGroup;
    public RadioGroup statusGroup;

    public SelectListener listener;

    public interface SelectListener {
        void onTagSelected(int checkedId);
    }

    public CategoryPopupWindow(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_category_head_ysy, null, false);
        // Measuring with zero specs, which is UNSPECIFIED, gives the content a measured size
        // before the popup is shown.
        inflate.measure(0, 0);
        setContentView(inflate);
        wordsGroup = inflate.findViewById(R.id.rgWordsYsy);
        statusGroup = inflate.findViewById(R.id.rgStatusYsy);
        tagGroup = inflate.findViewById(R.id.rgTagYsy);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // Focusable, so the popup takes key input and the back key dismisses it.
        setFocusable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the listeners means later check changes in the reused groups fire no callbacks
        // until listeners are attached again.
        statusGroup.setOnCheckedChangeListener(null);
        wordsGroup.setOnCheckedChangeListener(null);
        tagGroup.setOnCheckedChangeListener(null);
    }
}
