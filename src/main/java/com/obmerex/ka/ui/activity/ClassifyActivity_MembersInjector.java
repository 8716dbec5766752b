package com.obmerex.ka.ui.activity;

import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyActivity_MembersInjector implements MembersInjector<ClassifyActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ClassifyPresenter> classifyPresenterProvider;

  public ClassifyActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClassifyPresenter> classifyPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert classifyPresenterProvider != null;
    this.classifyPresenterProvider = classifyPresenterProvider;
  }

  @Override
  public void injectMembers(ClassifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.classifyPresenter = classifyPresenterProvider.get();
  }

  public static MembersInjector<ClassifyActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ClassifyPresenter> classifyPresenterProvider) {
    return new ClassifyActivity_MembersInjector(
        supertypeInjector, classifyPresenterProvider);
  }
}
