package com.obmerex.ka.ui.base;

/**
 * Recycler activity base on the EventBus; BaseRecyclerActivity already registers through
 * BaseEventActivity.
 */
public abstract class BaseEventRecyclerActivity extends BaseRecyclerActivity {
}
