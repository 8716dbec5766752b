/*
 * Opens a filter popup below the clicked top bar with the fragment's current choices already
 * checked. The popup's tag buttons are rebuilt from the same string array and copy the ids of the
 * header's tag buttons index by index, so a checked id means the same button in both. Status and
 * word ids are looked up in the popup directly. The popup's select listener later applies the
 * choice back to the fragment.
 */
package com.talmerel.novelsdk.category;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.popup.CategoryPopupWindow;
import com.talmerel.novelsdk.popup.StatusCheckListener;
import com.talmerel.novelsdk.popup.TagCheckListener;
import com.talmerel.novelsdk.popup.WordsCheckListener;
import com.talmerel.novelsdk.util.ConvertUtils;

public class TagPopupClickListener implements View.OnClickListener {

    public final CategoryDetailFragment fragment;

    public TagPopupClickListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // These are the ids of the header buttons checked right now; the popup content must hold
        // buttons with these same ids, or the lookups below find nothing.
        final int status = CategoryDetailFragment.getStatusGroup(fragment).getCheckedRadioButtonId();
        final int word = CategoryDetailFragment.getWordsGroup(fragment).getCheckedRadioButtonId();
        final int tagId = CategoryDetailFragment.getTagGroup(fragment).getCheckedRadioButtonId();
        int sex = fragment.getArguments().getInt("sex");
        CategoryPopupWindow popupWindow = new CategoryPopupWindow(CategoryDetailFragment.getHostContext(fragment));
        Context context = CategoryDetailFragment.getHostContext(fragment);
        final RadioGroup tagsView = CategoryDetailFragment.getTagGroup(fragment);
        String[] tags = sex == 0 ? context.getResources().getStringArray(R.array.ysy_tag_male) :
                context.getResources().getStringArray(R.array.ysy_tag_female);
        int paddingH = ConvertUtils.dp2px(context, 15);
        int paddingV = ConvertUtils.dp2px(context, 3);
        for (int i = 0; i < tags.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setTextSize(13);
            button.setText(tags[i]);
            // This requires the header tag group to have at least tags.length children in the same
            // order, which holds when both sides read the same array for the same sex argument.
            button.setId(tagsView.getChildAt(i).getId());
            button.setTag(tags[i]);
            button.setButtonDrawable(new BitmapDrawable());
            button.setPadding(paddingH, paddingV, paddingH, paddingV);
            button.setTextColor(context.getResources().getColorStateList(R.color.primary2white));
            button.setBackground((StateListDrawable) context.getResources().getDrawable(R.drawable.selector_tag_ysy));
            popupWindow.tagGroup.addView(button);
            // The first button is checked as a default; the fragment's own selection is restored
            // after this loop.
            if (i == 0) {
                button.setChecked(true);
                button.setTag("");
            }
        }

        popupWindow.tagGroup.setHorizontalSpacing(10);
        popupWindow.tagGroup.setVerticalSpacing(15);
        popupWindow.wordsGroup.setHorizontalSpacing(10);
        popupWindow.wordsGroup.setVerticalSpacing(15);

        ((RadioButton) popupWindow.getContentView().findViewById(status)).setChecked(true);
        ((RadioButton) popupWindow.getContentView().findViewById(word)).setChecked(true);
        ((RadioButton) popupWindow.getContentView().findViewById(tagId)).setChecked(true);
        // Listeners are attached only after the current choices are checked, so restoring them
        // fires no change events.
        popupWindow.statusGroup.setOnCheckedChangeListener(new StatusCheckListener(popupWindow));
        popupWindow.wordsGroup.setOnCheckedChangeListener(new WordsCheckListener(popupWindow));
        popupWindow.tagGroup.setOnCheckedChangeListener(new TagCheckListener(popupWindow));

        popupWindow.showAsDropDown(view);
        // TagPopupSelectListener reaches the fragment through this listener's fragment field and
        // dismisses this popup.
        popupWindow.listener = new TagPopupSelectListener(this, popupWindow);
    }
}
