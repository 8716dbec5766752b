/*
 * Drives an editable grid of recharge shortcuts as a RecyclerView adapter over a flat list of
 * TopicalEditBean rows. Their typeView codes mark a summary row (1), chosen shortcuts (2), section
 * titles (3), recent entries (4) and recharge-center entries (5). setmDatas splits the rows into
 * three bean lists, and move, itemMoved and notifyData keep those lists and mDatas in step as the
 * user adds, removes or drags shortcuts. The isEdit flag picks between browse binding, where rows
 * start a recharge through GoRechargeInterface, and edit binding with add/remove buttons and drag
 * start through OnStartDragListener.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.my.TopicalEditBean;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.edit.IItemHelper;
import com.obmerex.ka.util.edit.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargeEditAdapter extends RecyclerView.Adapter<ViewHolder> implements IItemHelper {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Binding and move assume the layout notifyData builds: row 0 is the summary row and rows 1 to
     * mMyRecharge.size() hold the chosen shortcuts, so list indexes are row minus one.
     */
    private List<TopicalEditBean> mDatas = new ArrayList<>();
    /**
     * Chosen shortcut beans in row order. The last entry stays last: move inserts before it,
     * itemMoved will not drop onto its row, and edit binding hides its content.
     */
    List<FastRechargeBean> mMyRecharge;
    List<FastRechargeBean> mRechargeCenter;
    List<FastRechargeBean> mMyRecent;
    private boolean isEdit = false;
    private RecyclerView mRecyclerView;
    public static final int MY_RECHARGE = 1;
    public static final int MY_RECENT = 2;
    public static final int MY_RECHARGE_EDIT = 3;
    public static final int RECHARGE_CENTER = 4;
    private GoRechargeInterface goRechargeInterface;
    private OnEditInterface onEditInterface;
    /**
     * Separate list that feeds the summary row's icon strip. setmDatas and move do not rebuild it,
     * and it has to be set before a summary row binds in browse mode.
     */
    List<FastRechargeBean> rechargeList;

    public void setRechargeList(List<FastRechargeBean> rechargeList) {
        this.rechargeList = rechargeList;
    }


    public RechargeEditAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mRecyclerView = recyclerView;

    }


    public List<FastRechargeBean> getmMyRecharge() {
        return mMyRecharge;
    }

    /**
     * Replaces the rows and rebuilds the three bean lists by typeView: 2 goes to mMyRecharge, 4 to
     * mMyRecent and 5 to mRechargeCenter, while codes 1 and 3 carry no bean and are skipped. The
     * lists hold the same bean references as the rows, so setAdded on either side shows in both.
     */
    public void setmDatas(List<TopicalEditBean> mDatas) {
        this.mDatas = mDatas;

        mMyRecharge = new ArrayList<>();
        mMyRecent = new ArrayList<>();
        mRechargeCenter = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getTypeView() == RechargeEditAdapter.MY_RECENT) {//我的充值
                mMyRecharge.add(mDatas.get(i).getFastRechargeBean());
            } else if (mDatas.get(i).getTypeView() == RechargeEditAdapter.RECHARGE_CENTER) {//最近充值
                mMyRecent.add(mDatas.get(i).getFastRechargeBean());
            } else if (mDatas.get(i).getTypeView() == RechargeEditAdapter.RECHARGE_CENTER + 1) {//充值中心
                mRechargeCenter.add(mDatas.get(i).getFastRechargeBean());
            }

        }
    }


    /**
     * Maps row codes to layout types: summary 1 becomes 1, section title 3 becomes 2, shortcut 2
     * becomes 3, and every other code becomes 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDatas.get(position).getTypeView() == MY_RECHARGE) {
            return 1;
        } else if (mDatas.get(position).getTypeView() == MY_RECHARGE_EDIT) {
            return 2;
        } else if (mDatas.get(position).getTypeView() == MY_RECENT) {
            return 3;
        }
        return 4;
    }


    /**
     * Section titles (type 2) use item_my_recent, while types 3 and 4 share item_my_recharge_edit,
     * so shortcut, recent and center rows have the same views and differ only in binding.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        if (viewType == 1)
            inflate = mInflater.inflate(R.layout.item_my_recharge, parent, false);
        else if (viewType == 2)
            inflate = mInflater.inflate(R.layout.item_my_recent, parent, false);
        else inflate = mInflater.inflate(R.layout.item_my_recharge_edit, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!isEdit) {
            if (mDatas.get(holder.getAdapterPosition()).getTypeView() == MY_RECHARGE) {
                holder.getView(R.id.tv_drap).setVisibility(View.GONE);
                LinearLayout llEdit = (LinearLayout) holder.getView(R.id.ll_edit);
                // More than six beans shows the end marker. For example, eight beans give six
                // icons plus iv_end, and four beans give four icons with iv_end invisible.
                if (rechargeList.size() > 6) {
                    holder.getView(R.id.iv_end).setVisibility(View.VISIBLE);
                } else holder.getView(R.id.iv_end).setVisibility(View.INVISIBLE);
                llEdit.setVisibility(View.VISIBLE);
                List<ImageView> imgList = new ArrayList<>();
                imgList.add((ImageView) holder.getView(R.id.iv1));
                imgList.add((ImageView) holder.getView(R.id.iv2));
                imgList.add((ImageView) holder.getView(R.id.iv3));
                imgList.add((ImageView) holder.getView(R.id.iv4));
                imgList.add((ImageView) holder.getView(R.id.iv5));
                imgList.add((ImageView) holder.getView(R.id.iv6));
                // All six slots are hidden first so a recycled view keeps no icons from a longer
                // list. A slot whose bean has no small icon stays hidden.
                for (int j = 0; j < imgList.size(); j++) {
                    imgList.get(j).setVisibility(View.INVISIBLE);
                }
                for (int i = 0; i < rechargeList.size(); i++) {
                    if (i < 6) {
                        if (!TextUtils.isEmpty(rechargeList.get(i).getSmallIcon())) {
                            DisplayUtil.displayImage(imgList.get(i),rechargeList.get(i).getSmallIcon());
                            imgList.get(i).setVisibility(View.VISIBLE);
                        }
                    }
                }

                holder.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_edit).setOnClickListener(view -> {
                    if (onEditInterface != null) {
                        onEditInterface.edit();
                    }
                });
            } else if (mDatas.get(holder.getAdapterPosition()).getTypeView() == RECHARGE_CENTER + 1 ||
                    mDatas.get(holder.getAdapterPosition()).getTypeView() == RECHARGE_CENTER) {
                // Recent (4) and center (5) rows in browse mode take their title from the bean,
                // then pick an icon by code.
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                tvName.setText(mDatas.get(position).getFastRechargeBean().getTitle());
                if (mDatas.get(holder.getAdapterPosition()).getTypeView() == RECHARGE_CENTER) {
                    if (!TextUtils.isEmpty(mDatas.get(position).getFastRechargeBean
                            ().getIcon())) {
                        DisplayUtil.displayImage((ImageView) holder.getView(R.id.iv_type),mDatas.get(position).getFastRechargeBean().getIcon());
                    }

                } else {
                    // Center rows choose by showBadge. "1" shows the more icon, an empty value or
                    // "0" shows the edit icon, and any other value leaves iv_type as it was.
                    if (!TextUtils.isEmpty(mDatas.get(position).getFastRechargeBean
                            ().getShowBadge()) && !"0"
                            .equals(mDatas.get(position).getFastRechargeBean().getShowBadge())) {
                        if ("1".equals(mDatas.get(position).getFastRechargeBean()
                                .getShowBadge())) {
                            DisplayUtil.displayImage((ImageView) holder.getView(R.id.iv_type),mDatas.get(position).getFastRechargeBean().getMoreIcon());
                        }

                    } else {
                        DisplayUtil.displayImage((ImageView) holder.getView(R.id.iv_type),mDatas.get(position)
                                .getFastRechargeBean().getEditIcon());
                    }

                }
                // Restores the clickable browse look that edit binding turns off on recycled
                // views.
                holder.getView(R.id.iv_edit).setVisibility(View.INVISIBLE);
                holder.getView(R.id.rl_no_edit).setBackgroundResource(R.drawable
                        .bg_recharge_no_edit);
                holder.getView(R.id.rl_no_edit).setClickable(true);
                holder.getView(R.id.rl_no_edit).setEnabled(true);
                holder.getView(R.id.rl_no_edit).setOnClickListener(view -> {
                    // A tap clears the badge to "0" and redraws, so the row shows its edit icon.
                    // The host then gets the bean and the position captured at bind time.
                    mDatas.get(position).getFastRechargeBean().setShowBadge("0");
                    notifyDataSetChanged();
                    if (goRechargeInterface != null) {
                        goRechargeInterface.goRecharge(mDatas.get(position).getFastRechargeBean
                                (), position);
                    }
                });
                // A long press asks the host to enter edit mode; returning true consumes the
                // press.
                holder.getView(R.id.rl_no_edit).setOnLongClickListener(view -> {
                    if (onEditInterface != null) {
                        onEditInterface.edit();
                    }
                    return true;
                });
            }
        } else {
            if (mDatas.get(holder.getAdapterPosition()).getTypeView() == MY_RECHARGE) {
                holder.getView(R.id.tv_drap).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_edit).setVisibility(View.GONE);
                holder.getView(R.id.iv_end).setVisibility(View.GONE);
                holder.getView(R.id.tv_edit).setVisibility(View.GONE);
            } else if (position > 0 && position <= mMyRecharge.size()) {
                // In edit mode, shortcut rows are picked out by position (1 to
                // mMyRecharge.size()), not by code. Rows below the last read their icon from
                // mMyRecharge at position minus one, because row 0 is the summary row. For
                // example, with 5 beans, rows 1–4 get an icon and a title, and row 5 is the
                // trailing entry.
                if (position < mMyRecharge.size() && !TextUtils.isEmpty(mMyRecharge.get(position
                        - 1).getEditIcon())) {
                    DisplayUtil.displayImage((ImageView) holder.getView(R.id.iv_type),
                            mMyRecharge.get(position - 1).getEditIcon());
                }
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                if (position < mMyRecharge.size()) {
                    tvName.setText(mDatas.get(position).getFastRechargeBean().getTitle());
                }

                // The trailing entry's row hides its content on the plain edit background; other
                // rows show their content on bg_recharge_edit1.
                if (position == mMyRecharge.size()) {
                    holder.getView(R.id.rl_content).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.rl_no_edit).setBackgroundResource(R.drawable
                            .bg_recharge_edit);
                } else {
                    holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                    holder.getView(R.id.rl_no_edit).setBackgroundResource(R.drawable
                            .bg_recharge_edit1);
                }

                holder.getView(R.id.iv_edit).setOnClickListener(view -> {
                    // Removal goes ahead only while mMyRecharge holds more than 4 beans, trailing
                    // entry included; at 4 or fewer the toast shows instead. move gets the
                    // holder's current position, which already reflects earlier drags.
                    if (mMyRecharge.size() > 4) {
                        move(holder.getAdapterPosition());
                    } else {
                        Toast.makeText(mContext, "首页最少有3个应用", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {


                        // Drag never starts from the trailing entry's row. Returning false leaves
                        // the long press unconsumed.
                        if (position != mMyRecharge.size()) {
                            if (onStartDragListener != null) {
                                onStartDragListener.startDrag(holder);
                            }
                        }


                        return false;
                    }
                });
            } else if (mDatas.get(holder.getAdapterPosition()).getTypeView() == RECHARGE_CENTER + 1 ||
                    mDatas.get(holder.getAdapterPosition()).getTypeView() == RECHARGE_CENTER) {
                // In edit mode, recent and center rows stop responding to taps on the row itself,
                // so only the add button acts.
                holder.getView(R.id.rl_no_edit).setClickable(false);
                holder.getView(R.id.rl_no_edit).setEnabled(false);
                holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.rl_no_edit).setBackgroundResource(R.drawable
                        .bg_recharge_edit1);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                tvName.setText(mDatas.get(position).getFastRechargeBean().getTitle());

                if (!TextUtils.isEmpty(mDatas.get(position).getFastRechargeBean()
                        .getEditIcon())) {
                    DisplayUtil.displayImage((ImageView) holder.getView(R.id.iv_type),mDatas.get(position).getFastRechargeBean().getEditIcon());
                }


                ImageView ivEdit = (ImageView) holder.getView(R.id.iv_edit);
                ivEdit.setVisibility(View.VISIBLE);
                // Beans already added get the added icon and a disabled button, so this row cannot
                // add them twice.
                if (mDatas.get(position).getFastRechargeBean().isAdded()) {
                    ivEdit.setImageResource(R.mipmap.ico_edit_added);
                    ivEdit.setEnabled(false);
                } else {
                    ivEdit.setImageResource(R.mipmap.ico_edit_add);
                    ivEdit.setEnabled(true);
                }
                ivEdit.setOnClickListener(view -> {
                    // Adds are refused once mMyRecharge holds more than 11 beans. For example, at
                    // 12 the toast shows, while at 11 move adds a twelfth.
                    if (mMyRecharge.size() > 11) {
                        Toast.makeText(mContext, "首页最多添加11个应用", Toast.LENGTH_SHORT).show();
                    } else {
                        move(position);
                    }
                });

            }
        }


        // Section title rows are bound in both modes. v_edit shows only under the title that
        // notifyData gives the recent section.
        if (mDatas.get(holder.getAdapterPosition()).getTypeView() == MY_RECHARGE_EDIT) {
            TextView tvType = (TextView) holder.getView(R.id.tv_type);
            tvType.setText(mDatas.get(position).getTitle());
            if ("最近充值".equals(mDatas.get(position).getTitle())) {
                holder.getView(R.id.v_edit).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.v_edit).setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Drag callback: moves the bean in mMyRecharge (index is row minus one) and the row in mDatas,
     * then animates. For example, dragging row 3 to row 1 moves mMyRecharge[2] to index 0. A drop
     * onto the row numbered mMyRecharge.size() is ignored, so the trailing entry stays last.
     */
    @Override
    public void itemMoved(int oldPosition, int newPosition) {
        if (newPosition != mMyRecharge.size()) {
            FastRechargeBean channelBean = mMyRecharge.get(oldPosition - 1);
            mMyRecharge.remove(oldPosition - 1);
            mMyRecharge.add(newPosition - 1, channelBean);
            TopicalEditBean row = mDatas.remove(oldPosition);
            mDatas.add(newPosition, row);
            notifyItemMoved(oldPosition, newPosition);
        }
    }

    @Override
    public void itemDismiss(int position) {

    }

    //添加到我的充值或从我的充值移除
    private void move(final int position) {
        // Positions past mMyRecharge.size() + 1 lie below the first section title and add; rows 1
        // to size − 1 remove; the trailing row and the title row do nothing. For example, with 5
        // beans, row 7 adds, row 3 removes, and rows 5 and 6 are ignored.
        if (position > mMyRecharge.size() + 1) {
            TopicalEditBean tb = mDatas.get(position);
            tb.getFastRechargeBean().setAdded(true);
            // The new bean goes just before the trailing entry. With an empty list the bean is
            // only flagged, not added.
            if (mMyRecharge.size() > 0) {
                mMyRecharge.add(mMyRecharge.size() - 1, tb.getFastRechargeBean());
            }
            // Flags the first entry with the same columnTypeID in each section list, so the
            // matching entry in the other section also shows as added.
            if (!(mMyRecent == null || mMyRecent.size() == 0)) {
                for (FastRechargeBean rechargeBean : mMyRecent) {
                    if (tb.getFastRechargeBean().getColumnTypeID().equals(rechargeBean
                            .getColumnTypeID())) {
                        rechargeBean.setAdded(true);
                        break;
                    }
                }
            }
            for (FastRechargeBean rechargeBean : mRechargeCenter) {
                if (tb.getFastRechargeBean().getColumnTypeID().equals(rechargeBean
                        .getColumnTypeID())) {
                    rechargeBean.setAdded(true);
                    break;
                }
            }

            // Rebuilds the rows from the three lists before redrawing.
            notifyData();
            notifyDataSetChanged();
        } else if (position > 0 && position < mMyRecharge.size()) {
            // Removal drops the row from mDatas and unflags matching beans. setmDatas then
            // rebuilds the three lists from the remaining rows, which is how the bean leaves
            // mMyRecharge.
            FastRechargeBean tb = mDatas.get(position).getFastRechargeBean();
            mDatas.remove(position);
            if (!(mMyRecent == null || mMyRecent.size() == 0)) {
                for (FastRechargeBean rechargeBean : mMyRecent) {
                    if (tb.getColumnTypeID().equals(rechargeBean.getColumnTypeID())) {
                        rechargeBean.setAdded(false);
                        break;
                    }
                }
            }
            for (FastRechargeBean rechargeBean : mRechargeCenter) {
                if (tb.getColumnTypeID().equals(rechargeBean.getColumnTypeID())) {
                    rechargeBean.setAdded(false);
                    break;
                }
            }
            setmDatas(mDatas);
            notifyDataSetChanged();
        }


    }

    /**
     * Rebuilds mDatas in display order: summary row, shortcuts (code 2), the "最近充值" title with
     * recent beans (code 4) only when there are any, then the "充值中心" title with center beans (code
     * 5). For example, 3 shortcuts, no recent beans and 4 center beans give 1 + 3 + 1 + 4 = 9
     * rows.
     */
    private void notifyData() {
        mDatas.clear();
        mDatas.add(new TopicalEditBean(null, "", MY_RECHARGE));
        for (int i = 0; i < mMyRecharge.size(); i++) {
            mDatas.add(new TopicalEditBean(mMyRecharge.get(i), "", MY_RECENT));
        }
        if (!(mMyRecent == null || mMyRecent.size() == 0)) {
            mDatas.add(new TopicalEditBean(null, "最近充值", MY_RECHARGE_EDIT));
            for (int i = 0; i < mMyRecent.size(); i++) {
                mDatas.add(new TopicalEditBean(mMyRecent.get(i), "", RECHARGE_CENTER));
            }
        }
        mDatas.add(new TopicalEditBean(null, "充值中心", MY_RECHARGE_EDIT));
        for (int i = 0; i < mRechargeCenter.size(); i++) {
            mDatas.add(new TopicalEditBean(mRechargeCenter.get(i), "", RECHARGE_CENTER + 1));
        }

    }

    public void setGoRechargeInterface(GoRechargeInterface goRechargeInterface) {
        this.goRechargeInterface = goRechargeInterface;
    }

    public void setOnEditInterface(OnEditInterface onEditInterface) {
        this.onEditInterface = onEditInterface;
    }

    /**
     * Receives the tapped recent or center bean and its bind position in browse mode.
     */
    public interface GoRechargeInterface {
        void goRecharge(FastRechargeBean bean, int position);
    }

    /**
     * Asked to enter edit mode, either from the summary row's edit button or from a long press on
     * a recent or center row.
     */
    public interface OnEditInterface {
        void edit();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only stores the flag; rows switch mode when they are next bound.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    //触发拖拽的接口
    private OnStartDragListener onStartDragListener;

    public  void setOnStartDragListener(OnStartDragListener onStartDragListener) {

        this.onStartDragListener = onStartDragListener;
    }

    /**
     * Receives the holder of a long-pressed shortcut row in edit mode so the host can start
     * dragging it.
     */
    public interface OnStartDragListener {
        void startDrag(RecyclerView.ViewHolder holder);
    }

}
