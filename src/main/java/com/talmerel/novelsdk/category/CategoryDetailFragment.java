/*
 * Shows the books of one category in a three-column grid, filtered by status, word count and tag,
 * and loads them a page at a time. onActivityCreated builds the grid, the adapter and the tag
 * radio buttons in the list header, then calls loadBooks. loadBooks reads the checked button in
 * each group and requests a page, and BookListObserver passes the reply to the adapter and
 * advances page. A filter change resets page to 1 and bumps filterId. Scrolling past the header
 * slides in a top bar; clicking it opens a popup that writes its choice back into the header
 * groups.
 */
package com.talmerel.novelsdk.category;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.adapter.BaseViewHolder2;
import com.talmerel.novelsdk.bean.CategoryBookBean;
import com.talmerel.novelsdk.helper.GridSpacingDecoration;
import com.talmerel.novelsdk.network.ApiClient;
import com.talmerel.novelsdk.util.ArrayUtils;
import com.talmerel.novelsdk.util.ConvertUtils;
import com.talmerel.novelsdk.util.LoadImageUtil;
import com.talmerel.novelsdk.widget.FlowRadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 分类细化
 */
public class CategoryDetailFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {


    public Context context;

    public RadioGroup statusGroup;
    public TextView statusText;
    public FlowRadioGroup wordsGroup;
    public TextView wordsText;
    public FlowRadioGroup tagGroup;
    public RecyclerView recyclerView;
    public ConstraintLayout topLayout;
    public View headerView;
    /**
     * This is the list behind the grid; while it is empty, loadBooks shows the loading view and a
     * failed load shows the error view.
     */
    public ArrayList<CategoryBookBean> books;
    /**
     * The next page number to request, starting at 1; BookListObserver advances it after each
     * successful page.
     */
    public int page;
    /** Counts the filter changes; a reply for filters changed since its request is dropped. */
    private int filterId;

    public CategoryBookAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_detail_ysy, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = getView().findViewById(R.id.rvYsy);
        topLayout = getView().findViewById(R.id.llTopYsy);
        statusText = getView().findViewById(R.id.tvStatusYsy);
        wordsText = getView().findViewById(R.id.tvWordsYsy);
        TextView tvText = getView().findViewById(R.id.tv1Ysy);
        ImageView arrow = getView().findViewById(R.id.ivArrowYsy);

        books = new ArrayList<>();
        CategoryGridLayoutManager layoutManager = new CategoryGridLayoutManager(this, context, 3);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CategoryBookAdapter(R.layout.item_category_book_ysy, books);
        adapter.pageSize = 9;
        recyclerView.addItemDecoration(new GridSpacingDecoration(ConvertUtils.dp2px(getActivity(), 15), 0));
        adapter.setHasStableIds(true);
        adapter.bindToRecyclerView(recyclerView);
        // Load-more, retry and item taps all call back into this fragment; load-more and retry
        // both simply rerun loadBooks with the current page.
        adapter.setOnLoadMoreListener(new ReloadLoadMoreListener(this));
        adapter.onRetryClickListener = new RetryClickListener(this);
        adapter.onItemClickListener = new BookItemClickListener(this);
        adapter.pageSize = 9;

        headerView = LayoutInflater.from(context).inflate(R.layout.item_category_head_ysy, null, false);
        adapter.addHeaderView(headerView);
        adapter.setHeaderAndEmpty(true);
        wordsGroup = headerView.findViewById(R.id.rgWordsYsy);
        statusGroup = headerView.findViewById(R.id.rgStatusYsy);
        tagGroup = headerView.findViewById(R.id.rgTagYsy);
        page = 1;
        // A sex argument of 0 selects the male tag list and any other value the female one;
        // TagPopupClickListener makes the same choice, so its buttons line up with these.
        String[] tags = getArguments().getInt("sex") == 0 ? getResources().getStringArray(R.array.ysy_tag_male) :
                getResources().getStringArray(R.array.ysy_tag_female);
        int paddingH = ConvertUtils.dp2px(context, 15);
        int paddingV = ConvertUtils.dp2px(context, 3);
        // This is a fallback id counter for platforms before API 17. It is local, so it starts at
        // 1 on each call and the buttons get ids 1, 2, 3 and so on.
        AtomicInteger sNextGeneratedId = new AtomicInteger(1);
        for (int i = 0; i < tags.length; i++) {
            RadioButton button = new RadioButton(getActivity());
            button.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setTextSize(13);
            button.setGravity(Gravity.CENTER);
            button.setText(tags[i]);
            button.setTag(tags[i]);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                for (; ; ) {
                    final int result = sNextGeneratedId.get();
                    int newValue = result + 1;
                    if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                    // Compare-and-set retries if the value changed after get. On success the
                    // button takes the old value: for example, result 1 stores 2 and the button
                    // gets id 1.
                    if (sNextGeneratedId.compareAndSet(result, newValue)) {
                        button.setId(result);
                        break;
                    }
                }
            } else {
                button.setId(View.generateViewId());
            }

