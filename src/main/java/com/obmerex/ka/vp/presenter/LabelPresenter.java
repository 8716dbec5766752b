/*
 * Loads the full label list and submits the user's chosen labels, reporting each result to an
 * ILabelView. Both methods lift the request through BaseValueValidOperator and compose it with
 * RxUtils.rxSchedulerHelper bound to the view. Both send every error to ThrowableHelper with true.
 * The presenter takes its context qualified as "Activity", unlike the "Fragment" context of
 * IntegralMallPresenter.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.LabelBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ILabelView;

import java.util.List;

import javax.inject.Inject;

public class LabelPresenter extends BasePresenter<ILabelView> {
    private AccountApi accountApi;

    @Inject
    public LabelPresenter(@ContextLevel("Activity") Context context,
                          AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
    }

    /**
     * 获取全部标签
     */
    public void getLabelList() {
        // The label list arrives as a JSON string and is parsed into LabelBean objects with
        // fastjson before it reaches loadLabelList.
        accountApi.getLabelList()
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            List<LabelBean> labelList = JSONObject.parseArray(stringResponseResult.getLabelList(), LabelBean.class);
                            getControllerView().loadLabelList(labelList);
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * 提交标签
     */
    public void addLabelList(String sessionId, String labelID) {
        // labelID is sent as one string exactly as given; the view only learns that the submit
        // succeeded, not what was saved.
        accountApi.addLabelList(sessionId, labelID)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            getControllerView().addSuccess();
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }
}
