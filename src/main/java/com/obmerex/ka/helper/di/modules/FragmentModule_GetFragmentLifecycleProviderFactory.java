package com.obmerex.ka.helper.di.modules;

import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.internal.Factory;

public final class FragmentModule_GetFragmentLifecycleProviderFactory implements Factory<FragmentLifecycleProvider> {
  private final FragmentModule module;

  public FragmentModule_GetFragmentLifecycleProviderFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentLifecycleProvider get() {
    FragmentLifecycleProvider provided = module.getFragmentLifecycleProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentLifecycleProvider> create(FragmentModule module) {
    return new FragmentModule_GetFragmentLifecycleProviderFactory(module);
  }
}
