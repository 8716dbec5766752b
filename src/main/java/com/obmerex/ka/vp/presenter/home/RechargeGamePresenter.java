/*
 * Fetches game lists, product lists, recharge templates and search results, then hands them to
 * whichever view interface the attached controller view implements. Every request is lifted
 * through a validation operator (BaseCacheValueOperator for CacheApi calls, BaseValueValidOperator
 * for GameApi calls) and scheduled through RxUtils.rxSchedulerHelper with the controller view. On
 * success, the CacheApi-backed methods write the whole response as JSON into mCache before
 * updating the view. getProducts can chain into getTemplate for the first product. Errors always
 * reach ThrowableHelper.processThrowable, and in some methods a BaseValueInvalidException first
 * triggers loadThrowable on the view.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseRechargeGameView;
import com.obmerex.ka.vp.view.home.function.rechargeGame.IRechargeGameListView;
import com.obmerex.ka.vp.view.home.function.rechargeGame.ISearchGameListView;
import com.obmerex.ka.vp.view.home.function.rechargeGame.ISearchHistoryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RechargeGamePresenter extends BasePresenter<IBaseRechargeGameView> {

    /**
     * Direct game endpoints, used by getGameList(String) and getGameSearchList, whose results are
     * validated with BaseValueValidOperator and never written to mCache.
     */
    private GameApi gameApi;
    /**
     * Cache-aware endpoints; after each successful call its getKey() supplies the mCache key under
     * which the response is stored.
     */
    private CacheApi cacheApi;

    @Inject
    public RechargeGamePresenter(@ContextLevel("Fragment") Context context, GameApi gameApi, CacheApi cacheApi) {
        super(context);
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    /**
     * Requests the list with argument "10" and passes only its games list to loadHotGameList, so
     * the attached view must be an IRechargeGameListView.
     */
    public void getHotGameList() {
        cacheApi.getGameList("10")
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            // The key is read from cacheApi when the result arrives, not when the
                            // request was made, and the JSON is stored with 1800 as the third
                            // argument before the view sees the data.
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(listResponseResult), 1800);

                            List<GameBean> gameBeanList = listResponseResult.getGamesList();
                            ((IRechargeGameListView) getControllerView()).loadHotGameList(gameBeanList);
                        }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Same cached flow as getHotGameList but with argument "0", and the list goes through
     * loadGameList before reaching the view.
     */
    public void getGameList() {
        cacheApi.getGameList("0")
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(listResponseResult), 1800);

                            List<GameBean> gameBeanList = listResponseResult.getGamesList();
                            loadGameList(gameBeanList);
                        }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Sorts the given list in place by first letter, rewrites numeric first letters to "0", and
     * hands that same mutated list to loadRechargeGameList.
     */
    private void loadGameList(List<GameBean> gameBeanList) {
        List<GameBean> gameGroup = new ArrayList<>();
        List<List<GameBean>> gameBeanListList = new ArrayList<>();
        String firstLetter = "";
        // Sorting runs before the digit rewrite, so digits order by their original string ("1"
        // before "9", and both before "A" under String.compareTo), and only afterwards do they all
        // become "0". Every first letter must be non-null, since compareTo is called on it.
        Collections.sort(gameBeanList, (lhs, rhs) -> lhs.getFirstLetter().compareTo(rhs.getFirstLetter()));
        for (GameBean gameBean : gameBeanList) {
            try {
                // parseInt succeeds only for a whole integer string such as "7", "12" or "-3",
                // which is then replaced by "0"; any other value throws NumberFormatException and
                // is kept unchanged, so "B" stays "B".
                Integer.parseInt(gameBean.getFirstLetter());
                gameBean.setFirstLetter("0");
            } catch (NumberFormatException nfe) {
            }

            if (firstLetter.equals("")) {
                gameGroup.add(gameBean);
                firstLetter = gameBean.getFirstLetter();
            } else if (gameGroup.size() < 3 && gameBean.getFirstLetter().equals(firstLetter)) {
                gameGroup.add(gameBean);
            } else {
                gameBeanListList.add(gameGroup);

                gameGroup = new ArrayList<>();
                gameGroup.add(gameBean);
                firstLetter = gameBean.getFirstLetter();
            }
        }
        ((IRechargeGameListView) getControllerView()).loadRechargeGameList(gameBeanList);
    }

    /**
     * Uncached variant: it fetches by type from gameApi and applies inline the same sort and
     * digit-to-"0" rewrite as loadGameList, then calls loadRechargeGameList; nothing is written to
     * mCache.
     */
    public void getGameList(String type) {
        gameApi.getGameList(type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            List<GameBean> gameBeanList = listResponseResult.getGamesList();

                            List<GameBean> gameGroup = new ArrayList<>();
                            List<List<GameBean>> gameBeanListList = new ArrayList<>();
                            String firstLetter = "";
                            Collections.sort(gameBeanList, (lhs, rhs) -> lhs.getFirstLetter().compareTo(rhs.getFirstLetter()));
                            for (GameBean gameBean : gameBeanList) {
                                try {
                                    Integer.parseInt(gameBean.getFirstLetter());
                                    gameBean.setFirstLetter("0");
                                } catch (NumberFormatException nfe) {
                                }

                                if (firstLetter.equals("")) {
                                    gameGroup.add(gameBean);
                                    firstLetter = gameBean.getFirstLetter();
                                } else if (gameGroup.size() < 3 && gameBean.getFirstLetter().equals(firstLetter)) {
                                    gameGroup.add(gameBean);
                                } else {
                                    gameBeanListList.add(gameGroup);


                                    gameGroup = new ArrayList<>();
                                    gameGroup.add(gameBean);
                                    firstLetter = gameBean.getFirstLetter();
                                }
                            }
                            ((IRechargeGameListView) getControllerView()).loadRechargeGameList(gameBeanList);
                        }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Fetches the products for a game, caches the response, may chain into getTemplate, and
     * delivers the list to each of the three view interfaces that the controller view implements.
     */
    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);

                            List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();

                            // An empty list skips the template request. Otherwise only the first
                            // product decides: if its recharge way is anything but "10", its CpID
                            // is passed to getTemplate, and the template arrives later through a
                            // separate subscription.
                            if (productsGameBeanList.size() != 0 &&
                                    !productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                                getTemplate(productsGameBeanList.get(0).getCpID());
                            }

                            // Each cast is tried separately. A view that lacks that interface
                            // throws ClassCastException, which is swallowed, so a view
                            // implementing several of the three interfaces receives
                            // loadProductList once per interface.
                            try {
                                ((IRechargeGameListView) getControllerView())
                                        .loadProductList(productsGameBeanList);
                            } catch (ClassCastException e) {
                            }

                            try {
                                ((ISearchGameListView) getControllerView())
                                        .loadProductList(productsGameBeanList);
                            } catch (ClassCastException e) {
                            }

                            try {
                                ((ISearchHistoryView) getControllerView())
                                        .loadProductList(productsGameBeanList);
                            } catch (ClassCastException e) {
                            }

                        },
                        throwable -> {
                            // Only BaseValueInvalidException triggers loadThrowable on the views;
                            // every throwable, this one included, is then passed to
                            // processThrowable.
                            if (throwable instanceof BaseValueInvalidException) {
                                try {
                                    ((IRechargeGameListView) getControllerView()).loadThrowable();
                                } catch (ClassCastException e) {
                                }

                                try {
                                    ((ISearchGameListView) getControllerView()).loadThrowable();
                                } catch (ClassCastException e) {
                                }

                                try {
                                    ((ISearchHistoryView) getControllerView()).loadThrowable();
                                } catch (ClassCastException e) {
                                }
                            }

                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }

    /**
     * Searches by keyword and excludeCard. The success path casts straight to ISearchGameListView,
     * and only the error path guards its cast.
     */
    public void getGameSearchList(String keyWord, String excludeCard) {
        gameApi.getGameSearchList(keyWord, excludeCard)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> ((ISearchGameListView) getControllerView()).loadSearchBeanList(listResponseResult.getList()),
                        throwable -> {
                            if (throwable instanceof BaseValueInvalidException) {
                                try {
                                    ((ISearchGameListView) getControllerView()).loadThrowable();
                                } catch (ClassCastException e) {
                                }
                            }

                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }

    /**
     * When called from getProducts, the parameter receives the first product's CpID. The template
     * response is cached and sent to each of the three view interfaces the view implements.
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);

                            TemplateBean templateBean = stringResponseResult.getTemplate();
                            try {
                                ((IRechargeGameListView) getControllerView()).loadTemplate(templateBean);
                            } catch (ClassCastException e) {
                            }

                            try {
                                ((ISearchGameListView) getControllerView()).loadTemplate(templateBean);
                            } catch (ClassCastException e) {
                            }

                            try {
                                ((ISearchHistoryView) getControllerView()).loadTemplate(templateBean);
                            } catch (ClassCastException e) {
                            }

                        },
                        throwable -> {
                            // Same error rule as getProducts: loadThrowable runs only for
                            // BaseValueInvalidException, while processThrowable runs for every
                            // throwable.
                            if (throwable instanceof BaseValueInvalidException) {
                                try {
                                    ((IRechargeGameListView) getControllerView()).loadThrowable();
                                } catch (ClassCastException e) {
                                }

                                try {
                                    ((ISearchGameListView) getControllerView()).loadThrowable();
                                } catch (ClassCastException e) {
                                }

                                try {
                                    ((ISearchHistoryView) getControllerView()).loadThrowable();
                                } catch (ClassCastException e) {
                                }
                            }

                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }
}
