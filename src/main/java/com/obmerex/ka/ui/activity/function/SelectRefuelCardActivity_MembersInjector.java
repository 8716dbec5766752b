package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.ui.adapter.SelectRefuelCardAdapter;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.my.SelectRefuelCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRefuelCardActivity_MembersInjector implements MembersInjector<SelectRefuelCardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<SelectRefuelCardAdapter> selectRefuelCardAdapterProvider;

  private final Provider<SelectRefuelCardPresenter> selectRefuelCardPresenterProvider;

  public SelectRefuelCardActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectRefuelCardAdapter> selectRefuelCardAdapterProvider,
      Provider<SelectRefuelCardPresenter> selectRefuelCardPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert selectRefuelCardAdapterProvider != null;
    this.selectRefuelCardAdapterProvider = selectRefuelCardAdapterProvider;
    assert selectRefuelCardPresenterProvider != null;
    this.selectRefuelCardPresenterProvider = selectRefuelCardPresenterProvider;
  }

  @Override
  public void injectMembers(SelectRefuelCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.selectRefuelCardAdapter = selectRefuelCardAdapterProvider.get();
    instance.selectRefuelCardPresenter = selectRefuelCardPresenterProvider.get();
  }

  public static MembersInjector<SelectRefuelCardActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectRefuelCardAdapter> selectRefuelCardAdapterProvider,
      Provider<SelectRefuelCardPresenter> selectRefuelCardPresenterProvider) {
    return new SelectRefuelCardActivity_MembersInjector(
        supertypeInjector, selectRefuelCardAdapterProvider, selectRefuelCardPresenterProvider);
  }
}
