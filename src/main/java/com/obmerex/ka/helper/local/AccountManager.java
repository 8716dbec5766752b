/*
 * Keeps the signed-in user and assorted app flags in three private SharedPreferences files.
 * "account" holds the user JSON, login flags, device token and app version; "model" holds the
 * guide/tourist flag; "appConfigure" holds UI and notice settings. The user, corner configuration
 * and push message are stored as fastjson strings and mirrored in fields: the user is loaded in
 * the constructor, the other two lazily. Saving or clearing the user posts an AccountChangeEvent
 * on the default EventBus. Writes use apply(), so reads see them at once while disk writes finish
 * asynchronously.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.UMessageBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.CorenerConfigurationBean;
import com.obmerex.ka.util.CommonUtil;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息管理工具类
 * user shared
 */
public class AccountManager {
    /**
     * Each key is a fixed string inside its file. Renaming one leaves values saved under the old
     * name unreachable.
     */
    private static final String SP_IS_INIT = "init?";
    private static final String USER_JSON = "user_json";
    private static final String CORNER_CONFIG = "configuration_json";
    private static final String NEW_MODEL = "model";
    private static final String UPDSTATUS = "updstatus";
    private static final String BADGE = "badge";
    //推送推送消息存储
    private static final String U_MESSAGE_JSON = "u_message_json";
    private static final String GLORY_TEXT = "gloryText";
    //客服电话
    private static final String CUSTOMER_PHONE = "customerPhone";
    private static final String APP_CONFIGURE = "appConfigure";
    //是否需要新老用户提示
    private static final String NEWCOMER_PROMT = "newComerPromt";

    private static final String WELFARE_PROMT = "welfarePromt";
    private static final String NOVICE_SET = "noviceSet";
    private static final String AUTO_IMPORT = "autoImport";
    private static final String AUTO_IMPORT_INDEX = "autoImportIndex";
    private static final String SWITCH_STATUS = "switchStatus";
    private static final String MESSAGE_NOTICE = "messageNotice";
    private static final String ACT_NOTICE = "actNotice";
    private static final String FIRST = "first";
    //显示最大数量
    private static final String SHOW_LIMIT = "show_limit_num";
    private static final String NUM_BOX_PROMT = "numBoxPromt";
    private static final String HOME_TO_INTEGRAL = "hometoIntergral";
    //保存用户的昵称状态
    private static final String NICK_NAME = "nickName";
    //保存用户的头像状态
    private static final String HEAD_PORTRAIT = "headPortrait";
    private static final String CHICKEN_MARIO_ADD_NUM = "chickenMarioAddNum";
    private static final String TOURIST = "Tourist";
    //存存app版本
    private static final String APP_VERSION = "appVersion";
    //存存device token
    private static final String DEVICE_TOKEN = "deviceToken";
    //加油卡开关标记
    private static final String REFUEL_CARD_STATUS = "refuelCardStatus";
    /**
     * One handle per file: loginManager is "account" (SP_NAME), model is "model", and configure is
     * "appConfigure", so APP_CONFIGURE doubles as a file name.
     */
    private SharedPreferences loginManager;
    private SharedPreferences model;
    private SharedPreferences configure;
    /**
     * Made non-null by the constructor's getUser call; saveUser, getUser, clearUser and updateUser
     * replace it.
     */
    private UserBean userBean;
    /**
     * This and uMessageBean are filled on first get and cached per instance, so another
     * AccountManager keeps its own copies.
     */
    private CorenerConfigurationBean configurationBean;
    //用户开启推送的时候保存推送的消息
    private UMessageBean uMessageBean;
    private String deviceToken;

    /**
     * @param context application的context
     */
    @Inject
    public AccountManager(@ContextLevel("Application") Context context) {
        // getSharedPreferences returns the same app-wide store for a given name, so every instance
        // shares these files whatever Context it was built with.
        loginManager = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        model = context.getSharedPreferences(NEW_MODEL, Context.MODE_PRIVATE);
        configure = context.getSharedPreferences(APP_CONFIGURE, Context.MODE_PRIVATE);
        // Loads the user up front so that isLogin answers correctly straight after injection.
        getUser();
    }
    public void saveUpdStaus(boolean upd) {
        configure.edit().putBoolean(UPDSTATUS, upd).apply();
    }

