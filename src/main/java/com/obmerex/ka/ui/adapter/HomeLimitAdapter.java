/*
 * Adapter for HotGamBean rows that inflates item_home_limit and holds two callback hooks and a
 * status value, all supplied by the caller through setters. onBindViewHolder writes nothing into
 * the row, so each item shows the layout as inflated.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DateUtil;

import javax.inject.Inject;

public class HomeLimitAdapter extends BaseRecyclerAdapter<HotGamBean> {

    /**
     * Each setter replaces the stored reference, and until a setter is called the field stays
     * null.
     */
    private StobInterface stobInterface;
    public void setStobInterface(StobInterface stobInterface) {
        this.stobInterface = stobInterface;
    }
    private WarnInterface warnInterface;
    public void setWarnInterface(WarnInterface warnInterface) {
        this.warnInterface = warnInterface;
    }

    private  int stobStatus;
    public void setStobStatus(int stobStatus) {
        this.stobStatus = stobStatus;
    }

    @Inject
    public HomeLimitAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_home_limit;
    }
    /**
     * A field initializer runs once when the adapter is constructed, so every row bound later sees
     * the same timestamp, not the time of its own binding.
     */
    private final long currentTime = DateUtil.getCurrentTime();

    @Override
    public void onBindViewHolder(ViewHolder holder, HotGamBean data, int itemPosition, int dataPosition) {
    }

    public interface StobInterface{
        void stob(HotGamBean bean);
    }
    public interface WarnInterface{
        void setWarn(HotGamBean bean,int position);
    }
}
