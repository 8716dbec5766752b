package com.talmerel.novelsdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.BookCoverTopBean;
import com.talmerel.novelsdk.bean.BookMallTitleBean;
import com.talmerel.novelsdk.bean.MultiItemEntity;
import com.talmerel.novelsdk.util.LoadImageUtil;

import java.util.List;

/**
 * Book-mall list of the home screen: section titles, grid covers (type 700, one column each) and
 * full-width book rows.
 */
public class BookListAdapter extends BaseMultiItemAdapter<MultiItemEntity, BaseViewHolder2> {

    /** Item type of a section title. */
    public static final int TYPE_TITLE = 1;

    public BookListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_book_title_ysy);
        addItemType(700, R.layout.item_book_top_ysy);
        addItemType(BookCoverLeftBean.TYPE, R.layout.item_book_left_ysy);
        loadMoreState = new AdapterLoadMoreState(this);
    }

    /** The listener follows the list's scrolling (call after bindToRecyclerView). */
    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder2 helper, MultiItemEntity item) {
        if (item instanceof BookMallTitleBean) {
            BookMallTitleBean title = (BookMallTitleBean) item;
            helper.setText(R.id.tvTitleYsy, title.getTitle());
            helper.getView(R.id.tvMoreYsy).setVisibility(title.isShowSegment() ? View.VISIBLE : View.GONE);
            helper.addOnClickListener(R.id.tvMoreYsy);
        } else if (item instanceof BookCoverTopBean) {
            BookCoverTopBean book = (BookCoverTopBean) item;
            helper.setText(R.id.tvTitleYsy, book.getBook_name());
            LoadImageUtil.loadBookImage((ImageView) helper.getView(R.id.ivCoverYsy), book.getBook_url());
        } else if (item instanceof BookCoverLeftBean) {
            BookCoverLeftBean book = (BookCoverLeftBean) item;
            helper.setText(R.id.tvTitleYsy, book.getBook_name());
            helper.setText(R.id.tvDescYsy, book.getDescription());
            helper.setText(R.id.tvAuthorYsy, book.getAuthor());
            LoadImageUtil.loadBookImage((ImageView) helper.getView(R.id.ivCoverYsy), book.getBook_url());
        }
    }
}
