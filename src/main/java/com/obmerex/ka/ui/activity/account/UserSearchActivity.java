package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.SearchEvent;
import com.obmerex.ka.event.SearchResultEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchResultListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.UserSearchHistoryFragment;
import com.obmerex.ka.vp.presenter.UserSearchPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * desc : 搜索：输入为空时显示搜索历史/热门(UserSearchHistoryFragment)，有输入时显示结果(SearchResultListFragment)
 */
public class UserSearchActivity extends BaseActivity {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_search)
    EditText etSearch;

    @Inject
    AccountManager accountManager;
    @Inject
    SearchHistoryManager searchHistoryManager;
    @Inject
    UserSearchPresenter userSearchPresenter;

    private Fragment historyFragment;
    private Fragment resultFragment;

    @Override
    public int getLayout() {
        return R.layout.activity_user_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initInjector(this).inject(this);
        String defaultLabelName = getIntent().getStringExtra("defaultLabelName");
        if (!TextUtils.isEmpty(defaultLabelName)) {
            etSearch.setHint(defaultLabelName);
        }
        historyFragment = getSupportFragmentManager().findFragmentByTag("history");
        resultFragment = getSupportFragmentManager().findFragmentByTag("result");
        if (historyFragment == null || resultFragment == null) {
            historyFragment = UserSearchHistoryFragment.getInstance();
            resultFragment = SearchResultListFragment.getInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, historyFragment, "history")
                    .add(R.id.fl_content, resultFragment, "result")
                    .hide(resultFragment)
                    .commitNow();
        }
        EventBus.getDefault().post(new SearchResultEvent(0, accountManager.isLogin()));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString().trim();
                boolean empty = keyWord.length() == 0;
                getSupportFragmentManager().beginTransaction()
                        .show(empty ? historyFragment : resultFragment)
                        .hide(empty ? resultFragment : historyFragment)
                        .commitAllowingStateLoss();
                if (!empty) {
                    EventBus.getDefault().post(new SearchEvent(keyWord));
                }
            }
        });
    }

    public EditText getEtSearch() {
        return etSearch;
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        finish();
    }
}
