package com.talmerel.novelsdk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.adapter.BaseViewHolder2;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.SearchLinkBean;
import com.talmerel.novelsdk.helper.TagAdapter;
import com.talmerel.novelsdk.network.ApiClient;
import com.talmerel.novelsdk.network.BaseObserver;
import com.talmerel.novelsdk.util.FastJSONParser;
import com.talmerel.novelsdk.util.LoadImageUtil;
import com.talmerel.novelsdk.widget.FlowLayout;
import com.talmerel.novelsdk.widget.TagFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: hot search tags while the box is empty, matching titles while typing, and the paged
 * results of a search (the search key, or a tapped tag).
 */
public class YSYSearchActivity extends BaseActivity {

    public EditText searchEdit;
    public TagFlowLayout tagLayout;
    public View tagPanel;
    public RecyclerView linkRecycler;
    public RecyclerView resultRecycler;
    public final List<SearchLinkBean> links = new ArrayList<>();
    public final List<BookCoverLeftBean> results = new ArrayList<>();
    public BaseQuickAdapter2<SearchLinkBean, BaseViewHolder2> linkAdapter;
    public BaseQuickAdapter2<BookCoverLeftBean, BaseViewHolder2> resultAdapter;
    public String query = "";
    private String searched = "";
    public int page = 1;
    private int searchId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ysy_search;
    }

    @Override
    public void initViews() {
        searchEdit = (EditText) findViewById(R.id.etSearchYsy);
        tagLayout = (TagFlowLayout) findViewById(R.id.tagsYsy);
        tagPanel = findViewById(R.id.llTagsYsy);
        linkRecycler = (RecyclerView) findViewById(R.id.rvLinkYsy);
        resultRecycler = (RecyclerView) findViewById(R.id.rvYsy);
        findViewById(R.id.backYsy).setOnClickListener(this);
        findViewById(R.id.ivClearTextYsy).setOnClickListener(this);
        findViewById(R.id.tvSearchYsy).setOnClickListener(this);

        linkAdapter = new BaseQuickAdapter2<SearchLinkBean, BaseViewHolder2>(R.layout.item_search_link_ysy, links) {
            @Override
            protected void convert(BaseViewHolder2 helper, SearchLinkBean item) {
                helper.setText(R.id.tvTitleYsy, item.getSearchStr(query));
            }
        };
        linkRecycler.setLayoutManager(new LinearLayoutManager(this));
        linkAdapter.bindToRecyclerView(linkRecycler);
        linkAdapter.onItemClickListener = new BaseQuickAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter2 adapter, View view, int position) {
                openBook(links.get(position).getId());
            }
        };

        resultAdapter = new BaseQuickAdapter2<BookCoverLeftBean, BaseViewHolder2>(R.layout.item_book_left_ysy, results) {
            @Override
            protected void convert(BaseViewHolder2 helper, BookCoverLeftBean item) {
                helper.setText(R.id.tvTitleYsy, item.getBook_name());
                helper.setText(R.id.tvDescYsy, item.getDescription());
                helper.setText(R.id.tvAuthorYsy, item.getAuthor());
                LoadImageUtil.loadBookImage((ImageView) helper.getView(R.id.ivCoverYsy), item.getBook_url());
            }
        };
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter.bindToRecyclerView(resultRecycler);
        resultAdapter.onItemClickListener = new BaseQuickAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter2 adapter, View view, int position) {
                openBook(results.get(position).getId());
            }
        };
        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter2.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadResults();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                query = s.toString().trim();
                if (query.isEmpty()) {
                    show(tagPanel);
                } else {
                    loadLinks(query);
                }
            }
        });
        show(tagPanel);
        loadTags();
    }

    /** Shows one of the tag panel, the matching titles and the results. */
    private void show(View panel) {
        tagPanel.setVisibility(panel == tagPanel ? View.VISIBLE : View.GONE);
        linkRecycler.setVisibility(panel == linkRecycler ? View.VISIBLE : View.GONE);
        resultRecycler.setVisibility(panel == resultRecycler ? View.VISIBLE : View.GONE);
    }

    private void loadTags() {
        ApiClient.getInstance().getSearchTags().subscribe(new BaseObserver() {
            @Override
            public void onSubscribed(Disposable d) {
            }

            @Override
            public void onSuccess(String result) {
                List<String> tags = JSON.parseArray(result, String.class);
                tagLayout.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String tag) {
                        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag_ysy, parent, false);
                        view.setText(tag);
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position, String tag) {
                        return true;
                    }
                });
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                search(String.valueOf(tagLayout.tagAdapter.getItem(position)));
            }
        });
    }

    private void loadLinks(final String keywords) {
        ApiClient.getInstance().getBookAssociate(keywords).subscribe(new BaseObserver() {
            @Override
            public void onSubscribed(Disposable d) {
            }

            @Override
            public void onSuccess(String result) {
                // A reply for text that has changed since, or for the text whose results show, is dropped.
                if (keywords.equals(query) && !(keywords.equals(searched) && resultRecycler.getVisibility() == View.VISIBLE)) {
                    links.clear();
                    links.addAll(FastJSONParser.getBeanList(result, SearchLinkBean.class));
                    linkAdapter.notifyDataSetChanged();
                    show(linkRecycler);
                }
            }
        });
    }

    /** Searches the text from page 1. */
    public void search(String text) {
        query = searched = text;
        page = 1;
        searchId++;
        results.clear();
        show(resultRecycler);
        resultAdapter.setEmptyView(resultAdapter.loadingLayoutId, (android.view.ViewGroup) resultRecycler.getParent());
        loadResults();
    }

    private void loadResults() {
        final int requested = page;
        final int forSearch = searchId;
        ApiClient.getInstance().search(requested, query).subscribe(new BaseObserver() {
            @Override
            public void onSubscribed(Disposable d) {
            }

            @Override
            public void onSuccess(String result) {
                if (forSearch != searchId) {
                    return;
                }
                resultAdapter.setPageData(FastJSONParser.getBeanList(result, BookCoverLeftBean.class), resultRecycler, requested, false);
                page = requested + 1;
            }

            @Override
            public void onFailure(String message) {
                if (forSearch != searchId) {
                    return;
                }
                if (results.isEmpty()) {
                    resultAdapter.onRetryClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            search(query);
                        }
                    };
                    resultAdapter.showErrorView();
                } else {
                    resultAdapter.loadMoreFail();
                }
            }
        });
    }

    private void openBook(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "/bookinfo?bid=" + id);
        openActivityWithExtras(WebBridgeActivity.class, bundle);
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.backYsy) {
            finish();
        } else if (id == R.id.ivClearTextYsy) {
            searchEdit.setText("");
        } else if (id == R.id.tvSearchYsy && !searchEdit.getText().toString().trim().isEmpty()) {
            search(searchEdit.getText().toString().trim());
        }
    }
}
