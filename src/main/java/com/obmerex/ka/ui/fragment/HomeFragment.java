package com.obmerex.ka.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventFragment;

import javax.inject.Inject;

/**
 * Home page kept in the DI graph (FragmentComponent); MainActivity's tabs do not use it. It only
 * greets the signed-in user.
 */
public class HomeFragment extends BaseEventFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    AccountManager accountManager;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        tvTitle.setText(accountManager.isLogin() ? accountManager.getUser().getMobilephone() : getString(R.string.app_name));
    }
}
