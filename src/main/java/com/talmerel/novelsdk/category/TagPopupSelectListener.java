/*
 * Applies a tag chosen in the popup to the fragment. The shared id finds the matching header
 * button; checking it, if it is not already checked, fires the fragment's onCheckedChanged, which
 * reloads from page 1. The grid then scrolls back to the top and the popup closes.
 */
package com.talmerel.novelsdk.category;

import android.widget.RadioButton;

import com.talmerel.novelsdk.popup.CategoryPopupWindow;

public class TagPopupSelectListener implements CategoryPopupWindow.SelectListener {

    public final TagPopupClickListener owner;
    public final CategoryPopupWindow popup;

    public TagPopupSelectListener(TagPopupClickListener owner, CategoryPopupWindow tagPopup) {
        this.owner = owner;
        this.popup = tagPopup;
    }

    @Override
    public void onTagSelected(int checkedId) {
        RadioButton radioButton = CategoryDetailFragment.getHeaderView(owner.fragment).findViewById(checkedId);
        radioButton.setChecked(true);
        CategoryDetailFragment.getRecyclerView(owner.fragment).scrollToPosition(0);
        popup.dismiss();
    }
}
