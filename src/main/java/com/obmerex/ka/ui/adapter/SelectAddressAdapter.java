package com.obmerex.ka.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.CityInfoBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

/**
 * Lists city entries by their Rname. A tap on an entry hands that name back to the calling
 * activity as a result Intent extra and closes the activity. The adapter's Context has to be that
 * Activity.
 */
public class SelectAddressAdapter extends BaseRecyclerAdapter<CityInfoBean> {

  /**
   * This is passed to setResult as the result code. It stays 0 until setRequestCode is called.
   */
  private int requestCode;

  @Inject
  public SelectAddressAdapter(@ContextLevel("Activity") Context context) {
    super(context);
  }

  public void setRequestCode(int requestCode) {
    this.requestCode = requestCode;
  }

  @Override
  public int onCreateViewLayoutID(int viewType) {
    return R.layout.game_post_item;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, CityInfoBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_post).setText(data.getRname());

    // The casts require the injected Context to be an Activity. finish runs right after setResult,
    // so the caller receives the name extra in its result callback.
    holder.getTextView(R.id.tv_post).setOnClickListener(v -> {
      ((Activity) context).setResult(requestCode,new Intent().putExtra("com.obmerex.ka.ui.activity.my.information.SetAddressActivity.name",data.getRname()));
      ((Activity)context).finish();
    });
  }
}
