package com.obmerex.ka.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.model.web.DetailBean;
import com.obmerex.ka.model.web.HeadBean;
import com.obmerex.ka.model.web.MergePayOrderBean;
import com.obmerex.ka.model.web.PayOrderBean;
import com.obmerex.ka.model.web.ShareBean;

import java.util.List;

import javax.inject.Inject;

/**
 * JavaScript bridge added to the web views as "comm": each @JavascriptInterface method is a command of
 * the page; JSON arguments are parsed into the app's beans and the command is handed to the screen's
 * handler on the main thread. Commands without a handler are ignored.
 */
public class WebViewJSCommand extends Activity {

    /** the bridge's own (WebViewJSCommand_MembersInjector sets it when the bridge is injected) */
    @Inject
    AccountManager accountManager;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    public WebViewJSCommand(Context context) {
        this.context = context;
        accountManager = new AccountManager(context);
    }

    public interface HeadInterface { void setHead(HeadBean headBean); }
    public interface ResetCookieInterface { void resetCookie(); }
    public interface ShowBackInterface { void showBack(String content, String leftText, String rightText, String leftAction, String rightAction); }
    public interface PayOrderInterface { void payOrder(PayOrderBean payOrderBean); }
    public interface GameIdInterface { void gameId(String gameID); }
    public interface GameRechangeInterface { void gameRechange(String catalogId, String jumpType, String skinID, String payAmount, String selfOnly, String faceValue, String activityEntry); }
    public interface ReloadpageInterface { void reloadPage(); }
    public interface UserLoginInterface { void userLogin(); }
    public interface HelpCenterInterface { void helpCenter(); }
    public interface BindThirdPartyInterface { void bindThirdParty(); }
    public interface BindThirdPartyByTypeInterface { void bindThirdParty(String types, String commond); }
    public interface ShareInterface { void share(); }
    public interface ShowLayerInterface { void showLayer(String type); }
    public interface SavePictInterface { void savePict(ShareBean shareBean); }
    public interface SelectAccountBoxInterface { void selectAccountBox(Integer catalogID, Integer productID, Integer gameID, String subType); }
    public interface TelInterface { void tel(String tel); }
    public interface PopWinInterface { void popWin(String data); }
    public interface UseCouponInterface { void useCoupon(CouponBean couponBean); }
    public interface ShowSelectInterface { void showSelect(SelectData data); }
    public interface MergePayOrderInterface { void mergePayOrder(MergePayOrderBean mergePayOrderBean); }
    public interface UploadCurrentAdShowStatusInterface { void uploadCurrentAdShowStatus(String adInfo); }
    public interface JumpCustomer { void showCustomer(); }

    /** a select list asked for by the page: the answer goes to its function with its id */
    public static class SelectData {
        private String id;
        private String function;
        private List<DetailBean> selectData;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getFunction() { return function; }
        public void setFunction(String function) { this.function = function; }
        public List<DetailBean> getSelectData() { return selectData; }
        public void setSelectData(List<DetailBean> selectData) { this.selectData = selectData; }
    }

    private HeadInterface headInterface;
    private ResetCookieInterface resetCookieInterface;
    private ShowBackInterface showBackInterface;
    private PayOrderInterface payOrderInterface;
    private GameIdInterface gameIdInterface;
    private GameRechangeInterface gameRechangeInterface;
    private ReloadpageInterface reloadpageInterface;
    private UserLoginInterface userLoginInterface;
    private HelpCenterInterface helpCenterInterface;
    private BindThirdPartyInterface bindThirdPartyInterface;
    private BindThirdPartyByTypeInterface bindThirdPartyByTypeInterface;
    private ShareInterface shareInterface;
    private ShowLayerInterface showLayerInterface;
    private SavePictInterface savePictInterface;
    private SelectAccountBoxInterface selectAccountBoxInterface;
    private TelInterface telInterface;
    private PopWinInterface popWinInterface;
    private UseCouponInterface useCouponInterface;
    private ShowSelectInterface showSelectInterface;
    private MergePayOrderInterface mergePayOrderInterface;
    private UploadCurrentAdShowStatusInterface uploadCurrentAdShowStatusInterface;
    private JumpCustomer jumpCustomer;

    public void setHeadInterface(HeadInterface i) { headInterface = i; }
    public void setResetCookieInterface(ResetCookieInterface i) { resetCookieInterface = i; }
    public void setShowBackInterface(ShowBackInterface i) { showBackInterface = i; }
    public void setPayOrderInterface(PayOrderInterface i) { payOrderInterface = i; }
    public void setGameIdInterface(GameIdInterface i) { gameIdInterface = i; }
    public void setGameRechangeInterface(GameRechangeInterface i) { gameRechangeInterface = i; }
    public void setReloadpageInterface(ReloadpageInterface i) { reloadpageInterface = i; }
    public void setUserLoginInterface(UserLoginInterface i) { userLoginInterface = i; }
    public void setHelpCenterInterface(HelpCenterInterface i) { helpCenterInterface = i; }
    public void setBindThirdPartyInterface(BindThirdPartyInterface i) { bindThirdPartyInterface = i; }
    public void setBindThirdPartyByTypeInterface(BindThirdPartyByTypeInterface i) { bindThirdPartyByTypeInterface = i; }
    public void setShareInterface(ShareInterface i) { shareInterface = i; }
    public void setShowLayerInterface(ShowLayerInterface i) { showLayerInterface = i; }
    public void setSavePictInterface(SavePictInterface i) { savePictInterface = i; }
    public void setSelectAccountBoxInterface(SelectAccountBoxInterface i) { selectAccountBoxInterface = i; }
    public void setTelInterface(TelInterface i) { telInterface = i; }
    public void setPopWinInterface(PopWinInterface i) { popWinInterface = i; }
    public void setUseCouponInterface(UseCouponInterface i) { useCouponInterface = i; }
    public void setShowSelectInterface(ShowSelectInterface i) { showSelectInterface = i; }
    public void setMergePayOrderInterface(MergePayOrderInterface i) { mergePayOrderInterface = i; }
    public void setUploadCurrentAdShowStatusInterface(UploadCurrentAdShowStatusInterface i) { uploadCurrentAdShowStatusInterface = i; }
    public void setJumpCustomer(JumpCustomer i) { jumpCustomer = i; }