    public boolean getUpdStatus() {
        return configure.getBoolean(UPDSTATUS, false);
    }

    /**
     * The caller's string is used directly as the key in the configure file, so it shares the key
     * space with the fixed keys; an unset key reads false.
     */
    public boolean isShowLabel(String accessToken){
       return configure.getBoolean(accessToken, false);
    }
    public void setShowLabel(String accessToken,boolean iis){
        configure.edit().putBoolean(accessToken,iis).apply();
    }
    public String getActNotice(){
        return configure.getString(ACT_NOTICE, "132");
    }
    public void setActNotice(String actAssessToken){
        configure.edit().putString(ACT_NOTICE, actAssessToken).apply();
    }
    public boolean getNoticeStatus(){
        return configure.getBoolean(MESSAGE_NOTICE, true);
    }
    public void saveNoticeStatus(boolean checked) {
        configure.edit().putBoolean(MESSAGE_NOTICE, checked).apply();
    }
    public boolean getNumBoxPromot(){
      return   configure.getBoolean(NUM_BOX_PROMT,false);
    }
    public void saveNumBoxPromt(boolean boxPromt){
        configure.edit().putBoolean(NUM_BOX_PROMT, boxPromt).apply();
    }
    /**
     * Uses the same caller-supplied key scheme as isShowLabel; an unset key reads 0.
     */
    public int getIndex(String accessToken){
        return configure.getInt(accessToken,0);
    }
    public void saveIndex(String accessToken,int indexList){
        configure.edit().putInt(accessToken, indexList).apply();
    }

    public String getAutoImportProduct(){
        return  configure.getString(AUTO_IMPORT,"");
    }
    public void saveAutoImportProduct(String product){
        configure.edit().putString(AUTO_IMPORT,product).apply();
    }

    public String getSwitchStatus(){
        return configure.getString(SWITCH_STATUS,"1");
    }
    public void saveSwitchStatus(String switchStatus){
        configure.edit().putString(SWITCH_STATUS,switchStatus).apply();
    }

    public boolean getWelfarebadge(){
        return configure.getBoolean(BADGE,false);
    }
    public void saveWelfareBadge(boolean badge){
        configure.edit().putBoolean(BADGE,badge).apply();
    } /**
     * 是否已展示过新用户提示
     *
     * @return 是否已经弹过true/false
     */
    public boolean getNewComerPromt() {
        return configure.getBoolean(NEWCOMER_PROMT, false);
    }
    /**
     * 记录新用户指示
     *
     * @param promt 是否弹出过提示
     */
    public void saveNewComerPromt(boolean promt) {
        configure.edit().putBoolean(NEWCOMER_PROMT, promt).apply();
    }
    public boolean getWelfarePromt() {
        return configure.getBoolean(WELFARE_PROMT, false);
    }
    public void saveWelfarePromt(boolean promt) {
        configure.edit().putBoolean(WELFARE_PROMT, promt).apply();
    }
    public void saveHomeToIntegral(boolean home) {
        configure.edit().putBoolean(HOME_TO_INTEGRAL, home).apply();
    }
    public boolean getHomeToIntegral() {
        return configure.getBoolean(HOME_TO_INTEGRAL, false);
    }
    public void saveNoviceSet(String novice){
        configure.edit().putString(NOVICE_SET,novice).apply();
    }
    public String getNoviceSet(){
        return  configure.getString(NOVICE_SET,"");
    }
    public void saveRefuelCardStatus(String status){
        configure.edit().putString(REFUEL_CARD_STATUS,status).apply();
    }
    public String getRefuelCardStatus() {
        return configure.getString(REFUEL_CARD_STATUS, "");
    }
    /**
     * Stored under CUSTOMER_PHONE, not APP_CONFIGURE, which names the file itself.
     */
    public void saveAppConfigure(String customer) {
        configure.edit().putString(CUSTOMER_PHONE, customer).apply();
    }
    public String getAppConfigure() {
        return configure.getString(CUSTOMER_PHONE, "");
    }
    /**
     * Reads true until saveIsInitApp(false) has been stored.
     */
    public boolean  isInitApp(){
        return  loginManager.getBoolean(SP_IS_INIT,true);
    }
    /**
     * True whenever the stored version differs from CommonUtil's current one, so it stays true
     * until saveAppVersion records that exact value.
     */
    public boolean  isUpdate(Context context){
        String appVersion= CommonUtil.getVersionCode(context, 0);
        return ! appVersion.equals(loginManager.getString(APP_VERSION,""));
    }
    public void  haveTourist(boolean tourist){
         loginManager.edit().putBoolean(TOURIST,tourist).apply();
    }
    public boolean isHavaTourist(){
        return  loginManager.getBoolean(TOURIST,false);
    }