            button.setPadding(paddingH, paddingV, paddingH, paddingV);
            button.setButtonDrawable(new BitmapDrawable());
            button.setTextColor(getResources().getColorStateList(R.color.primary2white));
            button.setBackground((StateListDrawable) context.getResources().getDrawable(R.drawable.selector_tag_ysy));
            tagGroup.addView(button);
            // The first tag is checked before any listener is set at the end of this method, so no
            // change event fires during setup and loadBooks runs exactly once.
            if (i == 0) {
                button.setChecked(true);
            }
        }
        tagGroup.setHorizontalSpacing(10);
        tagGroup.setVerticalSpacing(15);
        wordsGroup.setHorizontalSpacing(10);
        wordsGroup.setVerticalSpacing(15);

        statusGroup.setOnCheckedChangeListener(this);
        tagGroup.setOnCheckedChangeListener(this);
        wordsGroup.setOnCheckedChangeListener(this);
        topLayout.setOnClickListener(new TagPopupClickListener(this));
        recyclerView.addOnScrollListener(new CategoryScrollListener(this));

        // This is the first load. The status and word groups must already have a checked button
        // from the layout, because loadBooks reads all three groups.
        loadBooks();
    }

    /**
     * True while the top bar is slid in. It guards showHeader and hideHeader so that each starts
     * its animation only on a real change.
     */
    public boolean headerVisible;

    /**
     * Slides the top bar down from one bar height above its place; for a 120 px bar, translationY
     * animates from -120 to 0.
     */
    public static void showHeader(CategoryDetailFragment fragment) {
        if (!fragment.headerVisible) {
            fragment.headerVisible = true;
            float barHeight = fragment.topLayout.getHeight();
            ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.topLayout, "translationY", -barHeight, 0);
            animator.start();
        }
    }

    /**
     * The reverse of showHeader: it moves the bar up by its own height, from 0 to minus that
     * height.
     */
    public static void hideHeader(CategoryDetailFragment fragment) {
        if (fragment.headerVisible) {
            fragment.headerVisible = false;
            float barHeight = fragment.topLayout.getHeight();
            ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.topLayout, "translationY", 0, -barHeight);
            animator.start();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The button is looked up in headerView because all three groups live in the list header.
        RadioButton button = headerView.findViewById(checkedId);

        // Status and word choices are echoed in the top bar texts; a tag change updates no text.
        if (radioGroup.getId() == R.id.rgStatusYsy) {
            statusText.setText(button.getText());
        } else if (radioGroup.getId() == R.id.rgWordsYsy) {
            wordsText.setText(button.getText());
        }
        // Any change restarts from page 1 and invalidates replies still in flight for the previous
        // filters.
        page = 1;
        filterId++;
        loadBooks();
    }

    /**
     * Requests the current page for the checked tag, words and status plus the sex argument,
     * sending page and sex as strings. Each group needs a checked button, or the lookup returns no
     * view to read a tag from.
     */
    public final void loadBooks() {
        RadioButton tag = headerView.findViewById(tagGroup.getCheckedRadioButtonId());
        RadioButton words = headerView.findViewById(wordsGroup.getCheckedRadioButtonId());
        RadioButton status = headerView.findViewById(statusGroup.getCheckedRadioButtonId());
        // A button without a tag sends an empty string for that filter.
        String tagId = tag.getTag() == null ? "" : tag.getTag().toString();
        String wordsId = words.getTag() == null ? "" : words.getTag().toString();
        String statusId = status.getTag() == null ? "" : status.getTag().toString();
        int sex = getArguments().getInt("sex");

        // Only an empty list shows the loading view; a load-more keeps the books already shown.
        if (ArrayUtils.isEmpty(books)) {
            adapter.setEmptyView(adapter.loadingLayoutId, (ViewGroup) adapter.recyclerView.getParent());
        }
        // Snapshot of filterId for this request; the overrides below pass a reply on to
        // BookListObserver only if no filter has changed since.
        final int forFilter = filterId;
        ApiClient.getInstance()
                .getBookType(tagId, wordsId, statusId, page + "", sex + "")
                .subscribe(new BookListObserver(this) {
                    @Override
                    public void onSuccess(String data) {
                        if (forFilter == filterId) {
                            super.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (forFilter == filterId) {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Fills one grid cell per CategoryBookBean with the title, the author and a cover loaded from
     * the bean's book url.
     */
    class CategoryBookAdapter extends BaseQuickAdapter2 {
        public CategoryBookAdapter(int layoutResId, List<CategoryBookBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder2 helper, Object item) {
            CategoryBookBean bean = (CategoryBookBean) item;
            helper.setText(R.id.tvTitleYsy, bean.getBook_name());
            helper.setText(R.id.tvAuthorYsy, bean.getAuthor());
            LoadImageUtil.loadBookImage((ImageView) helper.getView(R.id.ivCoverYsy), bean.getBook_url());
        }
    }

    /**
     * Uses post-increment: it returns the page just used and leaves page one higher, so 1 is
     * returned and page becomes 2.
     */
    public static int nextPage(CategoryDetailFragment fragment) {
        return fragment.page++;
    }

    /**
     * Used by load-more and retry; it requests page as it stands, which BookListObserver has
     * already advanced.
     */
    public static void reload(CategoryDetailFragment fragment) {
        fragment.loadBooks();
    }

    public static int getPage(CategoryDetailFragment fragment) {
        return fragment.page;
    }

    public static CategoryBookAdapter getAdapter(CategoryDetailFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList getBooks(CategoryDetailFragment fragment) {
        return fragment.books;
    }

    public static RadioGroup getStatusGroup(CategoryDetailFragment fragment) {
        return fragment.statusGroup;
    }

    public static FlowRadioGroup getWordsGroup(CategoryDetailFragment fragment) {
        return fragment.wordsGroup;
    }

    public static FlowRadioGroup getTagGroup(CategoryDetailFragment fragment) {
        return fragment.tagGroup;
    }

    public static Context getHostContext(CategoryDetailFragment fragment) {
        return fragment.context;
    }

    public static View getHeaderView(CategoryDetailFragment fragment) {
        return fragment.headerView;
    }

    public static RecyclerView getRecyclerView(CategoryDetailFragment fragment) {
        return fragment.recyclerView;
    }
}
