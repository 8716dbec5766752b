/*
 * Generic RecyclerView adapter base that keeps a data list behind an optional number of header
 * rows, so the item count is the list size plus headerCount. Subclasses supply a layout ID per
 * view type and bind each row through the four-argument onBindViewHolder. The framework bind
 * stores the adapter position in a field that getPosition() reads, so getPosition() reflects only
 * the row currently being bound. Insert and remove notifications add headerCount to data indexes
 * to turn them into adapter positions.
 */
package com.obmerex.ka.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    private AdapterView.OnItemClickListener onItemClickListener;
    public Context context;
    public List<T> list;
    /**
     * Adapter position of the row most recently bound. onBindViewHolder writes it and
     * getPosition() reads it.
     */
    private int position;
    private View itemView;
    private int headerCount;

    public View getItemView() {
        return itemView;
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.headerCount = 0;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public void setItems(List<T> list) {
        // The caller's list is kept by reference and is not copied, so later changes by the caller
        // show up here, and clearItems empties the caller's list.
        this.list = list;
        notifyDataSetChanged();

    }

    public void clearItems() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Unlike setItems, this copies the elements into the existing list, and a null argument just
     * leaves that list empty.
     */
    public void resetItems(List<T> list) {
        this.list.clear();

        if(null != list) {
            this.list.addAll(list);
        }

        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        addItems(list, this.list.size());
    }

    public void addItems(List<T> list, int position) {
        if(null != list) {
            this.list.addAll(list);
            notifyItemRangeInserted(headerCount+position, list.size());
        }
    }

    public void addItem(T item) {
        addItem(item, this.list.size());
    }

    public void addItem(T item,int position) {
        this.list.add(position,item);
        notifyItemInserted(headerCount+position);
    }

    /**
     * A null or empty current list is replaced by the argument through setItems. Otherwise the new
     * items are appended.
     */
    public void autoInsertItems(List<T> list) {
        if (this.list == null || this.list.size() == 0) {
            setItems(list);
        } else {
            addItems(list);
        }
    }

    /**
     * An out-of-range position is caught, logged and returns null, and a null list also returns
     * null.
     */
    public T getItemByPosition(int position) {
        try {
            if(null != list) {
                return list.get(position);
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return null;
    }

    public List<T> getItems() {
        return this.list;
    }

    public T removeItem(int position) {
        T item = null;
        if(null != list) {
            item = list.get(position);
            notifyItemRemoved(headerCount + position);
            list.remove(position);
        }
        return item;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(onCreateViewLayoutID(viewType),parent,false);
        return new BaseRecyclerHolder(view);
    }


    @Override
    public void onViewRecycled(BaseRecyclerHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        this.position = position;
        this.itemView = holder.itemView;
        // The field assignments above must come first, because getPosition() reads them. The
        // subclass receives the adapter position in the viewType slot and the data index as
        // position. Header rows (position < headerCount) receive list.get(position), and an empty
        // list gives a null item.
        onBindViewHolder(holder.getViewHolder(),getItems() != null && getItems().size()>0 ? list.get(getPosition()) : null ,position,getPosition());

        if(null != onItemClickListener) {
            // Listeners receive the adapter position, header rows included, with a null
            // AdapterView parent.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(null,v,position,holder.getItemId()));
        }

        if(null != onItemLongClickListener) {
            holder.itemView.setOnLongClickListener(v -> onItemLongClickListener.onItemLongClick(null,v,position,holder.getItemId()));
        }
    }

    public abstract void onBindViewHolder(ViewHolder viewHolder,T t,int viewType,int position);


    // Maps the current adapter position to a data index; header positions are returned unchanged
    public int getPosition() {
        // A null or empty list returns 0, which avoids a modulo by zero below.
        if(null == list || 0 == list.size()) {
            return 0;
        }
        // Example: with headerCount 1 and 4 items, adapter position 0 returns 0, and position 3
        // returns (3-1)%4 = 2.
        return position < headerCount?position:(position-headerCount)%list.size();
    }

    public abstract int onCreateViewLayoutID(int viewType);

    @Override
    public int getItemCount() {
        return list != null ? list.size() + headerCount: headerCount;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
