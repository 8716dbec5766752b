/*
 * Presenter that asks GameApi for a classify list by type and hands the list from the response to
 * the attached IXBoxView. Any error goes to ThrowableHelper along with the injected Context.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IXBoxView;

import javax.inject.Inject;

/**
 * XBox的Presenter
 */

public class XBoxPresenter extends BasePresenter<IXBoxView> {

    private GameApi gameApi;

    @Inject
    public XBoxPresenter(@ContextLevel("Activity") Context context, GameApi gameApi) {
        super(context);
        this.gameApi = gameApi;
    }

    public void getClassifyList(String type) {
        // Sends type with an empty second argument. The result passes through
        // BaseValueValidOperator and then RxUtils.rxSchedulerHelper, which is given the controller
        // view, before the view receives getList().
        gameApi.getClassify(type, "")
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->
                                getControllerView().loadClassifyList(stringResponseResult.getList()),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

}
