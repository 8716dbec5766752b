package com.obmerex.ka.ui.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.component.ActivityComponent;
import com.obmerex.ka.helper.di.component.DaggerActivityComponent;
import com.obmerex.ka.helper.di.modules.ActivityModule;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 所有Activity的基类: 加载布局、绑定控件后调用init, 并提供依赖注入与沉浸式状态栏
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * 防止连续点击
     */
    protected AntiShake antiShake = new AntiShake();

    /**
     * 当前加载的网页地址(WebActivity设置)
     */
    protected String webUrl;

    public abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    public void init(Bundle savedInstanceState) {
    }

    public ActivityComponent initInjector(ActivityLifecycleProvider provider) {
        return DaggerActivityComponent.builder()
                .applicationComponent(AppConfig.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(provider))
                .build();
    }

    public void initToolBar(String title) {
        View tvTitle = findViewById(R.id.tv_title);
        if (tvTitle instanceof TextView) {
            ((TextView) tvTitle).setText(title);
        }
    }

    /**
     * 启动页面, bundle可为null
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * 提示框, 只有"确定"按钮
     */
    public void alert(String message) {
        new PromptDialog.Builder(this).setTitle("提示").setMessage(message)
                .setPositive("确定", (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * 透明状态栏, 标题栏下移状态栏的高度
     */
    public void adaptStatusBar(View appBar) {
        adaptStatusBar(appBar, 0);
    }

    private final Map<View, Integer> barTops = new WeakHashMap<>();

    /**
     * @param type 1: 浅色状态栏(深色图标)
     */
    public void adaptStatusBar(View appBar, int type) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (type == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (appBar != null) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            Integer top = barTops.get(appBar); // its own top padding, so that repeated calls move it down once
            if (top == null) {
                barTops.put(appBar, top = appBar.getPaddingTop());
            }
            appBar.setPadding(appBar.getPaddingLeft(), top + height,
                    appBar.getPaddingRight(), appBar.getPaddingBottom());
        }
    }

    /**
     * 同一控件1秒内的再次点击视为过快
     */
    public static class AntiShake {
        private int lastId;
        private long lastTime;

        /**
         * @return true: 点击过快, 应忽略
         */
        public boolean check(int id) {
            long now = SystemClock.elapsedRealtime();
            if (id == lastId && now - lastTime < 1000) {
                return true;
            }
            lastId = id;
            lastTime = now;
            return false;
        }
    }
}
