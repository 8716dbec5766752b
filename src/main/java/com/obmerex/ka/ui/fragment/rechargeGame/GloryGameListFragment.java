/*
 * Shows a full hero list with a hero-type side bar and sticky headers. The data setters only store
 * fields; loadData reads them, and initView calls it once after injecting and attaching the
 * adapter and passing it the activity's catalogId extra. loadData builds the rows, putting a null
 * row on top when there are hot skins, and installs a side-bar listener that scrolls to the first
 * hero whose type matches the touched entry.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import butterknife.BindView;

import com.obmerex.ka.R;
import com.obmerex.ka.event.GloryGameEvent;
import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.ui.adapter.GloryGameAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.HeroTypeSlideBar;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 查看更多的英雄fragment
 */

public class GloryGameListFragment extends BaseEventRecyclerFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.sb)
    HeroTypeSlideBar sb;

    /**
     * Injected at the start of initView; null before that.
     */
    @Inject
    GloryGameAdapter gloryGameAdapter;

    private LinearLayoutManager layoutManager;
    /**
     * The hot list, hero list and exchange string are set only through the public setters and stay
     * null if a setter is never called.
     */
    private List<GlorySkinBean> hotList;
    private String catalogId;
    private List<GloryHeroBean> heroList;
    private String exchange;
    /**
     * Holds the adapter's rows, so index i here is adapter position i; the side-bar listener scans
     * it.
     */
    private List<GloryHeroBean> gloryHeroList;

    public static GloryGameListFragment getInstance() {
        return new GloryGameListFragment();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData(boolean isFresh) {

        gloryHeroList = new ArrayList<>();
        if (heroList != null) {
            gloryHeroList.addAll(heroList);
        }
        if (hotList != null && hotList.size() != 0) {
            // The placeholder shifts each hero down one position; for example, a non-empty hot
            // list with heroes A (type "x") and B (type "y") gives [null, A, B], and touching "y"
            // scrolls to position 2.
            gloryHeroList.add(0, null);
        }

        gloryGameAdapter.setHotList(1, hotList);
        gloryGameAdapter.setProcess(exchange);
        gloryGameAdapter.resetItems(gloryHeroList);

        // Replaced on every loadData call; it reads the gloryHeroList field at touch time, so it
        // always scans the latest rows.
        sb.setOnTouchLetterChangeListenner(new HeroTypeSlideBar.OnTouchLetterChangeListenner() {

            @Override
            public void onTouchLetterChange(MotionEvent event, String s) {
                for (int i = 0; i < gloryHeroList.size(); i++) {
                    // The null check skips the placeholder row before its hero type is read.
                    if (gloryHeroList.get(i) != null && gloryHeroList.get(i).getHeroType().equals(s.toString())) {
                        layoutManager.scrollToPosition(i);
                        // The loop stops at the first match, so the list scrolls to the earliest
                        // hero of that type.
                        break;
                    }
                }

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_glory_game_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        // Read from the host activity's intent; null if the extra was not supplied.
        String catalogId = getActivity().getIntent().getStringExtra("catalogId");
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(gloryGameAdapter);
        rvList.addItemDecoration(new StickyRecyclerHeadersDecoration(gloryGameAdapter));

        // The catalog reaches the adapter before the first loadData fills the rows.
        gloryGameAdapter.setCatalog(catalogId);
        // This initial fill uses whatever the setters stored, so they need to be called before the
        // view is created.
        loadData(true);
    }

    //拿到热门推荐list
    public void setHotList(List<GlorySkinBean> hotList) {
        // Stored only; the adapter receives it on the next loadData.
        this.hotList = hotList;
    }

    //拿到英雄list
    public void setHeroList(List<GloryHeroBean> heroList) {
        // Stored only; it is copied into the row list on the next loadData.
        this.heroList = heroList;
    }

    @Subscribe
    public void GloryGameEvent(GloryGameEvent event) {
    }


    public void setExchange(String exchangeList) {
        // Passed to the adapter through setProcess on the next loadData.
        exchange = exchangeList;
    }
}
