/*
 * Settings screen that shows the cache size and app version, opens the about, profile and
 * account-security screens (or login when signed out), clears local caches, checks for updates and
 * logs out. init sets up the toolbar, injects the presenter and account manager, registers itself
 * as the presenter's view, and reads the login flag once. Clicks reach onClick through the view
 * binder. The version check and the download run through the presenter, which calls back into
 * loadVersionBean and isDownLoadOver. Logout posts an AccountChangeEvent on the EventBus, and a
 * PrepaidPasswordEvent with a true status closes the screen.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.DiskCacheManager;
import com.obmerex.ka.helper.retrofit.cache.CacheManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.VersionDialog;
import com.obmerex.ka.util.ACache;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.GlideCacheUtil;
import com.obmerex.ka.util.InstallApkUtil;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.vp.presenter.my.SystemSafetyPresenter;
import com.obmerex.ka.vp.view.my.ISystemSafetyView;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemSafetyActivity extends BaseEventActivity implements ISystemSafetyView {

    /**
     * Filled by the members injector during init, so it is null until
     * initInjector(this).inject(this) runs.
     */
    @Inject
    SystemSafetyPresenter systemSafetyPresenter;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.line_toolbar)
    View lineToolbar;


    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;

    @BindView(R.id.tv_personal_infomation)
    TextView tvPersonalInfomation;
    @BindView(R.id.tv_account_security)
    TextView tvAccountSecurity;
    @BindView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @BindView(R.id.rl_version_update)
    RelativeLayout rlVersionUpdate;
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;

    @BindView(R.id.s_chicken_mario)
    Switch sChickenMario;
    @BindView(R.id.rl_needChickenMario)
    RelativeLayout rl_needChickenMario;


    /**
     * Read once in init, so a login or logout that happens while this screen stays open does not
     * change the branches taken in onClick.
     */
    private boolean isLogin;
    @Inject
    AccountManager accountManager;
    /**
     * Holds the builder of the last prompt dialog; each dialog method overwrites it.
     */
    private PromptDialog.Builder builder;

    @Override
    public int getLayout() {
        return R.layout.activity_system_safety;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        initToolBar("设置");
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        // Injection must come before the next line and before the isLogin read, because both use
        // injected fields.
        initInjector(this).inject(this);
        systemSafetyPresenter.setControllerView(this);

        isLogin = accountManager.isLogin();

        //获取应用缓存
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        // Only a size string that contains "M", such as "12.5M", is shown as it is. Any other
        // string from the helper is replaced with "0M".
        if (cacheSize.contains("M")) {
            tvCache.setText(cacheSize);
        } else {
            tvCache.setText("0M");
        }

        //获取版本号
        tvVersion.setText(CommonUtil.getSwitchVersionCode(this, 0));
    }

    @OnClick({R.id.tv_about_us, R.id.rl_clean_cache, R.id.rl_version_update,
            R.id.tv_exit_login, R.id.iv_menu_left, R.id.tv_personal_infomation,
            R.id.tv_account_security})
    public void onClick(View view) {
        // Every bound click lands here with the clicked view, and the branch is chosen by that
        // view's id.
        switch (view.getId()) {
            case R.id.tv_about_us:
                UIHelper.startAboutUs(this);
                break;
            case R.id.tv_personal_infomation:
                // The profile and account-security screens need a session; without one the user is
                // sent to login instead.
                if (isLogin) {
                    UIHelper.startPersonalInformation(this);
                } else {
                    UIHelper.startLoginRegister(this);
                }
                break;
            case R.id.tv_account_security:
                if (isLogin) {
                    UIHelper.startAccountSecurity(this);
                } else {
                    UIHelper.startLoginRegister(this);
                }
                break;
            case R.id.rl_clean_cache:
                // A new builder is made on each click. Its negative button does the clearing,
                // while its positive button only dismisses.
                builder = new PromptDialog.Builder(this);

                builder.setTitle("提示")
                        .setMessage("确定要清楚所有缓存数据?")
                        .setPositive("取消", (dialog, witch) -> {
                            dialog.dismiss();
                        }).setNegative("确定", (dialog, witch) -> {
                    // Clears four stores in turn: the disk LRU network cache, the cached rows in
                    // the database, the ACache store for this context, and the image cache through
                    // GlideCacheUtil. The label is then set to "0M" without measuring again.
                    DiskCacheManager.clearAllDiskLruCache();//清除网络缓存
                    CacheManager.getInstance().deleteAll();//清除缓存到数据库的数据
                    ACache.get(this).clear();// 清除临时存储的缓存
                    GlideCacheUtil.getInstance().clearImageAllCache(this);
                    tvCache.setText("0M");
                    dialog.dismiss();
                }).create().show();
                break;
            case R.id.rl_version_update:
                // Passes "1" with the build's channel. The answer arrives later in
                // loadVersionBean.
                systemSafetyPresenter.version("1", CommonUtil.getChannel(this));
                break;
            case R.id.tv_exit_login:
                // Records whether the password prompt was shown, so that the logout dialog appears
                // only when it was not.
                boolean isShowSetPwd = false;
                UserBean userBean = accountManager.getUser();
                if (isLogin) {//判断是否登录
                    // A logged-in user whose checkpaypwd is "0" or "1" gets the password prompt
                    // instead of logout. Any other value, a null stored user, or being logged out
                    // leads straight to the logout dialog.
                    if ((userBean != null) && (userBean.getCheckpaypwd().equals("0") || userBean.getCheckpaypwd().equals("1"))) {
                        isShowSetPwd = true;
                        showSetPWDDialog();
                    }
                }
                if (!isShowSetPwd) {
                    showExitDialog();
                }
                break;
            case R.id.iv_menu_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 展示 设置密码对话框
     */
    private void showSetPWDDialog() {
        // Confirming opens the set-login-password screen with false as its flag; neither button
        // logs out.
        builder = new PromptDialog.Builder(this);

        builder.setTitle("提示")
                .setMessage("您的账号还未设置过密码，为确保您登录正常请先设置登录密码。")
                .setNegative("确定", (dialog, witch) -> {
                    UIHelper.startSetLoginPwd(this, false);
                    dialog.dismiss();
                }).setPositive("取消", (dialog, witch) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * 退出登录
     */
    private void showExitDialog() {
        builder = new PromptDialog.Builder(this);
        // Confirming logs out in this order: call the presenter's exitLogin, clear the stored
        // user, the shared preferences and the WebView cookies, open login, broadcast LOGOUT with
        // a null payload, then finish this activity.
        builder.setTitle("提示").setMessage("确定退出登录?").setNegative("确定", (dialog, witch) -> {
            systemSafetyPresenter.exitLogin();
            accountManager.clearUser();
            SpUtil.clear(this);
            removeCookie();
            UIHelper.startLoginRegister(this);
            EventBus.getDefault().post(new AccountChangeEvent(AccountChangeEvent.LOGOUT, null));
            finish();
            dialog.dismiss();
        }).setPositive("取消", (dialog, witch) ->
                dialog.dismiss()).create().show();
    }

    /**
     * 删除cookies
     */
    private void removeCookie() {
        // createInstance must run before CookieSyncManager.getInstance, which throws if no
        // instance exists. sync then flushes the cookie removal to storage.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 清理缓存
     */
    private void cleanCache() {
        Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                Glide.get(this).clearDiskCache();
                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aFloat -> {
                    Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
                    tvCache.setText("0M");
                }, Throwable::printStackTrace);
    }

    /**
     * 版本更新回调
     */
    @Override
    public void loadVersionBean(VersionBean versionBean) {
        // Focevser and the installed version code are compared as strings with compareTo. The
        // update dialog appears only when the server value sorts after the local one, for example
        // "3" against "2"; equal strings show the up-to-date toast instead.
        if ((versionBean.getFocevser().compareTo(CommonUtil.getVersionCode(this, 0)) > 0)) {

            VersionDialog.Builder builder = new VersionDialog.Builder(this);
            builder.setFocevser(versionBean.getFocevser()).setTitle(versionBean.getTitle()).setRemark(versionBean.getRemark()).setDownloadUrl(versionBean.getUrl()).
                    setPositive((dialog, witch) -> {
                        // An isUpdate of "0" lets the user dismiss the dialog. Any other value
                        // keeps it open and only shows a toast asking the user to update.
                        if ("0".equals(versionBean.getIsUpdate())) {
                            dialog.dismiss();
                        } else {
                            Toast.makeText(this, "请更新版本", Toast.LENGTH_SHORT).show();
                        }
                    }).setNegative((dialog, witch) -> {
                // The download runs through the presenter, and the finished file comes back
                // through isDownLoadOver.
                systemSafetyPresenter.downLoad(versionBean.getUrl());
                dialog.dismiss();
                Toast.makeText(this, "正在下载", Toast.LENGTH_SHORT).show();
            }).create().show();
        } else {
            Toast.makeText(this, "当前已经是最新版本.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * 是否下载完成
     *
     * @param futureStudioIconFile 安装包文件
     */
    @Override
    public void isDownLoadOver(File futureStudioIconFile) {
        Toast.makeText(this, "下载完成,开始安装", Toast.LENGTH_SHORT).show();
        // Passes the file's path string to the installer helper.
        InstallApkUtil.installAPK(futureStudioIconFile.toString(), this);

    }

    /**
     * 预付费卡密码设置通知
     */
    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        // Only a true status closes this screen; false leaves it open.
        if (prepaidPasswordEvent.getStatus()) {
            finish();
        }
    }
}
