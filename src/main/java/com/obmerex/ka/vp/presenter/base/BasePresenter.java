/*
 * Generic base for presenters: it holds the Android context, an ACache built from that context,
 * and the view that request callbacks report their results to.
 */
package com.obmerex.ka.vp.presenter.base;

import android.content.Context;

import com.obmerex.ka.util.ACache;
import com.obmerex.ka.vp.view.base.IBaseView;

/**
 * 所有Presenter的基类
 *
 */
public abstract class BasePresenter<T extends IBaseView> {
    public ACache mCache;

    protected Context context;
    private T controllerView;

    public BasePresenter(Context context) {
        this.context = context;
        this.mCache = ACache.get(context);
    }

    /**
     * Results are delivered to whatever view is set here at the moment they arrive.
     */
    public void setControllerView(T view) {
        this.controllerView = view;
    }

    public T getControllerView() {
        return controllerView;
    }

}
