package com.talmerel.novelsdk.adapter;

import android.animation.Animator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.animation.AlphaInAnimation;
import com.talmerel.novelsdk.animation.AnimatorCreator;
import com.talmerel.novelsdk.loadmore.LoadMoreEndItem;
import com.talmerel.novelsdk.loadmore.LoadMoreItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter with a header, an empty/loading/error view, a load-more footer that asks
 * for the next page when it is bound, item click listeners and item enter animations.
 * Positions: header (0 or 1 row), data rows, footer (0 or 1 row), load-more row (0 or 1).
 */
public abstract class BaseQuickAdapter2<T, K extends BaseViewHolder2> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 273;
    public static final int LOADING_VIEW = 546;
    public static final int FOOTER_VIEW = 819;
    public static final int EMPTY_VIEW = 1365;

    /** Load-more states kept in loadMoreView.loadState. */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter2 adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter2 adapter, View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Makes GridSpanSizeLookup size data rows by item type (see AdapterLoadMoreState). */
    public interface LoadMoreState {
    }

    public List<T> data;
    public int layoutResId;
    public RecyclerView recyclerView;

    public boolean animationEnabled;
    public boolean firstOnlyAnimation = true;
    public boolean headerFooterAnimation;
    public AnimatorCreator customAnimation;
    public AnimatorCreator selectAnimation = new AlphaInAnimation();
    public int lastAnimatedPosition = -1;
    public int animationDuration = 300;

    public LinearLayout headerLayout;
    public LinearLayout footerLayout;
    public FrameLayout emptyLayout;
    public boolean headerAndEmptyEnable;
    public boolean headerViewAsFlow;
    public boolean footerViewAsFlow;
    public int loadingLayoutId = R.layout.ysy_view_loading;
    public int errorLayoutId = R.layout.ysy_view_error;
    public int emptyLayoutId = R.layout.ysy_view_empty;
    /** Layout shown in the empty view, 0 for none. */
    public int shownEmptyLayoutId;

    public LoadMoreItem loadMoreView = new LoadMoreEndItem();
    public RequestLoadMoreListener requestLoadMoreListener;
    public boolean loadMoreEnable;
    public boolean loadMoreEndClickEnabled;
    /** A page shorter than this is the last one. */
    public int pageSize = 10;
    public LoadMoreState loadMoreState;

    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public View.OnClickListener onRetryClickListener;

    public BaseQuickAdapter2(int layoutResId, List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public static LoadMoreState getLoadMoreState(BaseQuickAdapter2 adapter) {
        return adapter.loadMoreState;
    }

    public static RequestLoadMoreListener getRequestLoadMoreListener(BaseQuickAdapter2 adapter) {
        return adapter.requestLoadMoreListener;
    }

    public static boolean isLoadMoreEndClickEnabled(BaseQuickAdapter2 adapter) {
        return adapter.loadMoreEndClickEnabled;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridManager));
        }
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        requestLoadMoreListener = new RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listener.onLoadMore();
            }
        };
        openLoadMore();
    }

    public void openLoadMore() {
        loadMoreEnable = true;
        loadMoreView.loadState = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getEmptyViewCount() {
        return emptyLayout == null || emptyLayout.getChildCount() == 0 || !data.isEmpty() ? 0 : 1;
    }

    public int getLoadMoreViewCount() {
        return loadMoreEnable && requestLoadMoreListener != null && !data.isEmpty() ? 1 : 0;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        headerAndEmptyEnable = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    /** Shows the layout in place of the rows while there are no data rows. */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        shownEmptyLayoutId = layoutResId;
        if (layoutResId == errorLayoutId && onRetryClickListener != null) {
            view.setOnClickListener(onRetryClickListener);
        }
        notifyDataSetChanged();
    }

    /** Error view whose click calls onRetryClickListener. */
    public void showErrorView() {
        setEmptyView(errorLayoutId, (ViewGroup) recyclerView.getParent());
    }

    /**
     * Puts one page in: page 1 replaces the rows (in the same list), later pages are appended.
     * A page shorter than pageSize ends loading more; endGone hides the end footer then.
     */
    public void setPageData(List newData, RecyclerView view, int page, boolean endGone) {
        List<T> items = newData == null ? new ArrayList<T>() : (List<T>) newData;
        if (page == 1) {
            data.clear();
            lastAnimatedPosition = -1;
            if (items.isEmpty()) {
                setEmptyView(emptyLayoutId, (ViewGroup) view.getParent());
            }
        }
        data.addAll(items);
        if (items.size() < pageSize) {
            loadMoreView.loadState = STATUS_END;
            loadMoreView.hasMore = false;
            if (endGone) {
                loadMoreEnable = false;
            }
        } else {
            loadMoreView.loadState = STATUS_DEFAULT;
            loadMoreView.hasMore = true;
        }
        notifyDataSetChanged();
        if (page == 1) {
            view.scrollToPosition(0);
        }
    }

    public void addData(Collection<? extends T> newData) {
        int start = getHeaderLayoutCount() + data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void loadMoreComplete() {
        setLoadState(STATUS_DEFAULT);
    }

    public void loadMoreEnd() {
        setLoadState(STATUS_END);
    }

    public void loadMoreFail() {
        setLoadState(STATUS_FAIL);
    }

    /** Footer back to the state that asks for the next page when it is bound. */
    public void notifyLoadMoreToLoading() {
        if (loadMoreView.loadState != STATUS_LOADING) {
            setLoadState(STATUS_DEFAULT);
        }
    }

    private void setLoadState(int state) {
        loadMoreView.loadState = state;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return headerAndEmptyEnable && getHeaderLayoutCount() != 0 ? 2 : 1;
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            boolean header = headerAndEmptyEnable && getHeaderLayoutCount() != 0;
            return header && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int numHeaders = getHeaderLayoutCount();
        if (position < numHeaders) {
            return HEADER_VIEW;
        }
        int adjPosition = position - numHeaders;
        if (adjPosition < data.size()) {
            return getDefItemViewType(adjPosition);
        }
        return adjPosition - data.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    public int getDefItemViewType(int position) {
        return 0;
    }

    public boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    /** Rows keep their id while the same item stays in the list (stable ids). */
    @Override
    public long getItemId(int position) {
        int type = getItemViewType(position);
        if (isFixedViewType(type)) {
            return -type;
        }
        return ((long) (type & 0xffff) << 32) | (System.identityHashCode(data.get(position - getHeaderLayoutCount())) & 0xffffffffL);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createBaseViewHolder(getItemView(loadMoreView.getLayoutId(), parent));
                holder.itemView.setOnClickListener(new LoadMoreRetryListener(this));
                break;
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(headerLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(emptyLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(footerLayout));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                if (getOnItemClickListener() != null) {
                    holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
                }
        }
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    public View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    public K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            bindLoadMore(holder);
        } else if (!isFixedViewType(type)) {
            convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    /** Shows the footer for the current state; a footer in the default state asks for the next page. */
    private void bindLoadMore(K holder) {
        int state = loadMoreView.loadState;
        if (state == STATUS_DEFAULT && requestLoadMoreListener != null) {
            state = loadMoreView.loadState = STATUS_LOADING;
            recyclerView.post(new UpdateRunnable(this));
        }
        loadMoreView.setLoadingVisible(holder, state == STATUS_LOADING);
        loadMoreView.setLoadFailVisible(holder, state == STATUS_FAIL);
        holder.setVisible(loadMoreView.getEndViewId(), state == STATUS_END);
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (!animationEnabled || (isFixedViewType(type) && !headerFooterAnimation)) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (!firstOnlyAnimation || position > lastAnimatedPosition) {
            AnimatorCreator creator = customAnimation != null ? customAnimation : selectAnimation;
            if (creator != null) {
                for (Animator animator : creator.createAnimators(holder.itemView)) {
                    animator.setDuration(animationDuration);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                }
            }
            lastAnimatedPosition = position;
        }
    }
}
