/*
 * Click handler for one tag view in a TagFlowLayout: it selects the tag, then informs the layout's
 * tag click listener.
 */
package com.talmerel.novelsdk.helper;

import android.view.View;

import com.talmerel.novelsdk.widget.TagFlowLayout;
import com.talmerel.novelsdk.widget.TagView;

public class TagClickListener implements View.OnClickListener {
    public final TagFlowLayout layout;
    public final TagView view;
    public final int position;

    public TagClickListener(TagFlowLayout layout, TagView view, int position) {
        this.layout = layout;

        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Selection runs first, so the click listener sees the updated selection.
        TagFlowLayout.selectTag(layout, this.view, position);

        if (TagFlowLayout.getOnTagClickListener(layout) != null) {
            // Passes the stored tag view and position, not the clicked view v.
            TagFlowLayout.getOnTagClickListener(layout).onTagClick(this.view, position, layout);
        }
    }
}
