package com.obmerex.ka.ui.base;

import android.os.Bundle;

import com.obmerex.ka.event.SysErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * BaseRecyclerFragment that is registered on the default EventBus from onCreate to onDestroy.
 */
public abstract class BaseEventRecyclerFragment extends BaseRecyclerFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe()
    public void defaultError(SysErrorEvent sysErrorEvent) {

    }
}