    /**
     * Writes to the separate "model" file, which clearIsTourist wipes entirely.
     */
    public void saveIsTourist(boolean accessToken){
        model.edit().putBoolean(ISGUIDE,accessToken).apply();
    }
    /**
     * clear() drops every key in the "model" file, not only ISGUIDE.
     */
    public void clearIsTourist(){
        model.edit().clear().apply();
    }
    private static final String ISGUIDE="isguide";
    public boolean isTourist(){
        return  model.getBoolean(ISGUIDE,false);
    }
    public boolean isNickName(){
        return  loginManager.getBoolean(NICK_NAME,true);
    }
    public boolean isHeadPortrait(){
        return  loginManager.getBoolean(HEAD_PORTRAIT,true);
    }
    public int getChickenMarioAddNum(){
        return  loginManager.getInt(CHICKEN_MARIO_ADD_NUM, 0);
    }
    public boolean isFirst(){
        return  loginManager.getBoolean(FIRST, false);
    }
    public String getDeviceToken(){
        return  loginManager.getString(DEVICE_TOKEN,"");
    }
    public void saveAppVersion(String app){
         loginManager.edit().putString(APP_VERSION, app).apply();
    }
    public void saveIsInitApp(boolean isInitApp){
        loginManager.edit().putBoolean(SP_IS_INIT, isInitApp).apply();
    }
    public void saveNickName(boolean name){
        loginManager.edit().putBoolean(NICK_NAME, name).apply();
    }
    public void saveHeadPortrait(boolean headPortrait){
        loginManager.edit().putBoolean(HEAD_PORTRAIT, headPortrait).apply();
    }
    public void saveChickenMarioAddNum(int num){
         loginManager.edit().putInt(CHICKEN_MARIO_ADD_NUM, num).apply();
    }
    public void saveDevceToken(String deviceToken){
        loginManager.edit().putString(DEVICE_TOKEN, deviceToken).apply();
    }
    public void saveFirst(boolean first){
         loginManager.edit().putBoolean(FIRST, first).apply();
    }
    public void saveGloryText(String gloryText) {
        configure.edit().putString(GLORY_TEXT, gloryText).apply();
    }

    /**
     *注意：订单处理时间为9点至24点
     */
    public String getGloryText() {
        return configure.getString(GLORY_TEXT, "注意：订单处理时间为9点至24点");
    }
    public String getShowLimit(){
        return configure.getString(SHOW_LIMIT,"");
    }

    public void saveShowLimitNum(String num){
        configure.edit().putString(SHOW_LIMIT, num).apply();
    }
    /**
     * Only a non-empty session id counts as logged in; a bean restored from JSON without one
     * counts as logged out.
     */
    public boolean isLogin() {
        return userBean != null && !TextUtils.isEmpty(userBean.getSessionId());
    }

    /**
     * Order matters: memory, then disk, then the push message and device token are read so the
     * LOGIN event carries them.
     */
    public void saveUser(final UserBean userBean) {
        this.userBean = userBean;
        loginManager.edit().putString(USER_JSON, JSON.toJSONString(userBean)).apply();
        // getuMessage returns the cached bean, else the stored one, else a new empty bean, so the
        // event never carries a null message.
        uMessageBean = getuMessage();
        deviceToken = getDeviceToken();
        AccountChangeEvent changeEvent = new AccountChangeEvent(AccountChangeEvent.LOGIN, userBean);
        changeEvent.setuMessageBean(uMessageBean);
        changeEvent.setDeviceToken(deviceToken);
        EventBus.getDefault().post(changeEvent);
    }
    /**
     * Re-persists the in-memory user, for example after a caller changed fields on the object
     * getUser returned. No event is posted.
     */
    public void saveUserBean(){
        if (this.userBean != null){
            loginManager.edit().putString(USER_JSON, JSON.toJSONString(userBean)).apply();
        }
    }
    public void saveConfiguration(final CorenerConfigurationBean configurationBean) {
        this.configurationBean = configurationBean;
        loginManager.edit().putString(CORNER_CONFIG, JSON.toJSONString(configurationBean)).apply();
    }

