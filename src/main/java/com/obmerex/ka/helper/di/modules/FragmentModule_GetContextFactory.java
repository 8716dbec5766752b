package com.obmerex.ka.helper.di.modules;

import android.content.Context;

import dagger.internal.Factory;

public final class FragmentModule_GetContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_GetContextFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.getContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_GetContextFactory(module);
  }
}
