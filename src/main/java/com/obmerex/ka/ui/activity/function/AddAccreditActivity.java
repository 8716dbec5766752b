package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AddAccreditEvent;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.ui.widget.PhoneEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.Base64Util;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.RSAUtils;
import com.obmerex.ka.vp.presenter.my.AddAccreditPresenter;
import com.obmerex.ka.vp.view.my.IAddreditView;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 授权登录
 */
public class AddAccreditActivity extends BaseRecyclerActivity implements IAddreditView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.iv_opertor)
    ImageView ivOpertor;
    @BindView(R.id.pet_phone)
    PhoneEditText petPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.ctp)
    CircleTextProgressbar ctp;
    @BindView(R.id.tv_accredit_deal)
    TextView tvAccreditDeal;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @Inject
    AddAccreditPresenter accreditPresenter;
    @Inject
    AccountManager accountManager;
    private boolean isClick;
    private boolean isReceived = true;
    private int remindData;
    private String sessionId;
    private String operator;
    private String enterType;
    private String nickName;
    private String phone;
    private String cookie = "";
    private String route;
    private String mobileService;
    private static final int LT_LOGIN = 1;
    private static final int TOKENCOOKIE = 2;
    private static final int YD_LOGIN = 3;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LT_LOGIN:
                    //获取登录信息
                    String result = (String) msg.obj;
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    String rspCode = jsonObject.getString("rsp_code");
                    if ("0000".equals(rspCode)) {
                        String code = jsonObject.getString("code");
                        getTookCookie(code);
                    } else {
                        progressWheel.setVisibility(View.GONE);
                        String needverify = jsonObject.getString("needverify");
                        String rspDesc = jsonObject.getString("rsp_desc");
                        Toast.makeText(AddAccreditActivity.this, rspDesc, Toast.LENGTH_SHORT).show();
                        if ("0".equals(needverify)) {
                            UIHelper.startVertifyCode(AddAccreditActivity.this, phone, nickName, etVerification.getText().toString(), remindData);
                            finish();
                        }
                    }
                    break;
                case TOKENCOOKIE:
                    //cookie解析
                    List<HttpCookie> cookies = (List<HttpCookie>) msg.obj;
                    Map<String, String> map = new HashMap<>();
                    for (HttpCookie httpCookie : cookies) {
                        String name = httpCookie.getName();
                        String value = httpCookie.getValue();
                        map.put(name, value);
                    }
                    route = map.get("route");
                    mobileService = map.get("mobileService");
                    String tookeJson = "{\"route\":\"" + route + "\",\"mobileService\":\"" + mobileService + "\"}";
                    accreditPresenter.getAddUserCase(sessionId, "1", phone, nickName, tookeJson, remindData, 0, 0, 0);
                    progressWheel.setVisibility(View.GONE);
                    Toast.makeText(AddAccreditActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new AddAccreditEvent("LT", route, mobileService, enterType));
                    finish();
                    break;
                case YD_LOGIN:
                    //移动授权成功
                    Toast.makeText(AddAccreditActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new AddAccreditEvent("YD", cookie, enterType));
                    finish();
                    break;
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //设置导航栏
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvTitle.setText("授权登录");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        adaptStatusBar(appBar);

        initInjector(this).inject(this);
        accreditPresenter.setControllerView(this);
        sessionId = accountManager.getUser().getSessionId();
        ctp.setTimeMillis(3500 * 30);//3500（单个字时间）*30
        ctp.setProgressLineWidth(2);//进度条宽度
        ctp.setProgressColor(getResources().getColor(R.color.default_red));//进度颜色
        ctp.setOutLineColor(getResources().getColor(R.color.default_transparency));//外轮廓颜色，和progress一样，需要进度条设置
        ctp.setProgressType(CircleTextProgressbar.ProgressType.COUNT);//进度样式
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 81);
        ctp.setLayoutParams(layoutParams);
        ctp.setBackgroundResource(R.drawable.radius_stroke_color_red);
        ctp.setText("获取验证码");
        ctp.setClickable(true);
        remindData = getIntent().getIntExtra("remindData", 0);
        phone = getIntent().getStringExtra("phone");
        operator = getIntent().getStringExtra("operator");
        enterType = getIntent().getStringExtra("enterType");
        nickName = getIntent().getStringExtra("nickName");
        if ("LT".equals(operator)) {
            ivOpertor.setImageResource(R.mipmap.haoxiang_liantong_logo);
        } else if ("YD".equals(operator)) {
            ivOpertor.setImageResource(R.mipmap.haoxiang_yidong_logo);
        } else {
            ivOpertor.setImageResource(R.mipmap.haoxiang_dianxin_logo);
        }
        if (!TextUtils.isEmpty(phone)) {
            petPhone.setText(phone);
            petPhone.setFocusable(false);
        }
    }

    @Override
    public void loadData(boolean b) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_accretid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isClick = false;
    }

    @OnClick({R.id.iv_menu_left, R.id.ctp, R.id.tv_accredit_deal, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.ctp:
                //获取验证码
                if (petPhone.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(petPhone.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    if (isReceived) {
                        getVerification(petPhone.getText().toString().replaceAll("\\s", ""));
                        countDown(60);
                        ctp.setClickable(false);
                    } else {
                        MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog(this);
                        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_verification_code, null);
                        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> myBottomSheetDialog.dismiss());
                        contentView.findViewById(R.id.tv_try_voice_verification_code).setVisibility(View.GONE);
                        contentView.findViewById(R.id.tv_resend_verification_code).setOnClickListener(v -> {
                            //重新获取验证码
                            getVerification(petPhone.getText().toString().replaceAll("\\s", ""));
                            countDown(60);
                            ctp.setClickable(false);
                            myBottomSheetDialog.dismiss();
                        });
                        myBottomSheetDialog.setContentView(contentView);
                        myBottomSheetDialog.show();
                    }

                }
                break;
            case R.id.tv_accredit_deal:
                //查看协议
                UIHelper.startWeb(this, "https://agreement.example//comm/goPhoneCase.do", "示例充值平台服务协议");
                break;
            case R.id.tv_confirm:
                //确定
                progressWheel.setVisibility(View.VISIBLE);
                if (petPhone.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(petPhone.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (etVerification.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    if (!isClick) {
                        isClick = true;
                        login(petPhone.getText().toString().replaceAll("\\s", ""));
                    }
                }
                break;
        }
    }

    @Subscribe
    public void vCodeEvent(VCodeEvent vCodeEvent) {
        progressWheel.setVisibility(View.GONE);
        if (vCodeEvent.getStatus() == VCodeEvent.NEED) {
        }
    }

    private void countDown(final int time) {
        ctp.setBackgroundResource(R.color.default_transparency);
        ctp.setTextColor(getResources().getColor(R.color.default_red));
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 22);
        ctp.setLayoutParams(layoutParams);
        ctp.reStart();
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                for (int i = 1; i < time; i++) {
                    subscriber.onNext(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Observer<Integer>() {//执行多次
            @Override
            public void onCompleted() { //倒计时结束时，显示 收不到?
                isReceived = false;
                ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
                layoutParams.width = CommonUtil.dip2px(AddAccreditActivity.this, 64);
                ctp.setLayoutParams(layoutParams);
                ctp.setText("收不到?");
                ctp.setTextColor(getResources().getColor(R.color.default_white));
                ctp.setBackgroundResource(R.drawable.radius_color_red);
                ctp.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                ctp.setText(String.valueOf(60 - integer));
            }
        });
    }

    @Override
    public void isSuccess() {
        progressWheel.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void bindSuccess() {
    }

    public void login(final String phone) {

        if ("LT".equals(operator)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BufferedReader br = null;
                    OutputStream os = null;
                    try {
                        Map<String, String> params = new HashMap<String, String>();
                        //封装传递值
                        params.put("app_code", "ECS-YH-WAP");
                        params.put("user_type", "01");
                        params.put("display", "web");
                        params.put("response_type", "code");
                        params.put("redirect_uri", "http://wap.10010.com/t/loginCallBack.htm");
                        params.put("is_check", "1");
                        params.put("state", "http://wap.10010.com/t/myunicom.htm");
                        params.put("user_id", phone + "");
                        params.put("user_pwd", etVerification.getText().toString() + "");
                        params.put("pwd_type", "02");
                        //发送请求
                        String url = "https://uac.10010.com/oauth2/new_auth?req_time=1492065980720";
                        StringBuilder sb = new StringBuilder();
                        if (params != null & params.size() != 0) {
                            for (Map.Entry<String, String> en : params.entrySet()) {
                                sb.append(en.getKey()).append("=").append(URLEncoder.encode(en.getValue(), "utf-8"));
                                sb.append("&");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        byte[] entitydata = sb.toString().getBytes();
                        URL urls = new URL(url);
                        HttpsURLConnection conn = (HttpsURLConnection) urls.openConnection();
                        conn.setConnectTimeout(2 * 1000);
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        conn.setRequestProperty("Content-Length", entitydata.length + "");
                        os = conn.getOutputStream();
                        os.write(entitydata);

                        conn.connect();
                        br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        int responseCode = conn.getResponseCode();
                        if (HttpURLConnection.HTTP_OK == responseCode) {
                            String line = null;
                            while ((line = br.readLine()) != null) {
                                Message message = new Message();
                                message.obj = line;
                                message.what = LT_LOGIN;
                                mHandler.sendMessage(message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (br != null) {
                            try {
                                br.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (os != null) {
                            try {
                                os.flush();
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        } else if ("YD".equals(operator)) {
            new Thread(new Runnable() {
                public void run() {
                    BufferedReader br = null;
                    try {
                        String key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsgDq4OqxuEisnk2F0EJFmw4xKa5IrcqEYHvqxPs2CHEg2kolhfWA2SjNuGAHxyDDE5MLtOvzuXjBx/5YJtc9zj2xR/0moesS+Vi/xtG1tkVaTCba+TV+Y5C61iyr3FGqr+KOD4/XECu0Xky1W9ZmmaFADmZi7+6gO9wjgVpU9aLcBcw/loHOeJrCqjp7pA98hRJRY+MML8MK15mnC4ebooOva+mJlstW6t/1lghR8WNV8cocxgcHHuXBxgns2MlACQbSdJ8c6Z3RQeRZBzyjfey6JCCfbEKouVrWIUuPphBL3OANfgp0B+QG31bapvePTfXU48TYK0M5kE+8LgbbWQIDAQAB";
                        byte[] rsaPassword = RSAUtils.encryptByPublicKey(etVerification.getText().toString().getBytes(), Base64Util.decodeString(key));
                        String password = URLEncoder.encode(Base64Util.encodeByte(rsaPassword), "utf-8");

                        String url = "https://login.10086.cn/login.htm?accountType=01" +
                                "&account=" + phone +
                                "&password=" + password +
                                "&pwdType=02" +
                                "&smsPwd=" +
                                "&inputCode=" +
                                "&backUrl=http%3A%2F%2Fshop.10086.cn%2Fi%2F" +
                                "&rememberMe=0" +
                                "&channelID=12003" +
                                "&protocol=https%3A" +
                                "&timestamp=" + DateUtil.getCurrentTime();
                        URL requestUrl = new URL(url);
                        HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
                        conn.setRequestMethod("GET");
                        conn.setRequestProperty("Host", "login.10086.cn");
                        conn.setRequestProperty("Referer", "https://login.10086.cn/html/login/login.html");
                        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.2; WOW64; rv:22.0) Gecko/20100101 Firefox/22.0");
                        conn.setRequestProperty("X-Requested-With", "XMLHttpRequest");

                        conn.getHeaderFields();
                        conn.connect();
                        br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        String line = null;
                        int responseCode = conn.getResponseCode();
                        if (HttpURLConnection.HTTP_OK == responseCode) {
                            //  这里获取artifact变量
                            while ((line = br.readLine()) != null) {
                                JSONObject json = JSONObject.parseObject(line);
                                String artifact = json.getString("artifact");
                                getArtifact(artifact);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (br != null)
                                br.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * 登录后用artifact变量换取Set-Cookie
     *
     * @param artifact
     */
    private void getArtifact(String artifact) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader br = null;
                try {
                    String url = "http://shop.10086.cn/i/v1/auth/getArtifact?backUrl=http%3A%2F%2Fshop.10086.cn%2Fi%2F" +
                            "&artifact=" + artifact;
                    CookieManager manager = new CookieManager();
                    manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    CookieHandler.setDefault(manager);
                    URL requestUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Host", "login.10086.cn");
                    conn.setRequestProperty("Referer", "https://login.10086.cn/html/login/login.html");
                    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.2; WOW64; rv:22.0) Gecko/20100101 Firefox/22.0");
                    conn.setRequestProperty("X-Requested-With", "XMLHttpRequest");
                    conn.setInstanceFollowRedirects(false);
                    manager.getCookieStore();
                    conn.connect();
                    br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    int responseCode = 0;
                    List<String> cookieValueList = conn.getHeaderFields().get("Set-Cookie");
                    for (String cookieValue : cookieValueList) {
                        cookie = cookie + cookieValue + ";";
                    }
                    cookie = cookie.substring(0, cookie.length());

                    mHandler.sendEmptyMessage(YD_LOGIN);
                    if (HttpURLConnection.HTTP_OK == responseCode) {
                        StringBuffer sb = new StringBuffer();
                        String line = null;
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (br != null)
                            br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 获取登录cookie
     *
     * @param code
     */
    private void getTookCookie(String code) {
        new Thread(new Runnable() {
            public void run() {
                String urls = "http://wap.10010.com/t/loginCallBack.htm?code=" + code;
                BufferedReader br = null;
                try {
                    CookieManager manager = new CookieManager();
                    manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    CookieHandler.setDefault(manager);
                    URL requestUrl = new URL(urls);
                    HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.getHeaderFields();
                    CookieStore cookiestore = manager.getCookieStore();
                    conn.connect();
                    br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    int responseCode = conn.getResponseCode();
                    if (HttpURLConnection.HTTP_OK == responseCode) {
                        List<HttpCookie> cookies = cookiestore.getCookies();
                        Message message = new Message();
                        message.obj = cookies;
                        message.what = TOKENCOOKIE;
                        mHandler.sendMessage(message);
                        String line = null;
                        while ((line = br.readLine()) != null) {
                            //读取并丢弃响应内容
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (br != null)
                            br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void getVerification(final String phone) {
        /**
         * 联通获取手机验证码
         */
        if ("LT".equals(operator)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BufferedReader br = null;
                    try {
                        String url = "https://uac.10010.com/oauth2/OpSms?" +
                                "callback=jsonp1492068384611" +
                                "&req_time=1492068401060" +
                                "&user_id=" + phone +
                                "&app_code=ECS-YH-WAP";
                        URL requestUrl = new URL(url);
                        HttpsURLConnection conn = (HttpsURLConnection) requestUrl.openConnection();
                        conn.setRequestMethod("GET");
                        String line = null;
                        conn.connect();
                        br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        int responseCode = conn.getResponseCode();
                        if (HttpURLConnection.HTTP_OK == responseCode) {
                            while ((line = br.readLine()) != null) {
                                //读取并丢弃响应内容
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (br != null) {
                                br.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }).start();
        } else if ("YD".equals(operator)) {//移动
            new Thread(new Runnable() {
                public void run() {
                    BufferedReader br = null;
                    OutputStream os = null;
                    try {
                        Map<String, String> params = new HashMap<String, String>();
                        //封装传递值
                        params.put("userName", phone);
                        params.put("channelID", "12003");
                        params.put("type", "01");
                        //发送请求
                        String url = "https://login.10086.cn/sendRandomCodeAction.action";
                        StringBuilder sb = new StringBuilder();
                        if (params != null & params.size() != 0) {
                            for (Map.Entry<String, String> en : params.entrySet()) {
                                sb.append(en.getKey()).append("=").append(URLEncoder.encode(en.getValue(), "utf-8"));
                                sb.append("&");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        byte[] entitydata = sb.toString().getBytes();
                        URL urls = new URL(url);
                        HttpsURLConnection conn = (HttpsURLConnection) urls.openConnection();
                        conn.setConnectTimeout(2 * 1000);
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        conn.setRequestProperty("Content-Length", entitydata.length + "");
                        os = conn.getOutputStream();
                        os.write(entitydata);

                        conn.connect();
                        br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        int responseCode = conn.getResponseCode();
                        if (HttpURLConnection.HTTP_OK == responseCode) {
                            String line = null;
                            while ((line = br.readLine()) != null) {
                                Logger.e("TAG", line);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (br != null) {
                            try {
                                br.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (os != null) {
                            try {
                                os.flush();
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }
    }
}
