/*
 * Lists the user's point-earning tasks, lets the user go complete each one, and claims its reward.
 * init injects dependencies, sets up the toolbar and list, and asks the presenter for mission
 * status with the current user's session. The presenter answers through loadIntegralTaskBeanList,
 * which filters the list, shows it and installs the two adapter callbacks. A task tap opens
 * another screen with the shared request code, or for the age task a bottom sheet that sends the
 * choice straight to the presenter. Results from those screens return in onActivityResult, which
 * reports the mission complete or reloads, and the loading overlay covers each presenter call.
 */
package com.obmerex.ka.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.IntegralTaskBean;
import com.obmerex.ka.ui.adapter.IntegralTaskAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.my.IntegralTaskPresenter;
import com.obmerex.ka.vp.view.my.IIntegralTaskView;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/****
 * 积分任务
 */
public class IntegralTaskActivity extends BaseEventRecyclerActivity implements IIntegralTaskView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.ll_progress_wheel)
    LinearLayout llProgressWheel;
    @Inject
    IntegralTaskAdapter integralTaskAdapter;
    @Inject
    IntegralTaskPresenter integralTaskPresenter;
    @Inject
    AccountManager accountManager;

    /**
     * 每日签到
     */
    public static final String DAILY_CHECK = "0";
    /**
     * 完善个人信息－头像
     */
    public static final String SET_HEAD = "1";
    /**
     * 完善个人信息－昵称
     */
    public static final String SET_UP_NICKNAME = "2";
    /**
     * 完善个人信息－实名认证
     */
    public static final String REAL_NAME_AUTHENTICATION = "3";
    /**
     * 完善个人信息－邮箱绑定
     */
    public static final String BINDING_EMAIL = "4";
    /**
     * 完善个人信息－年龄
     */
    public static final String AGE = "5";
    /**
     * 设置登录密码
     */
    public static final String LOGINPWD = "6";

    /**
     * Taken from the account manager in init and replaced when a login event arrives, so later
     * requests use the newest logged-in user's session ID.
     */
    private UserBean userBean;

    public static final String TYPE = "com.obmerex.ka.ui.activity.my.IntegralTaskActivity.type";

    /**
     * 设置登录密码的类型
     */
    public static final int SETPWD = 3;

    /**
     * 请求码
     */
    private final int requestCode = 10010;


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar(getString(R.string.integral_task));
        // Injection must come before the presenter is used on the next line.
        initInjector(this).inject(this);
        integralTaskPresenter.setControllerView(this);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(integralTaskAdapter);
        initRefreshView(refreshLayout, rvList);
        // The overlay stays visible until the first list reply hides it.
        llProgressWheel.setVisibility(View.VISIBLE);
        userBean = accountManager.getUser();
        // The flag makes no difference here, because loadData always asks for the full mission
        // status, so a first load and a refresh send the same request.
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Each call fetches the whole task list; there is no paging, and init sets up no
        // load-more.
        integralTaskPresenter.getMissionStatus(userBean.getSessionId());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integral_task;
    }

    @OnClick({R.id.iv_menu_left, R.id.ll_progress_wheel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadIntegralTaskBeanList(List<IntegralTaskBean> integralTaskBeanList) {
        //删除列表中的每日签到与编号为7的任务
        if (integralTaskBeanList.size() > 0) {
            for (int i = 0; i < integralTaskBeanList.size(); i++) {
                // Daily check-in ("0") and mission "7" are dropped before display, and the list
                // passed in is changed in place. After each removal i steps back, so the element
                // that slid into slot i is checked too: for IDs [0, 7, 1], removing index 0 gives
                // [7, 1] with i back at 0, removing "7" gives [1], and "1" stays.
                if (DAILY_CHECK.equals(integralTaskBeanList.get(i).getMissionID()) || "7".equals(integralTaskBeanList.get(i).getMissionID())) {
                    integralTaskBeanList.remove(i);
                    i--;
                }
            }
        }
        integralTaskAdapter.resetItems(integralTaskBeanList);
        llProgressWheel.setVisibility(View.GONE);
        // The list view is shown only once data has arrived.
        rvList.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);

        //设置事件
        integralTaskAdapter.setIntegralTaskInterface(missionId -> {
            // Every branch that opens another screen uses the same request code, so
            // onActivityResult tells them apart by result code, not by request code.
            switch (missionId) {
                case SET_HEAD:
                    UIHelper.startPersonalInformation(IntegralTaskActivity.this, requestCode);
                    break;
                case SET_UP_NICKNAME:
                    UIHelper.startNickName(IntegralTaskActivity.this, requestCode);
                    break;
                case REAL_NAME_AUTHENTICATION:
                    break;
                case BINDING_EMAIL:
                    UIHelper.startEmail(IntegralTaskActivity.this, requestCode);
                    break;
                case AGE:
                    // The sheet and its content view are built anew on each tap of the age task.
                    MyBottomSheetDialog myBottomSheetDialogAge = new MyBottomSheetDialog(this);
                    final View contentViewAge = LayoutInflater.from(this).inflate(R.layout.dialog_age, null);
                    contentViewAge.findViewById(R.id.tv_cancel).setOnClickListener(v -> myBottomSheetDialogAge.dismiss());
                    // Each option dismisses the sheet, sends its own label string with the AGE
                    // mission ID to the presenter, and shows the overlay until loadSuccess hides
                    // it.
                    contentViewAge.findViewById(R.id.tv_70).setOnClickListener(v -> {
                        myBottomSheetDialogAge.dismiss();
                        integralTaskPresenter.updatePersonalInformation("70", userBean.getSessionId(), AGE);
                        llProgressWheel.setVisibility(View.VISIBLE);
                    });
                    contentViewAge.findViewById(R.id.tv_80).setOnClickListener(v -> {
                        myBottomSheetDialogAge.dismiss();
                        integralTaskPresenter.updatePersonalInformation("80", userBean.getSessionId(), AGE);
                        llProgressWheel.setVisibility(View.VISIBLE);
                    });
                    contentViewAge.findViewById(R.id.tv_90).setOnClickListener(v -> {
                        myBottomSheetDialogAge.dismiss();
                        integralTaskPresenter.updatePersonalInformation("90", userBean.getSessionId(), AGE);
                        llProgressWheel.setVisibility(View.VISIBLE);
                    });
                    contentViewAge.findViewById(R.id.tv_95).setOnClickListener(v -> {
                        myBottomSheetDialogAge.dismiss();
                        integralTaskPresenter.updatePersonalInformation("95", userBean.getSessionId(), AGE);
                        llProgressWheel.setVisibility(View.VISIBLE);
                    });
                    myBottomSheetDialogAge.setContentView(contentViewAge);
                    myBottomSheetDialogAge.show();
                    break;
                case LOGINPWD:
                    // The password screen opens only when the user's check flag is "0" or "1"; any
                    // other value makes this tap do nothing. SETPWD (3) is passed along as that
                    // screen's type.
                    if (userBean.getCheckpaypwd().equals("0") || userBean.getCheckpaypwd().equals("1")) { //设置登录密码
                        UIHelper.setLoginPwd(IntegralTaskActivity.this, requestCode, SETPWD);
                    }
                    break;
            }
        });

        //领取奖励
        integralTaskAdapter.setGetRewardsInterface((missionId, missionName) -> {
            // The mission name goes into both a map and a Properties object for the statistics
            // event. Appending "" turns a null name into the text "null", which Properties accepts
            // where a null value would throw.
            HashMap<String, String> map = new HashMap<>();
            map.put("name", missionName + "");
            Properties prop = new Properties();
            prop.setProperty("name", missionName + "");
            StatisticsUtil.addEventProp(IntegralTaskActivity.this, "FinishMission", prop, map);
            llProgressWheel.setVisibility(View.VISIBLE);
            // The reward claim uses the tapped mission's own ID, and the overlay shown above stays
            // up until a reply arrives.
            integralTaskPresenter.completeMission(userBean.getSessionId(), missionId);
        });
    }

    @Override
    public void loadSuccess(boolean isSuccess) {
        // isSuccess is ignored: the overlay is hidden either way and the list is not reloaded
        // here.
        llProgressWheel.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares against the field because the parameter of the same name shadows it; results
        // for other request codes are left to the superclass call above.
        if (requestCode == this.requestCode) {
            // Result codes 1, 2 and 4 report the matching mission complete and return without
            // reloading, and 3 only reloads. Code 6 reports the password mission and then, because
            // it breaks instead of returning, also reloads; any other code just reloads. For
            // example, resultCode 6 leads to completeMission(session, "6") followed by
            // loadData(true).
            switch (resultCode) {
                case 1: //设置头像
                    llProgressWheel.setVisibility(View.VISIBLE);
                    integralTaskPresenter.completeMission(userBean.getSessionId(), SET_HEAD);
                    return;
                case 2: //设置昵称
                    llProgressWheel.setVisibility(View.VISIBLE);
                    integralTaskPresenter.completeMission(userBean.getSessionId(), SET_UP_NICKNAME);
                    return;
                case 3: //设置登录密码
                    loadData(true);
                    return;
                case 4: //设置预留邮箱
                    llProgressWheel.setVisibility(View.VISIBLE);
                    integralTaskPresenter.completeMission(userBean.getSessionId(), BINDING_EMAIL);
                    return;
                case 6: //修改密码
                    llProgressWheel.setVisibility(View.VISIBLE);
                    integralTaskPresenter.completeMission(userBean.getSessionId(), LOGINPWD);
                    break;
            }
            loadData(true);
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent accountChangeEvent) {
        // Only a login replaces the cached user; any other status keeps the previous user and its
        // session ID.
        if (accountChangeEvent.getStatus() == AccountChangeEvent.LOGIN) {
            userBean = accountChangeEvent.getUserBean();
        }
    }
}
