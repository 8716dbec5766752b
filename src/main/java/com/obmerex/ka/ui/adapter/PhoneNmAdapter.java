/*
 * Binds a list of strings into rows of the phone_num_item layout, putting each string unchanged
 * into the tv_phone_num text view. The constructor is marked for injection and takes a context
 * qualified as "Activity".
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class PhoneNmAdapter extends BaseRecyclerAdapter<String> {

    @Inject
    public PhoneNmAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.phone_num_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_phone_num).setText(data);
    }
}
