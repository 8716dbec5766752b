/*
 * Binds flash-sale items into rows, filling in the title, prices, stock and sold counts, and
 * setting up one action button (tv_start_stob) whose label, background and click handling depend
 * on the adapter-wide stobStatus. In phase 1 the button offers a reminder through WarnInterface,
 * unless the start is three minutes away or less. In phase 2 it offers a purchase through
 * StobInterface, unless stock is zero. In phase 3 it shows a closed state. Every bind reads
 * stobStatus and the two callbacks, so the host sets them before rows are bound, and a phase
 * change shows only in rows bound afterward.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class LimitHotGameAdapter extends BaseRecyclerAdapter<HotGamBean> {

    /**
     * Captured once, when the adapter is built. Each row's countdown is measured against the time
     * at which the row is bound.
     */
    private final long currentTime = DateUtil.getCurrentTime();
    /**
     * Receives reminder taps in phase 1; while it is null, those taps do nothing.
     */
    private WarnInterface warnInterface;
    /**
     * Receives the row's item when its buy button is tapped in phase 2 with stock left.
     */
    private StobInterface stobInterface;
    /**
     * Phase shared by all rows. Values 1, 2 and 3 pick a branch in onBindViewHolder; any other
     * value leaves the button's text, background and listener as an earlier bind of the recycled
     * view left them.
     */
    private int stobStatus;


    public void setWarnInterface(WarnInterface warnInterface) {
        this.warnInterface = warnInterface;
    }

    public void setStobInterface(StobInterface stobInterface) {
        this.stobInterface = stobInterface;
    }

    /**
     * Reminder callback; position is the itemPosition captured when the row was bound.
     */
    public interface WarnInterface {

        void setWarn(HotGamBean warn, int position);

    }

    public interface StobInterface {

        void stob(HotGamBean warn);

    }


    public void setStobStatus(int stobStatus) {
        this.stobStatus = stobStatus;
    }

    /**
     * Takes the context qualified at fragment level and hands it to the base adapter; the toasts
     * below use the inherited context.
     */
    @Inject
    public LimitHotGameAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.limit_hot_game_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final HotGamBean hotGamBean, final int itemPosition, int dataPosition) {

        // ORs the strike-through bit into the existing paint flags, so other flags survive, and
        // binding the same recycled view again sets the bit again with no further change.
        holder.getTextView(R.id.tv_original_price).getPaint().setFlags(holder.getTextView(R.id.tv_original_price).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Html.fromHtml renders the sold count in bold inside the fixed text.
        holder.getTextView(R.id.tv_sale).setText(Html.fromHtml("已售<b>" + hotGamBean.getSellNum() + "</b>件"));
        holder.getTextView(R.id.tv_repertory).setText("库存" + hotGamBean.getStartStock() + "件");
        holder.getTextView(R.id.tv_gamePrice).setText(hotGamBean.getProductTitle());
        holder.getTextView(R.id.tv_real_price).setText(CommonUtil.toDouble(hotGamBean.getPrice()));
        holder.getTextView(R.id.tv_original_price).setText("¥" + CommonUtil.toDouble(hotGamBean.getFaceValue()));
        DisplayUtil.displayImage(holder.getImageView(R.id.iv_gameurl), hotGamBean.getCatalogIcon());
        if (stobStatus == 1) {
            //未开始
            if (!TextUtils.isEmpty(hotGamBean.getWarnStatus()) && !"0".equals(hotGamBean.getWarnStatus())) {
                if ("1".equals(hotGamBean.getWarnStatus())) {
                    holder.getTextView(R.id.tv_start_stob).setText("已提醒");
                    holder.getTextView(R.id.tv_start_stob).setBackgroundResource(R.drawable.bg_gray_radius);
                }

            } else {
                holder.getTextView(R.id.tv_start_stob).setText("开抢提醒");
                holder.getTextView(R.id.tv_start_stob).setBackgroundResource(R.drawable.bg_blue_radius);
            }

            // This row's begin time in milliseconds; the local name hides the field of the same
            // name.
            long currentTime = DateUtil.getDate(hotGamBean.getBeginTime()).getTime();
            long now = DateUtil.getCurrentTime();
            Logger.e("" + (currentTime - now) / 60000);

            // Integer division truncates: a start 5 min 30 s away gives 5 > 3 and keeps the
            // reminder. A start 3 min 59 s away gives 3, and a start already passed gives 0 or
            // less, so both switch to the grey state below, replacing the label set above. This
            // check runs only at bind time.
            if ((currentTime - now) / 60000 > 3) {
                // The listener captures itemPosition as it was when the row was bound.
                holder.getTextView(R.id.tv_start_stob).setOnClickListener(v -> {
                    if (warnInterface != null)
                        warnInterface.setWarn(hotGamBean, itemPosition);

                });
            } else {
                holder.getTextView(R.id.tv_start_stob).setText("即将开抢");
                holder.getTextView(R.id.tv_start_stob).setBackgroundResource(R.drawable.bg_gray_radius);
                holder.getTextView(R.id.tv_start_stob).setOnClickListener(v -> {
                    Toast.makeText(context, "活动尚未开始，敬请期待。", Toast.LENGTH_SHORT).show();
                });
            }

        } else if (stobStatus == 2) {
            //进行中
            if (hotGamBean.getStocks() == 0) {
                holder.getTextView(R.id.tv_start_stob).setText("已抢完");
                holder.getTextView(R.id.tv_start_stob).setBackgroundResource(R.drawable.bg_gray_radius);
                holder.getTextView(R.id.tv_start_stob).setOnClickListener(v -> {

                    Toast.makeText(context, "该商品已售完，请选择其他商品", Toast.LENGTH_SHORT).show();
                });
            } else {
                holder.getTextView(R.id.tv_start_stob).setText("马上抢");
                holder.getTextView(R.id.tv_start_stob).setBackgroundResource(R.drawable.bg_red_radius);
                holder.getTextView(R.id.tv_start_stob).setOnClickListener(v -> {
                    stobInterface.stob(hotGamBean);

                });
            }

        } else if (stobStatus == 3) {
            //已结束
            holder.getTextView(R.id.tv_start_stob).setText("已结束");
            holder.getTextView(R.id.tv_start_stob).setBackgroundResource(R.drawable.bg_gray_radius);
            holder.getTextView(R.id.tv_start_stob).setOnClickListener(v -> {

                Toast.makeText(context, "活动已结束，请下次再来", Toast.LENGTH_SHORT).show();
            });

        }


    }
}
