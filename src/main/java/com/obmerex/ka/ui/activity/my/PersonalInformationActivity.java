/*
 * Shows and edits the user's profile: avatar, nickname, real-name status, gender, age bracket,
 * mail, and linked QQ, WeChat, Weibo and Alipay accounts. init wires up the presenter, requests
 * fresh user info, and fills the rows from the cached UserBean through initView. Row taps open a
 * bottom-sheet choice that calls updatePersonalInformation, start another screen, or begin a
 * third-party authorization. That token comes back through an SDK callback, onActivityResult, a
 * broadcast or a handler, and ends in bindThirdParty. Avatar changes chain camera or gallery, crop
 * and base64 upload, linked by request codes and the tempFile and mFile fields.
 */
package com.obmerex.ka.ui.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.edit.ToastUtil;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;
import com.obmerex.ka.vp.view.my.IPersonalInformationView;
import com.jakewharton.rxbinding.view.RxView;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PersonalInformationActivity extends BaseEventActivity implements IPersonalInformationView {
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
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_qq_account)
    TextView tvQQAccount;
    @BindView(R.id.tv_weixin_account)
    TextView tvWeiXinAccount;
    @BindView(R.id.tv_weibo_account)
    TextView tvWeiBoAccount;
    @BindView(R.id.tv_pay_account)
    TextView tvPayAccount;
    private String nickNameW;
    @BindView(R.id.rl_mail)
    RelativeLayout rlMail;
    @BindView(R.id.rl_qq_account)
    RelativeLayout rlQqAccount;
    @BindView(R.id.rl_weibo_account)
    RelativeLayout rlWeiboAccount;
    @BindView(R.id.rl_weixin_account)
    RelativeLayout rlWeixinAccount;
    @BindView(R.id.rl_pay_account)
    RelativeLayout rlPayAccount;
    @BindView(R.id.iv_qq)
    ImageView ivQQ;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    /**
     * Copied from AccountManager in init and set true by a login event; it decides whether the
     * real-name row opens verification or login.
     */
    private boolean isLogin;
    private Bitmap photo;
    /*拍照*/
    private static final int CAMERA_REQUEST_CODE = 2;
    /*相册*/
    private static final int ALBUM_REQUEST_CODE = 1;
    private Uri imgUri;
    /*裁剪头像*/
    private static final int CROP_SMALL_PICTURE = 3;
    /**
     * Crop output path, filled lazily by getPath. startPhotoZoom asks the crop to write there, and
     * the CROP_SMALL_PICTURE result decodes the same path.
     */
    private String mFile;
    /**
     * Request code shared by the nickname and mail screens; the result codes of both are appended
     * to type in onActivityResult.
     */
    private final int REQUEST_CODE = 10086;
    private String nickName;
    @Inject
    PersonalInformationPresenter personalInformationPresenter;
    /*第三方登录回调的标识*/
    private String type;
    // 新建SsoHandler
    private SsoHandler ssoHandler;
    /**
     * Passed as the scope both to the Weibo AuthInfo and to the QQ login call.
     */
    public static final String SINA_SCOPE = "all";//应用申请的高级权限
    public static final String SWB_REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";//应用的回调页
    private AuthInfo authInfo;
    @Inject
    AccountManager accountManager;
    /**
     * Current user: replaced on login events and read for the session id in every bind and info
     * request.
     */
    private UserBean userBean;
    private static int output_X = 300;
    private static int output_Y = 300;
    /**
     * Camera output file. It is created in getPicFromCamera and read again when the camera result
     * arrives, so it must survive between those two calls.
     */
    private File tempFile;
    private static final String IMAGE_FILE_NAME = "temp_head_image.jpg";


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        personalInformationPresenter.setControllerView(this);
        adaptStatusBar(appBar);
        initToolBar(getString(R.string.personal_information));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        userBean = accountManager.getUser();
        isLogin = accountManager.isLogin();
        personalInformationPresenter.getUserInfo(userBean.getSessionId(), null);
        // Rows are drawn from the cached bean right away, without waiting for the fetch started
        // above.
        if (userBean != null) {
            initView(userBean);
        }
    }


    /**
     * Copies every profile value into its row and decides which account rows stay tappable. It
     * also registers the WeChat broadcast receiver, and it runs from init and again after each
     * login event.
     */
    private void initView(UserBean userBean) {
        DisplayUtil.displayAvatar(ivAvatar, userBean.getFaceimgurl());
        if (!TextUtils.isEmpty(userBean.getNickname())) {
            tvNickName.setText(userBean.getNickname());
        } else {
            tvNickName.setText("未设置");
        }
        // 注册广播
        registerBroatReceiver();
        // Real-name status codes: "0" shows a verify-now prompt; "2" a retry prompt and "1" an
        // in-review note, both in the highlight color; "3" the real name with a certified icon.
        // Any other code leaves the row text untouched.
        switch (userBean.getIdcardstatus()) {
            case "0":
                tvName.setText("立即认证");
                break;
            case "2":
                tvName.setText("重新认证");
                tvName.setTextColor(getResources().getColor(R.color.select_recharge));
                break;
            case "1":
                tvName.setText("审核中");
                tvName.setTextColor(getResources().getColor(R.color.select_recharge));
                break;
            case "3":
                tvName.setText(userBean.getRealname());
                tvName.setCompoundDrawables(CommonUtil.toDrawable(this, R.mipmap.ico_certification), null, CommonUtil.toDrawable(this, R.mipmap.ico_more), null);
                break;
            default:
                break;
        }
        // An empty gender leaves the row as laid out. Codes 0, 1 and 2 map to male, female and
        // private, matching the codes sent by the sex dialog, and any other value shows not-set.
        if (!TextUtils.isEmpty(userBean.getGender())) {
            switch (userBean.getGender()) {
                case "0":
                    tvSex.setText("男");
                    break;
                case "1":
                    tvSex.setText("女");
                    break;
                case "2":
                    tvSex.setText("保密");
                    break;
                default:
                    tvSex.setText("未设置");
                    break;
            }
        }
        // Age holds a decade marker rather than a real age: a value of 90 is shown as "90后", and
        // these are the same values the birthday dialog uploads. 0 means not set.
        if (userBean.getAge() != 0) {
            tvBirthday.setText(userBean.getAge() + "后");
        } else {
            tvBirthday.setText("未设置");
        }
        if (!TextUtils.isEmpty(userBean.getContactEmail())){
            tvMail.setText(userBean.getContactEmail());
        }else {
            tvMail.setText("未设置");
        }
        // Each linked-account row follows one pattern. With an ID present, it shows the linked
        // nickname in gray, hides the arrow icon and makes the row non-clickable, so taps no
        // longer reach onClick. Without an ID, it shows the bind prompt in the highlight color and
        // makes the row clickable again.
        if (!TextUtils.isEmpty(userBean.getWeChatID())) {
            tvWeiXinAccount.setText(userBean.getWeChatNickName());
            rlWeixinAccount.setClickable(false);
            tvWeiXinAccount.setTextColor(getResources().getColor(R.color.default_gray_xh));
            ivWeixin.setVisibility(View.GONE);
        } else {
            tvWeiXinAccount.setText("去绑定");
            rlWeixinAccount.setClickable(true);
            tvWeiXinAccount.setTextColor(getResources().getColor(R.color.select_recharge));
            ivWeixin.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userBean.getAlipayID())) {
            tvPayAccount.setText(userBean.getAlipayNickName());
            rlPayAccount.setClickable(false);
            tvPayAccount.setTextColor(getResources().getColor(R.color.default_gray_xh));
            ivPay.setVisibility(View.GONE);
        } else {
            tvPayAccount.setText("去绑定");
            rlPayAccount.setClickable(true);
            tvPayAccount.setTextColor(getResources().getColor(R.color.select_recharge));
            ivPay.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userBean.getQqID())) {
            tvQQAccount.setText(userBean.getQqNickName());
            rlQqAccount.setClickable(false);
            tvQQAccount.setTextColor(getResources().getColor(R.color.default_gray_xh));
            ivQQ.setVisibility(View.GONE);
        } else {
            tvQQAccount.setText("去绑定");
            rlQqAccount.setClickable(true);
            ivQQ.setVisibility(View.VISIBLE);
            tvQQAccount.setTextColor(getResources().getColor(R.color.select_recharge));
        }
        if (!TextUtils.isEmpty(userBean.getMicroblogID())) {
            tvWeiBoAccount.setText(userBean.getMicroblogNickName());
            rlWeiboAccount.setClickable(false);
            tvWeiBoAccount.setTextColor(getResources().getColor(R.color.default_gray_xh));
            ivWeibo.setVisibility(View.GONE);
        } else {
            tvWeiBoAccount.setText("去绑定");
            ivWeibo.setVisibility(View.VISIBLE);
            rlWeiboAccount.setClickable(true);
            tvWeiBoAccount.setTextColor(getResources().getColor(R.color.select_recharge));
        }

    }

    /**
     * Listens for the getThirdCode action that signals a WeChat authorization; myReceiver then
     * reads the code itself from preferences. The maximum priority only affects ordered
     * broadcasts.
     */
    private void registerBroatReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("getThirdCode");
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(myReceiver, filter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_personal_information;
    }

    @OnClick({R.id.rl_avatar, R.id.rl_nick_name, R.id.rl_name, R.id.rl_sex, R.id.rl_birthday
            , R.id.iv_menu_left, R.id.rl_mail, R.id.rl_qq_account, R.id.rl_weibo_account, R.id.rl_weixin_account, R.id.rl_pay_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar: {

                MyBottomSheetDialog dialog = new MyBottomSheetDialog(this);
                View dview = LayoutInflater.from(this).inflate(R.layout.dialog_avatar, null);
                dview.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                // RxPermissions.ensure turns each click into a Boolean saying whether CAMERA is
                // granted, requesting the permission when needed.
                RxView.clicks(dview.findViewById(R.id.tv_photo_album))
                        .compose(RxPermissions.getInstance(this).ensure(Manifest.permission.CAMERA))
                        .subscribe(
                                granted -> {
                                    dialog.dismiss();
                                    // ACTION_PICK on the external image table returns the chosen
                                    // image's uri, which onActivityResult passes on to the crop
                                    // step.
                                    Intent intent = new Intent().setAction(Intent.ACTION_PICK)
                                            .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, ALBUM_REQUEST_CODE);
                                }
                        );
                RxView.clicks(dview.findViewById(R.id.tv_photo))
                        .compose(RxPermissions.getInstance(this).ensure(Manifest.permission.CAMERA))
                        .subscribe(
                                granted -> {
                                    // Without the grant, the camera is not launched and a toast
                                    // explains why; the sheet closes either way.
                                    if (granted) {
                                        getPicFromCamera();
                                    } else {
                                        ToastUtil.showLong(this, "暂无相机权限，请点击允许，否则无法使用此功能");
                                    }
                                    dialog.dismiss();
                                }
                        );
                dialog.setContentView(dview);
                dialog.show();
            }
            break;
            case R.id.rl_nick_name:
                // The nickname screen's result code is appended to type under REQUEST_CODE.
                UIHelper.startNickName(this, REQUEST_CODE);
                break;
            case R.id.rl_name:
                // A logged-out user is sent to login. A logged-in user with status "0" opens
                // real-name verification with an extra argument of 0, and every other status opens
                // it without one.
                if (isLogin) {
                    switch (userBean.getIdcardstatus()) {
                        case "0":
                            UIHelper.startRealNameAuthentication(this, 0);
                            break;
                        default:
                            UIHelper.startRealNameAuthentication(this);
                            break;
                    }
                } else {
                    UIHelper.startLoginRegister(this);
                }
                break;
            case R.id.rl_sex: {
                MyBottomSheetDialog dialog = new MyBottomSheetDialog(this);
                View dview = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
                dview.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                dview.findViewById(R.id.tv_man).setOnClickListener(v -> {
                    dialog.dismiss();
                    // The thirteen-argument update fills only the field being changed and passes
                    // null for the rest; here the third argument is the gender code, 0 for male.
                    personalInformationPresenter.updatePersonalInformation(null, null, "0", null
                            , null, null, null, null, null, null, null, null, null);
                });
                dview.findViewById(R.id.tv_woman).setOnClickListener(v -> {
                    dialog.dismiss();
                    personalInformationPresenter.updatePersonalInformation(null, null, "1", null
                            , null, null, null, null, null, null, null, null, null);
                });
                dview.findViewById(R.id.tv_secret).setOnClickListener(v -> {
                    dialog.dismiss();
                    personalInformationPresenter.updatePersonalInformation(null, null, "2", null
                            , null, null, null, null, null, null, null, null, null);
                });
                dialog.setContentView(dview);
                dialog.show();
            }
            break;
            case R.id.rl_birthday: {

                MyBottomSheetDialog dialog = new MyBottomSheetDialog(this);
                View dview = LayoutInflater.from(this).inflate(R.layout.dialog_age, null);
                dview.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                dview.findViewById(R.id.tv_70).setOnClickListener(v -> {
                    dialog.dismiss();
                    // The eleventh argument is the age marker. "70", "80", "90" and "95" are the
                    // only values this dialog sends, and initView shows them back with the 后
                    // suffix.
                    personalInformationPresenter.updatePersonalInformation(null, null, null, null
                            , null, null, null, null, null, null, "70", null, null);
                });
                dview.findViewById(R.id.tv_80).setOnClickListener(v -> {
                    dialog.dismiss();
                    personalInformationPresenter.updatePersonalInformation(null, null, null, null
                            , null, null, null, null, null, null, "80", null, null);
                });
                dview.findViewById(R.id.tv_90).setOnClickListener(v -> {
                    dialog.dismiss();
                    personalInformationPresenter.updatePersonalInformation(null, null, null, null
                            , null, null, null, null, null, null, "90", null, null);
                });
                dview.findViewById(R.id.tv_95).setOnClickListener(v -> {

                    dialog.dismiss();
                    personalInformationPresenter.updatePersonalInformation(null, null, null, null
                            , null, null, null, null, null, null, "95", null, null);
                });
                dialog.setContentView(dview);
                dialog.show();
            }
            break;
            case R.id.iv_menu_left:
                // type only ever grows by appending, so the result is set only when exactly "1"
                // was recorded. For example, a nickname result of RESULT_OK (-1) followed by
                // isSuccess with "1" yields "-11", and then no result is set.
                if ("1".equals(type)) {
                    setResult(Integer.valueOf(type));
                }
                finish();
                break;
            case R.id.rl_mail:
                // Shares REQUEST_CODE with the nickname screen, so its result code also lands in
                // type.
                UIHelper.startEmail(this, REQUEST_CODE);
                break;
            case R.id.rl_qq_account:
                // 将你创建的应用的AppId和上下文环境传递进去
                final Tencent instance = Tencent.createInstance("YOUR_QQ_APP_ID", this);
                // 申请获取用户部分信息权限，`all`为象限全部信息权限。
                instance.login(this, SINA_SCOPE, new IUiListener() {
                    // The SDK hands back an object whose text is parsed as JSON. openid and
                    // access_token are forwarded with bind type "1" and name "QQ", the name
                    // bindThirdSuccess matches to update the QQ row.
                    @Override
                    public void onComplete(Object o) {
                        // Text that is not JSON or lacks the keys ends in the catch, which only
                        // shows an invalid-parameters toast.
                        try {
                            // 若成功返回用户信息，则转换为JSONObject方便获取Json数据。
                            JSONObject jsonObject = JSONObject.parseObject(o.toString());
                            String openId = jsonObject.getString("openid");
                            String accessToken = jsonObject.getString("access_token");
                            // 发送绑定请求
                            personalInformationPresenter.bindThirdParty(PersonalInformationActivity.this, openId, accessToken, "1"
                                    , "QQ", "YOUR_QQ_APP_ID", userBean.getSessionId());
                        } catch (Exception e) {
                            // Json解析错误，提示参数不正确。
                            Toast.makeText(PersonalInformationActivity.this, "参数不正确！", Toast.LENGTH_LONG).show();
                        }
                    }

                    // Errors and cancellation are ignored, so the row simply stays unbound.
                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;

            // No result comes back to this method; the flow resumes in myReceiver when a
            // getThirdCode broadcast arrives, binding with type "2".
            case R.id.rl_weixin_account:

                // 获取IWXAPI实例
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                // 发送授权请求
                SendAuth.Req req = new SendAuth.Req();
                // 此关键字为微信要求使用，作用暂未知
                req.scope = "snsapi_userinfo";
                // 此关键字为微信要求使用，作用暂未知
                req.state = "wxdemo";
                // 获得授权登录回调
                msgApi.sendReq(req);
                break;
            // ssoHandler is kept in a field because onActivityResult must forward the login result
            // to it through authorizeCallBack.
            case R.id.rl_weibo_account:
                // 获取appid
                authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", SWB_REDIRECT_URL, SINA_SCOPE);
                // 新建SsoHandler
                ssoHandler = new SsoHandler(PersonalInformationActivity.this, authInfo);
                // 调用原生登陆方式
                ssoHandler.authorize(new WeiboAuthListener() {
                    // uid and access_token from the bundle are forwarded with bind type "3" and
                    // name "weibo".
                    @Override
                    public void onComplete(Bundle bundle) {
                        // 从 Bundle 中解析 Token
                        // 用户id
                        String openId = bundle.getString("uid");
                        // 用户token
                        String accessToken = bundle.getString("access_token");
                        // 发送绑定请求
                        personalInformationPresenter.bindThirdParty(PersonalInformationActivity.this, openId, accessToken, "3", "weibo", "YOUR_WEIBO_APP_KEY",userBean.getSessionId());
                    }

                    @Override
                    public void onWeiboException(WeiboException e) {

                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            // The presenter first fetches a signed request string and hands it back through
            // loadAliLoginSign, which runs the actual authorization.
            case R.id.rl_pay_account: {
                //支付宝第三方登录
                personalInformationPresenter.getAlipayLoginSign();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // SSO 授权回调
        // 重要：发起 SSO 登陆的 Activity 必须重写 onActivityResults
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        switch (requestCode) {
            // 相册
            case ALBUM_REQUEST_CODE:
                // A cancelled pick gives a non-OK result and is ignored; otherwise the picked uri
                // goes to the crop step.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    //启动截图
                    startPhotoZoom(uri);
                }
                break;
            // 拍照
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", tempFile);
                        startPhotoZoom(contentUri);
                    } else {
                        startPhotoZoom(Uri.fromFile(tempFile));
                    }

                }
                break;
            // 裁剪回调
            case CROP_SMALL_PICTURE: {
                // The crop writes to mFile instead of returning the bitmap, so data only signals
                // that cropping finished; the image itself is decoded from the file.
                if (data != null) {
                    Bitmap photo = BitmapFactory.decodeFile(mFile);
                    if (photo != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // 转换成base64并上传头像
                        photo.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                        // The uploaded string comes from getBitmapStrBase64, which compresses
                        // again at quality 70. It goes in the first argument, and the last
                        // argument is "1".
                        String baseImage = getBitmapStrBase64(photo);
                        personalInformationPresenter.updatePersonalInformation(baseImage, null, null, null, null, null, null, null, null, null, null, null, "1");
                    }
                } else {
                    Log.e("data", "data为空");
                }

            }
            break;
            // 昵称回调
            case REQUEST_CODE: {
                // Result codes are appended rather than replaced. For example, a null type and
                // RESULT_OK (-1) give "-1", and a second RESULT_OK then gives "-1-1".
                if (!TextUtils.isEmpty(type)) {
                    type += resultCode;
                } else {
                    type = "" + resultCode;
                }

            }
            break;
            default:
                break;
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    protected void startPhotoZoom(Uri uri) {
        // Builds a system crop request for the given image: a square 1:1 aspect, a 100 by 100
        // output, and return-data false so the result goes to the file at getPath instead of into
        // the intent.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read and write grants let the crop activity open content uris, such as the
        // FileProvider uri from the camera path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", false);

        File out = new File(getPath());
        // The directory of the fixed output path may not exist on first use, so it is created
        // before the crop is asked to write there.
        if (!out.getParentFile().exists()) {
            out.getParentFile().mkdirs();
        }
        Uri outuri = Uri.fromFile(out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outuri);// 专入目标文件

        startActivityForResult(intent, CROP_SMALL_PICTURE);

    }

    /**
     * The file name comes from the current time in milliseconds, so each capture gets a new file
     * in the external storage root; tempFile keeps it for the result handler.
     */
    private void getPicFromCamera() {
        tempFile = new File(Environment.getExternalStorageDirectory()
                .getPath(), System.currentTimeMillis() + ".png");
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any existing flags with the write grant the camera needs to store
            // the photo at the content uri.
            openCameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", tempFile);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            Log.e("getPicFromCamera", contentUri.toString());
        } else {
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(openCameraIntent,
                CAMERA_REQUEST_CODE);
    }

    /**
     * Computed once and cached in mFile, so every crop reuses and overwrites the same file.
     */
    public String getPath() {
        if (mFile == null) {
            mFile = Environment.getExternalStorageDirectory() + "/wode/outtemp" + ".png";
        }
        return mFile;
    }

    /**
     * 将bitmap格式的图片转换成string类型(base64)
     *
     * @param bitmap 要转换的图片
     * @return 转换成的base64类型的string数据
     */
    @SuppressLint("NewApi")
    public static String getBitmapStrBase64(Bitmap bitmap) {

        // Re-encodes the bitmap as JPEG at quality 70 in memory; Base64.DEFAULT wraps the output
        // with a line break every 76 characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] bytes = baos.toByteArray();
        return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
    }


    /**
     * Returns null when the uri cannot be opened, and BitmapFactory also yields null for a stream
     * it cannot decode.
     */
    private Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            InputStream is = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }


    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Only LOGIN events are handled: the event's bean replaces the cached one, isLogin turns
        // true, and all rows are redrawn from the new bean.
        if (event.getStatus() == AccountChangeEvent.LOGIN) {
            userBean = event.getUserBean();
            isLogin = true;
            initView(event.getUserBean());
        }
    }

    /**
     * Appends the presenter's reported type to this.type by the same accumulate rule as the
     * request-code results; the isSuccess flag itself is not read.
     */
    @Override
    public void isSuccess(boolean isSuccess, String type) {
        if (!TextUtils.isEmpty(this.type)) {
            this.type += type;
        } else {
            this.type = type;
        }

    }

    /**
     * 绑定三方账号返回昵称
     *
     * @param thirdPartyName
     */
    @Override
    public void bindThirdSuccess(String thirdPartyName, String thirdType) {
        if ("QQ".equals(thirdType)) {
            tvQQAccount.setText(thirdPartyName);
        } else if ("weixin".equals(thirdType)) {
            tvWeiXinAccount.setText(thirdPartyName);
        } else if ("alipay".equals(thirdType)) {
            tvPayAccount.setText(thirdPartyName);
        } else if ("weibo".equals(thirdType)) {
            tvWeiBoAccount.setText(thirdPartyName);
        }
    }

    /**
     * 支付宝
     *
     * @param queryString
     */
    @Override
    public void loadAliLoginSign(String queryString) {
        // 构造AuthTask 对象
        Runnable payRunnable = new Runnable() {
            // authV2 blocks until the user finishes, so it runs on a new thread and passes the
            // result map to aliPayHandler, which handles it on the main thread.
            @Override
            public void run() {
                try {
                    AuthTask authTask = new AuthTask(PersonalInformationActivity.this);
                    //调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(queryString, false);
                    Message msg = new Message();
                    msg.obj = result;
                    aliPayHandler.sendMessage(msg);
                } catch (Exception e) {

                }


            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /*接收广播*/
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The code is not carried in the intent. It is read from the "code" preferences file,
            // defaulting to empty, and bound with type "2".
            if (intent.getAction().equals("getThirdCode")) {
                SharedPreferences sharedPreferences = getSharedPreferences("code", Context.MODE_PRIVATE);
                String code = sharedPreferences.getString("code", "");
                personalInformationPresenter.bindThirdParty(PersonalInformationActivity.this, null, code, "2", "weixin", "YOUR_WECHAT_APP_ID", userBean.getSessionId());
            }
        }
    };

    /**
     * The handler is created together with the activity on the main thread, so the bindThirdParty
     * call below runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // CommonUtil.aliPayResult parses the "result" entry into key-value pairs, and its
            // auth_code is bound with type "4" and an empty app id; an empty result is skipped.
            String resultStatus = ((Map<String, String>) msg.obj).get("result");
            if (!"".equals(resultStatus)) {
                // 解析授权的返回结果
                Map<String, String> stringMap = CommonUtil.aliPayResult(resultStatus);
                String authCode = stringMap.get("auth_code");
                // 发送绑定请求
                personalInformationPresenter.bindThirdParty(PersonalInformationActivity.this, null, authCode, "4", "alipay", "", userBean.getSessionId());
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myReceiver);
        aliPayHandler.removeCallbacksAndMessages(null);
    }
}