    /** runs the command on the main thread when its handler is set */
    private void run(Object handlerSet, Runnable command) {
        if (handlerSet != null) {
            handler.post(command);
        }
    }

    private static Integer toInteger(Object value) {
        return value == null || "".equals(value.toString()) ? null : Integer.valueOf(value.toString());
    }

    @JavascriptInterface
    public void setHead(String json) {
        run(headInterface, () -> headInterface.setHead(JSON.parseObject(json, HeadBean.class)));
    }

    @JavascriptInterface
    public void resetCookie() {
        run(resetCookieInterface, () -> resetCookieInterface.resetCookie());
    }

    /** {content, leftText, rightText, leftAction, rightAction} */
    @JavascriptInterface
    public void showBack(String json) {
        JSONObject o = JSON.parseObject(json);
        run(showBackInterface, () -> showBackInterface.showBack(o.getString("content"), o.getString("leftText"),
                o.getString("rightText"), o.getString("leftAction"), o.getString("rightAction")));
    }

    @JavascriptInterface
    public void payOrder(String json) {
        run(payOrderInterface, () -> payOrderInterface.payOrder(JSON.parseObject(json, PayOrderBean.class)));
    }

    @JavascriptInterface
    public void gameId(String gameID) {
        run(gameIdInterface, () -> gameIdInterface.gameId(gameID));
    }

    /** {catalogId, jumpType, skinID, payAmount, selfOnly, faceValue, activityEntry} */
    @JavascriptInterface
    public void gameRechange(String json) {
        JSONObject o = JSON.parseObject(json);
        run(gameRechangeInterface, () -> gameRechangeInterface.gameRechange(o.getString("catalogId"), o.getString("jumpType"),
                o.getString("skinID"), o.getString("payAmount"), o.getString("selfOnly"), o.getString("faceValue"), o.getString("activityEntry")));
    }

    @JavascriptInterface
    public void reloadPage() {
        run(reloadpageInterface, () -> reloadpageInterface.reloadPage());
    }

    /** opens the login screen when no user is logged in, then tells the screen */
    @JavascriptInterface
    public void userLogin() {
        handler.post(() -> {
            accountManager.getUser();
            if (!accountManager.isLogin()) {
                UIHelper.startLoginRegister(context);
            }
        });
        run(userLoginInterface, () -> userLoginInterface.userLogin());
    }

    @JavascriptInterface
    public void helpCenter() {
        run(helpCenterInterface, () -> helpCenterInterface.helpCenter());
    }

    @JavascriptInterface
    public void bindThirdParty() {
        run(bindThirdPartyInterface, () -> bindThirdPartyInterface.bindThirdParty());
    }

    @JavascriptInterface
    public void bindThirdPartyByType(String types, String commond) {
        run(bindThirdPartyByTypeInterface, () -> bindThirdPartyByTypeInterface.bindThirdParty(types, commond));
    }

    @JavascriptInterface
    public void share() {
        run(shareInterface, () -> shareInterface.share());
    }

    /** "1" shows the loading layer, "0" hides it */
    @JavascriptInterface
    public void showLayer(String type) {
        run(showLayerInterface, () -> showLayerInterface.showLayer(type));
    }

    @JavascriptInterface
    public void savePict(String json) {
        run(savePictInterface, () -> savePictInterface.savePict(JSON.parseObject(json, ShareBean.class)));
    }

    /** {catalogID, productID, gameID, subType} */
    @JavascriptInterface
    public void selectAccountBox(String json) {
        JSONObject o = JSON.parseObject(json);
        run(selectAccountBoxInterface, () -> selectAccountBoxInterface.selectAccountBox(toInteger(o.get("catalogID")),
                toInteger(o.get("productID")), toInteger(o.get("gameID")), o.getString("subType")));
    }

    @JavascriptInterface
    public void tel(String tel) {
        run(telInterface, () -> telInterface.tel(tel));
    }

    /** {showViewType, data} */
    @JavascriptInterface
    public void popWin(String data) {
        run(popWinInterface, () -> popWinInterface.popWin(data));
    }

    @JavascriptInterface
    public void useCoupon(String json) {
        run(useCouponInterface, () -> useCouponInterface.useCoupon(JSON.parseObject(json, CouponBean.class)));
    }

    /** {id, function, selectData: [{text, value}]} */
    @JavascriptInterface
    public void showSelect(String json) {
        run(showSelectInterface, () -> showSelectInterface.showSelect(JSON.parseObject(json, SelectData.class)));
    }

    @JavascriptInterface
    public void mergePayOrder(String json) {
        run(mergePayOrderInterface, () -> mergePayOrderInterface.mergePayOrder(JSON.parseObject(json, MergePayOrderBean.class)));
    }

    /** {adID, catalogID, productID, gameID, adJoinStatus, tacticsID} */
    @JavascriptInterface
    public void uploadCurrentAdShowStatus(String adInfo) {
        run(uploadCurrentAdShowStatusInterface, () -> uploadCurrentAdShowStatusInterface.uploadCurrentAdShowStatus(adInfo));
    }

    @JavascriptInterface
    public void showCustomer() {
        run(jumpCustomer, () -> jumpCustomer.showCustomer());
    }
}
