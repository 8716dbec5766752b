package com.obmerex.ka.helper.di.component;

import android.content.Context;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.helper.di.modules.ApplicationModule;
import com.obmerex.ka.helper.di.modules.ApplicationModule_ProvideContextFactory;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.AccountManager_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AccountManager> accountManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideContextProvider = ScopedProvider.create(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.accountManagerProvider = AccountManager_Factory.create(provideContextProvider);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public AccountManager getAccountManager() {
    return accountManagerProvider.get();
  }

  @Override
  public void inject(AppConfig app) {
    MembersInjectors.<AppConfig>noOp().injectMembers(app);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
