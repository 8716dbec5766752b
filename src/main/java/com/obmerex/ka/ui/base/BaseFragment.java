package com.obmerex.ka.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.helper.di.component.DaggerFragmentComponent;
import com.obmerex.ka.helper.di.component.FragmentComponent;
import com.obmerex.ka.helper.di.modules.FragmentModule;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Fragment的基类: 加载布局、绑定控件后调用initView, 并提供依赖注入
 */
public abstract class BaseFragment extends RxFragment {

    private Unbinder unbinder;
    private int index;

    protected abstract int getLayout();

    protected void initView(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public FragmentComponent initInjector(FragmentLifecycleProvider provider) {
        return DaggerFragmentComponent.builder()
                .applicationComponent(AppConfig.getInstance().getApplicationComponent())
                .fragmentModule(new FragmentModule(provider))
                .build();
    }

    /**
     * 启动页面, bundle可为null
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * @see BaseActivity#adaptStatusBar(View, int)
     */
    public void adaptStatusBar(View appBar) {
        adaptStatusBar(appBar, 0);
    }

    public void adaptStatusBar(View appBar, int type) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).adaptStatusBar(appBar, type);
        }
    }

    /**
     * 首页当前选中的tab(MainActivity切换tab时设置)
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
