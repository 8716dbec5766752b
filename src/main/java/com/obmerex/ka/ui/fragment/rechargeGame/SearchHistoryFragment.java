package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.HistoryChangeEvent;
import com.obmerex.ka.helper.local.HistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.SearchHistoryAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter;
import com.obmerex.ka.vp.view.home.function.rechargeGame.ISearchHistoryView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Page 1 of the game search: the last searched games kept by HistoryManager. Tapping one requests
 * its products and opens the card or game detail screen, as the search result list does.
 */
public class SearchHistoryFragment extends BaseEventRecyclerFragment implements ISearchHistoryView {

    @Inject
    HistoryManager historyManager;
    @Inject
    RechargeGamePresenter rechargeGamePresenter;
    @Inject
    SearchHistoryAdapter searchHistoryAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    private List<ProductsGameBean> productsGameBeanList;
    private GameBean gameBean;
    private boolean isClick;

    public static SearchHistoryFragment getInstance() {
        return new SearchHistoryFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        rechargeGamePresenter.setControllerView(this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener((parent, view, position, id) -> {
            if (isClick) {
                return;
            }
            isClick = true;
            SearchBean searchBean = searchHistoryAdapter.getItems().get(position);
            gameBean = new GameBean();
            gameBean.setGame_id(searchBean.getGameID());
            gameBean.setGameID(searchBean.getGameCataLogID());
            gameBean.setGameName(searchBean.getGameName());
            gameBean.setImgurl(searchBean.getAppImage());
            progressWheel.setVisibility(View.VISIBLE);
            rechargeGamePresenter.getProducts(searchBean.getGameCataLogID());
        });
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        showHistory(historyManager.getHistory().getSearchBeanList());
    }

    private void showHistory(List<SearchBean> list) {
        searchHistoryAdapter.resetItems(list == null ? new ArrayList<>() : list);
        tvClear.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void historyChange(HistoryChangeEvent event) {
        showHistory(event.getSearchBeanListBean() == null ? null : event.getSearchBeanListBean().getSearchBeanList());
    }

    @OnClick(R.id.tv_clear)
    public void onClick(View view) {
        historyManager.clearHistory();
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getContext(), "充值商品正在备货，敬请期待", Toast.LENGTH_SHORT).show();
            loadThrowable();
        } else if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(getContext(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(getContext(), gameBean, productsGameBeanList.get(0));
            }
            loadThrowable();
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        ProductsGameBean product = productsGameBeanList.get(0);
        boolean isHave = product.getDefaultGID() == 0;
        for (com.obmerex.ka.model.home.rechargeGame.GameBean bean : templateBean.getGame_list()) {
            if (!isHave && product.getDefaultGID() == Integer.valueOf(bean.getGame_id())) {
                isHave = true;
            }
        }
        if (isHave) {
            UIHelper.startGameDetail(getContext(), gameBean, templateBean, product, 0);
        } else {
            Toast.makeText(getContext(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
        }
        loadThrowable();
    }

    @Override
    public void loadThrowable() {
        progressWheel.setVisibility(View.GONE);
        isClick = false;
    }
}
