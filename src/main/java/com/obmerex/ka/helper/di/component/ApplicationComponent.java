/*
 * Singleton root graph built from ApplicationModule; it injects AppConfig and exposes only the
 * application Context and AccountManager to the activity and fragment components that depend on
 * it.
 */
package com.obmerex.ka.helper.di.component;

import android.content.Context;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.di.modules.ApplicationModule;
import com.obmerex.ka.helper.local.AccountManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 全局Component
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ContextLevel(ContextLevel.APPLICATION)
    Context getContext();

    //Component依赖关系
    AccountManager getAccountManager();

    void inject(AppConfig app);
}
