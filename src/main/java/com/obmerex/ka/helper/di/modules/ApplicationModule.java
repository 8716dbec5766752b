/*
 * Dagger module exposing the application Context from AppConfig. @Singleton gives one Context per
 * component, qualified as "Application" so it is not confused with activity or fragment contexts.
 */
package com.obmerex.ka.helper.di.modules;

import android.content.Context;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.helper.di.ContextLevel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * AppConfig的provider
 */
@Module
public class ApplicationModule {

    private AppConfig appConfig;

    public ApplicationModule(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Provides
    @ContextLevel("Application")
    @Singleton
    public Context provideContext() {
        return appConfig.getApplicationContext();
    }

}
