/*
 * Dagger module giving activity-scoped bindings from one RxLifecycle provider: the provider itself
 * and a Context. The Context is that same object, cast to Activity.
 */
package com.obmerex.ka.helper.di.modules;

import android.app.Activity;
import android.content.Context;

import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.di.scope.ActivityScope;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.Module;
import dagger.Provides;

/**
 * activity级别的provider
 */
@Module
public class ActivityModule {
    private ActivityLifecycleProvider activityLifecycleProvider;

    public ActivityModule(ActivityLifecycleProvider activityLifecycleProvider) {
        this.activityLifecycleProvider = activityLifecycleProvider;
    }

    @Provides
    @ActivityScope
    ActivityLifecycleProvider getActivityLifecycleProvider() {
        return activityLifecycleProvider;
    }

    @Provides
    @ActivityScope
    @ContextLevel("Activity")
    Context getContext() {
        // The cast works only when the provider passed to the constructor is an Activity.
        // Otherwise a ClassCastException is thrown when this binding is first requested.
        return (Activity) activityLifecycleProvider;
    }
}
