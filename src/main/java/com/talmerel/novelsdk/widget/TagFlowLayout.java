package com.talmerel.novelsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talmerel.novelsdk.helper.TagAdapter;
import com.talmerel.novelsdk.helper.TagClickListener;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of tags made by a TagAdapter. Enabled tags react to clicks: the tag's selection
 * toggles (at most maxSelectCount tags, the last one replacing the oldest when the limit is 1)
 * and the OnTagClickListener hears of the click.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public TagAdapter tagAdapter;
    public int maxSelectCount = -1;
    public final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static OnTagClickListener getOnTagClickListener(TagFlowLayout layout) {
        return layout.onTagClickListener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.datas.size(); i++) {
            Object item = adapter.getItem(i);
            TagView tagView = new TagView(getContext());
            View view = adapter.getView(this, i, item);
            view.setDuplicateParentStateEnabled(true);
            tagView.addView(view);
            addView(tagView);
            if (adapter.isEnabled(i, item)) {
                tagView.setOnClickListener(new TagClickListener(this, tagView, i));
            }
        }
    }

    /** Toggles the tag's selection within maxSelectCount. */
    public static void selectTag(TagFlowLayout layout, TagView view, int position) {
        if (view.isChecked()) {
            view.setChecked(false);
            layout.selected.remove(position);
            layout.tagAdapter.onUnselected(position, view.getTagView());
            return;
        }
        if (layout.maxSelectCount == 1 && layout.selected.size() == 1) {
            int old = layout.selected.iterator().next();
            TagView oldView = (TagView) layout.getChildAt(old);
            oldView.setChecked(false);
            layout.selected.clear();
            layout.tagAdapter.onUnselected(old, oldView.getTagView());
        } else if (layout.maxSelectCount > 0 && layout.selected.size() >= layout.maxSelectCount) {
            return;
        }
        view.setChecked(true);
        layout.selected.add(position);
        layout.tagAdapter.onSelected(position, view.getTagView());
    }
}
