/*
 * Forwards a radio group's checked id to the popup's listener, cast to TagPopupSelectListener.
 * Nothing happens when no listener is set, and the group argument is not used.
 */
package com.talmerel.novelsdk.popup;

import android.widget.RadioGroup;

import com.talmerel.novelsdk.category.TagPopupSelectListener;

public class TagCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CategoryPopupWindow popup;

    public TagCheckListener(CategoryPopupWindow popup) {

        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (popup.listener != null) {
            ((TagPopupSelectListener) popup.listener).onTagSelected(checkedId);
        }
    }
}
