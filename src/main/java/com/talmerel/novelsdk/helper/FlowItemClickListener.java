/*
 * Click listener bound to one FlowRadioGroup row; each click resets that row's group through
 * FlowRadioGroup.reset, whatever view was clicked.
 */
package com.talmerel.novelsdk.helper;

import android.view.View;

import com.talmerel.novelsdk.widget.FlowRadioGroup;

public class FlowItemClickListener implements View.OnClickListener {
    public final FlowRadioGroup.Row item;

    public FlowItemClickListener(FlowRadioGroup.Row item) {

        this.item = item;
    }

    @Override
    public void onClick(View v) {
        FlowRadioGroup.reset(item.group);
    }
}
