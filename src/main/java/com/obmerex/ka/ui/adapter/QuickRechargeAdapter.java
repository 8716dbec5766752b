/*
 * Binds each FastRechargeBean to a recharge tile that shows its icon and title, and sets a click
 * handler on the tile's layout. Clicking an item whose open state is "0" only shows a short toast.
 * Clicking any other item passes its item position to the callback registered through
 * setSaveRecentInterface, if one is set. The adapter is built by injection with a fragment-level
 * context, and its AccountManager field is filled afterwards by member injection.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

/**
 * 快充Adapter
 */
public class QuickRechargeAdapter extends BaseRecyclerAdapter<FastRechargeBean> {

    /**
     * Optional callback. While it is null, clicks on available items have no effect.
     */
    private SaveRecentInterface saveRecentInterface;

    public void setSaveRecentInterface(SaveRecentInterface saveRecentInterface) {
        this.saveRecentInterface = saveRecentInterface;
    }

    @Inject
    AccountManager accountManager;

    @Inject
    public QuickRechargeAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.home_quick_recharge_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final FastRechargeBean data, final int itemPosition, int dataPosition) {

        DisplayUtil.displayImage(holder.getImageView(R.id.iv_recharge), data.getIcon());
        holder.getTextView(R.id.tv_recharge).setText(data.getTitle());
        // A new listener is attached on every bind, so a recycled view always acts on the bean it
        // currently shows. data and itemPosition are final so the anonymous class can capture
        // them.
        holder.getLinearLayout(R.id.ll_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open state "0": service unavailable, show its description instead
                if ("0".equals(data.getOpenState())) {
                    // TextUtils.isEmpty treats null and "" alike, so the fixed fallback message is
                    // used in both cases and a toast always appears.
                    if (TextUtils.isEmpty(data.getStateDescribe())){
                        Toast.makeText(context, "此服务正在升级，敬请期待。", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, data.getStateDescribe(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (saveRecentInterface != null){
                        // Passes the item position, not the data position, to the callback.
                        saveRecentInterface.save(itemPosition);
                    }
                }
            }
        });
    }

    /**
     * Implemented by the host to act on a tap on an available service.
     */
    public interface SaveRecentInterface {
        void save(int position);
    }
}
