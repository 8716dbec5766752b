/*
 * Shows search results as a sticky-header list. initView injects the adapter and attaches it with
 * a vertical LinearLayoutManager and a StickyRecyclerHeadersDecoration. Results arrive through the
 * event-bus subscriber, which stores the hero list, skin list and exchange string. If either list
 * has entries, it hides the empty-result panel and calls loadData; otherwise it shows that panel
 * with the event's content text. loadData only reads the stored fields, so results appear once an
 * event has set them.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.GloryGameEvent;
import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.ui.adapter.GloryGameAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索界面搜到的后的英雄显示fragment(搜索历史)
 */

public class GloryGameHistoryFragment extends BaseEventRecyclerFragment {

    /**
     * Assigned by the generated ViewBinder and set back to null by its unbind.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Set by initInjector(this).inject(this) in initView; null before that call.
     */
    @Inject
    GloryGameAdapter gloryGameAdapter;

    private LinearLayoutManager layoutManager;
    /**
     * This field and the next two are copied from the most recent GloryGameEvent and stay null
     * until one arrives.
     */
    private List<GloryHeroBean> searchHeroList;
    private List<GlorySkinBean> searchSkinList;
    private List<GloryHeroBean> gloryHeroList;
    private String exchange;

    public static GloryGameHistoryFragment getInstance() {
        GloryGameHistoryFragment fragment = new GloryGameHistoryFragment();

        return fragment;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData(boolean isFresh) {
        // A new list is built on each call, so inserting the header placeholder never changes the
        // event's own hero list.
        gloryHeroList = new ArrayList<>();
        if (searchHeroList != null) {
            gloryHeroList.addAll(searchHeroList);
        }
        if (searchSkinList != null && searchSkinList.size() != 0) {
            // A null at index 0 reserves the top row for skins when there are any; for example, 3
            // heroes and 2 skins give [null, h1, h2, h3], and 3 heroes with no skins give [h1, h2,
            // h3].
            gloryHeroList.add(0, null);
        }
        // The skin list and exchange string are handed over before resetItems, so the adapter
        // already has them when its items change; the skin list may be null here.
        gloryGameAdapter.setHotList(1, searchSkinList);
        gloryGameAdapter.setProcess(exchange);
        gloryGameAdapter.resetItems(gloryHeroList);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because the lines below use the injected adapter.
        initInjector(this).inject(this);
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(gloryGameAdapter);
        // The decoration reads header data from the same adapter that supplies the rows.
        rvList.addItemDecoration(new StickyRecyclerHeadersDecoration(gloryGameAdapter));
        rvList.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void GloryGameEvent(GloryGameEvent event) {
        searchHeroList = event.getSearchHeroList();
        searchSkinList = event.getSearchSkinList();
        exchange = event.getExchangeImageList();
        String content = event.getContent();
        // && binds tighter than ||, so results load when either list is non-empty; an empty hero
        // list with one skin still loads.
        if (searchHeroList != null && searchHeroList.size() != 0 ||
                searchSkinList != null && searchSkinList.size() != 0 ) {
            llSearch.setVisibility(View.GONE);
            loadData(false);
        } else {
            // With no heroes and no skins, the panel shows the event's content instead of the
            // list.
            llSearch.setVisibility(View.VISIBLE);
            tvSearch.setText(content);
        }


    }

    @OnClick(R.id.iv_delete)
    public void onClick() {
    }
}
