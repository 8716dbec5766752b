/*
 * Dagger module giving fragment-scoped bindings from one RxLifecycle fragment provider: the
 * provider and a Context qualified as "Fragment". Both come from the object passed to the
 * constructor.
 */
package com.obmerex.ka.helper.di.modules;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.di.scope.FragmentScope;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.Module;
import dagger.Provides;

/**
 * fragment级别的provider
 */
@Module
public class FragmentModule {
    private FragmentLifecycleProvider fragmentLifecycleProvider;

    public FragmentModule(FragmentLifecycleProvider fragmentLifecycleProvider) {
        this.fragmentLifecycleProvider = fragmentLifecycleProvider;
    }

    @Provides
    @FragmentScope
    FragmentLifecycleProvider getFragmentLifecycleProvider() {
        return fragmentLifecycleProvider;
    }

    @Provides
    @FragmentScope
    @ContextLevel("Fragment")
    Context getContext() {
        // Returns the host Activity, since a Fragment is not itself a Context. getActivity()
        // yields null while the fragment is not attached, and the cast fails if the provider is
        // not a support Fragment.
        return ((Fragment) fragmentLifecycleProvider).getActivity();
    }

}
