package com.obmerex.ka.helper.di.modules;

import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.internal.Factory;

public final class ActivityModule_GetActivityLifecycleProviderFactory implements Factory<ActivityLifecycleProvider> {
  private final ActivityModule module;

  public ActivityModule_GetActivityLifecycleProviderFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivityLifecycleProvider get() {
    ActivityLifecycleProvider provided = module.getActivityLifecycleProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityLifecycleProvider> create(ActivityModule module) {
    return new ActivityModule_GetActivityLifecycleProviderFactory(module);
  }
}
