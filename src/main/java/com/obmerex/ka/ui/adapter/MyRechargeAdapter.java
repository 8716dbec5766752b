/*
 * Drives an editable, drag-reorderable grid of quick-recharge entries held in mDatas, where a null
 * entry renders as an empty placeholder tile. itemMoved, from IItemHelper, reorders the list. A
 * long press asks OnStartDragListener to begin a drag, and a tap on the edit badge reports the
 * row's current position to ReduceInterface. isEdit picks which icon URL each tile shows. mDatas
 * must be set through setmDatas before the RecyclerView asks for a count, because getItemCount
 * reads its size directly.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.edit.IItemHelper;
import com.obmerex.ka.util.edit.ViewHolder;

import java.util.List;

public class MyRechargeAdapter extends RecyclerView.Adapter<ViewHolder> implements IItemHelper {
    private final LayoutInflater mInflater;
    private List<FastRechargeBean> mDatas;
    private List<FastRechargeBean> editList;
    private boolean isEdit;//编辑状态
    private OnStartDragListener onStartDragListener;
    private String type;
    private boolean isHave;
    private UpdateInterface updateInterface;
    public void setmDatas(List<FastRechargeBean> mDatas) {
        this.mDatas = mDatas;
    }


    public MyRechargeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);

    }


    public void setReduceInterface(ReduceInterface reduceInterface) {
        this.reduceInterface = reduceInterface;
    }

    public ReduceInterface reduceInterface;

    public void setType(String type) {
        this.type = type;
    }

    public void setEditList(List<FastRechargeBean> editList) {
        this.editList = editList;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }


    @Override
    public void itemMoved(int fromPosition, int toPosition) {
        // the last position may neither be moved nor be moved onto
        if (fromPosition != (mDatas.size() - 1) && toPosition != (mDatas.size() - 1)) {
            // With five entries (last index 4), moving 1 to 3 removes index 1 and reinserts it at
            // 3, so the entries at 2 and 3 each shift up by one; any move from or to index 4 is
            // ignored.
            FastRechargeBean fi = mDatas.get(fromPosition);
            mDatas.remove(fromPosition);
            mDatas.add(toPosition, fi);
            // Only the moved pair is announced, so the other rows keep their views and just slide.
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void itemDismiss(int position) {
    }

    public void setUpdateInterface(UpdateInterface updateInterface) {
        this.updateInterface = updateInterface;
    }

    public interface UpdateInterface {
        void update(List<FastRechargeBean> list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_my_recharge_edit, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (isEdit) {
            // In edit mode the edit icon is shown, otherwise the more icon; an empty URL leaves
            // whatever image the recycled view already holds.
            if (mDatas.get(position) != null && !TextUtils.isEmpty(mDatas.get(position).getEditIcon())) {
                DisplayUtil.displayImage(((ImageView) holder.getView(R.id.iv_type)), mDatas.get(position).getEditIcon());
            }
        } else {
            if (mDatas.get(position) != null && !TextUtils.isEmpty(mDatas.get(position).getMoreIcon())) {
                DisplayUtil.displayImage(((ImageView) holder.getView(R.id.iv_type)), mDatas.get(position).getMoreIcon());
            }
        }

        // Null entries act as placeholders: they get a different background and a content block
        // that is invisible but still takes up its space.
        if (mDatas.get(position) != null) {
            ((ImageView) holder.getView(R.id.iv_edit)).setImageResource(R.mipmap.ico_edit_reduce);
            TextView tvType = ((TextView) holder.getView(R.id.tv_name));
            tvType.setText(mDatas.get(position).getTitle());
            holder.getView(R.id.rl_no_edit).setBackgroundResource(R.drawable.bg_recharge_edit1);


            holder.getView(R.id.rl_content).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.rl_no_edit).setBackgroundResource(R.drawable.bg_recharge_edit);
            holder.getView(R.id.rl_content).setVisibility(View.INVISIBLE);
        }
        // Reports the row's current adapter position at click time.
        holder.getView(R.id.iv_edit).setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION is returned for a row that is no longer bound to an adapter item, so
            // such taps are dropped.
            if (reduceInterface != null && currentPosition != RecyclerView.NO_POSITION) {
                reduceInterface.reduce(currentPosition);
            }
        });

        // Every row before the last can start a drag. The last row's listener is cleared so that a
        // recycled holder does not keep one from an earlier position, which matches the rule in
        // itemMoved that the last entry stays fixed.
        if (mDatas.size() - 1 > position) {
            holder.itemView.setOnLongClickListener(v -> {
                if (position != mDatas.size()) {
                    if (onStartDragListener != null) {
                        onStartDragListener.startDrag(holder);
                    }
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public void setOnStartDragListener(OnStartDragListener onStartDragListener) {
        this.onStartDragListener = onStartDragListener;
    }

    public interface OnStartDragListener {
        /**
         * item开始拖动时回调接口
         *
         * @param viewHolder viewHolder
         */
        void startDrag(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Receives the adapter position of a tile whose edit badge was tapped; changing the list is
     * left to the implementer.
     */
    public interface ReduceInterface {
        void reduce(int position);
    }
}
