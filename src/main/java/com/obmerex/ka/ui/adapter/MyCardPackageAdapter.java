/*
 * Shows a card wallet list in which row 0 is a header filled from a separately supplied card, and
 * every later row is filled from the data object the base adapter passes for that row.
 * getItemViewType marks row 0 as the head type, onCreateViewLayoutID turns that type into the head
 * or item layout, and onBindViewHolder reads either the head card or the row's own card. The isUse
 * flag is shared by all rows and switches each one between a grey, disabled look and a black,
 * clickable one whose tap opens the card liquidation screen. No rows appear until
 * setMyCardPackageBeanFirst has been given a non-null card.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.MyCardPackageBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.LocalTextUtil;

import javax.inject.Inject;

public class MyCardPackageAdapter extends BaseRecyclerAdapter<MyCardPackageBean> {

    /**
     * Row types returned by getItemViewType; only the head type is compared elsewhere, so any
     * other value gets the item layout.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_ITEM = 2;
    /**
     * Passed unchanged to UIHelper.startCardLiquidate from the click listeners of both row kinds.
     */
    private static final int REQUEST_CODE = 10001;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so the head layout always occupies row 0.
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    /**
     * Only stores the card shown in row 0; the adapter is not notified here, so the caller must
     * refresh the list for the change to appear.
     */
    public void setMyCardPackageBeanFirst(MyCardPackageBean myCardPackageBeanFirst) {
        this.myCardPackageBeanFirst = myCardPackageBeanFirst;
    }

    private MyCardPackageBean myCardPackageBeanFirst;
    /**
     * When true, every row is drawn grey with its card area disabled; it is read at bind time, so
     * rows already on screen change only after they are rebound.
     */
    private boolean isUse;

    public void setIsUse(boolean isUse) {
        this.isUse = isUse;
    }

    @Inject
    public MyCardPackageAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return TYPE_HEAD == viewType ? R.layout.my_card_package_head : R.layout.my_card_package_item;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no head card is set, even if the base adapter holds data; once
        // one is set, the count is the base adapter's own count with no extra row added for the
        // head.
        return myCardPackageBeanFirst == null ? 0 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyCardPackageBean data, int itemPosition, int dataPosition) {
        // Head branch: binds from myCardPackageBeanFirst and ignores the data argument passed for
        // position 0.
        if (getItemViewType(itemPosition) == TYPE_HEAD && myCardPackageBeanFirst != null) {
            // Both states set visibility, colour, enabled and clickable explicitly, so a recycled
            // view never keeps the look of an earlier bind.
            if (isUse) {
                holder.getTextView(R.id.tv_card_use).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_card_to_wallet).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_card_name).setTextColor(context.getResources().getColor(R.color.default_gray_h));
                holder.getTextView(R.id.tv_card_balance).setTextColor(context.getResources().getColor(R.color.default_gray_h));
                holder.getRelativeLayout(R.id.rl_card).setEnabled(false);
                holder.getRelativeLayout(R.id.rl_card).setClickable(false);
            } else {
                holder.getTextView(R.id.tv_card_use).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_card_to_wallet).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_card_name).setTextColor(context.getResources().getColor(R.color.default_black));
                holder.getTextView(R.id.tv_card_balance).setTextColor(context.getResources().getColor(R.color.default_black));
                holder.getRelativeLayout(R.id.rl_card).setEnabled(true);
                holder.getRelativeLayout(R.id.rl_card).setClickable(true);
            }
            // The icon and the name are both derived from the card type through LocalTextUtil.
            holder.getImageView(R.id.iv_card).setImageDrawable(LocalTextUtil.toCardDrawable(context, myCardPackageBeanFirst.getCardType()));
            holder.getTextView(R.id.tv_card_name).setText(LocalTextUtil.toCardName(myCardPackageBeanFirst.getCardType()));
            // Amounts are concatenated as the bean returns them; for example, a balance of 50 and
            // a face value of 100 show as 余额50元 and 面值: 100元.
            holder.getTextView(R.id.tv_card_balance).setText("余额" + myCardPackageBeanFirst.getCardBalance() + "元");
            holder.getTextView(R.id.tv_card_face_value).setText("面值: " + myCardPackageBeanFirst.getCardWorth() + "元");
            holder.getTextView(R.id.tv_card_num).setText("卡号: " + myCardPackageBeanFirst.getCardNo());
            // Tapping the card opens the liquidation screen with this card's number, face value
            // and balance; the third argument is always null here.
            holder.getRelativeLayout(R.id.rl_card).setOnClickListener(v -> UIHelper.startCardLiquidate(context, myCardPackageBeanFirst.getCardNo(), null, myCardPackageBeanFirst.getCardWorth(), myCardPackageBeanFirst.getCardBalance(), REQUEST_CODE));
        } else {
            // A null row object leaves the recycled views as they were; a non-null row gets the
            // same styling and text as the head, read from data instead.
            if (data != null) {
                if (isUse) {
                    holder.getTextView(R.id.tv_card_use).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_card_to_wallet).setVisibility(View.GONE);
                    holder.getTextView(R.id.tv_card_name).setTextColor(context.getResources().getColor(R.color.default_gray_h));
                    holder.getTextView(R.id.tv_card_balance).setTextColor(context.getResources().getColor(R.color.default_gray_h));
                    holder.getRelativeLayout(R.id.rl_card).setEnabled(false);
                    holder.getRelativeLayout(R.id.rl_card).setClickable(false);
                } else {
                    holder.getTextView(R.id.tv_card_use).setVisibility(View.GONE);
                    holder.getTextView(R.id.tv_card_to_wallet).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_card_name).setTextColor(context.getResources().getColor(R.color.default_black));
                    holder.getTextView(R.id.tv_card_balance).setTextColor(context.getResources().getColor(R.color.default_black));
                    holder.getRelativeLayout(R.id.rl_card).setEnabled(true);
                    holder.getRelativeLayout(R.id.rl_card).setClickable(true);
                }
                holder.getImageView(R.id.iv_card).setImageDrawable(LocalTextUtil.toCardDrawable(context, data.getCardType()));
                holder.getTextView(R.id.tv_card_name).setText(LocalTextUtil.toCardName(data.getCardType()));
                holder.getTextView(R.id.tv_card_balance).setText("余额" + data.getCardBalance() + "元");
                holder.getTextView(R.id.tv_card_face_value).setText("面值: " + data.getCardWorth() + "元");
                holder.getTextView(R.id.tv_card_num).setText("卡号: " + data.getCardNo());
                // Captures this row's data object, so the click reports the card bound at this
                // moment.
                holder.getRelativeLayout(R.id.rl_card).setOnClickListener(v -> UIHelper.startCardLiquidate(context, data.getCardNo(), null, data.getCardWorth(), data.getCardBalance(), REQUEST_CODE));
            }


        }


    }
}