    /**
     * 保存推送消息
     */
    public void saveUMseeage(final UMessageBean uMessageBean) {
        this.uMessageBean = uMessageBean;
        loginManager.edit().putString(U_MESSAGE_JSON, JSON.toJSONString(uMessageBean)).apply();

    }

    /**
     * 应用启动时加载user到内存
     */
    public UserBean getUser() {
        // Unlike the other getters this re-reads the stored JSON on every call and replaces the
        // field with a new object. Edits made on an instance returned earlier are then not what
        // saveUserBean writes.
        String userJson = loginManager.getString(USER_JSON, "");
        if (!TextUtils.isEmpty(userJson)) {
            userBean = JSON.parseObject(userJson, UserBean.class);
        }
        // With nothing stored the current field is kept, and a null field or a null parse result
        // becomes an empty UserBean, so callers never get null.
        if (userBean == null) {
            userBean = new UserBean();
        }
        return userBean;
    }

    public CorenerConfigurationBean getConfiguration() {
        // Parsed only once per instance; saveConfiguration calls made on another instance
        // afterwards are not seen here.
        if (configurationBean == null){
            String confiaJson = loginManager.getString(CORNER_CONFIG, "");
            if (!TextUtils.isEmpty(confiaJson)) {
                configurationBean = JSON.parseObject(confiaJson, CorenerConfigurationBean.class);
            }
            if (configurationBean == null) {
                configurationBean = new CorenerConfigurationBean();
            }
        }

        return configurationBean;
    }

    /**
     * UM推送消息
     */
    public UMessageBean getuMessage() {
        if (uMessageBean == null) {
            String uMessageJson = loginManager.getString(U_MESSAGE_JSON, "");
            if (!TextUtils.isEmpty(uMessageJson)) {
                uMessageBean = JSON.parseObject(uMessageJson, UMessageBean.class);
            }
            if (uMessageBean == null) {
                uMessageBean = new UMessageBean();
            }
        }
        return uMessageBean;
    }

    /**
     * 清楚用户信息需要发一个用户清楚消息
     */
    public void clearUser() {
        // Logger.e only logs that the call happened.
        Logger.e("clearUser");
        // The new bean keeps only the old mobile phone number, stored as its userId; every other
        // field takes UserBean defaults.
        String userId = userBean.getMobilephone();
        userBean = null;
        userBean = new UserBean();
        userBean.setUserId(userId);
        // The reset bean is written as JSON rather than the key being removed, so getUser later
        // parses it back.
        loginManager.edit().putString(USER_JSON, JSON.toJSONString(userBean)).apply();
        EventBus.getDefault().post(new AccountChangeEvent(AccountChangeEvent.LOGOUT, userBean));
    }

    /**
     * Works like clearUser but keeps no user id, posting the same LOGOUT event type.
     */
    public void updateUser() {
        userBean = null;
        userBean = new UserBean();
        loginManager.edit().putString(USER_JSON, JSON.toJSONString(userBean)).apply();
        EventBus.getDefault().post(new AccountChangeEvent(AccountChangeEvent.LOGOUT, userBean));
    }
    /**
     * 清楚保存的接受到的推送消息【uMessage】
     */
    public void clearUMessage() {
        // Persisted as an empty bean's JSON, so getuMessage later returns an empty bean rather
        // than an old message.
        uMessageBean = null;
        uMessageBean = new UMessageBean();
        loginManager.edit().putString(U_MESSAGE_JSON, JSON.toJSONString(uMessageBean)).apply();
    }

    /**
     * Declared last, but as a compile-time constant it is already set when the constructor reads
     * it.
     */
    private static final String SP_NAME = "account";
}
