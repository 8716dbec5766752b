/*
 * Sends a tap on a home, reorder, limited-time or newcomer entry to the right screen, choosing the
 * target from string type codes carried by a bean or passed in. Each method switches on such a
 * code: some codes open a screen directly through UIHelper, most others hand a catalog id to the
 * caller's JumPageInterface so the caller decides what to open, and "11" does nothing. homeJump
 * also records a StatisticsUtil event for many of its branches, which the other methods do not.
 * All methods are static and keep no state between calls.
 */
package com.obmerex.ka.util;

import android.content.Context;
import android.widget.Toast;

import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.model.home.NewcomerBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.util.edit.JumPageInterface;

import java.util.List;

public class JumpPageUtil {

    /**
     * Switches first on getType(), and for "101" and "102" switches again on a second code from
     * the same bean. The bean and its type must be non-null, because a switch on a null String
     * throws NullPointerException. A type with no case does nothing. gameBeans, title and events
     * are only used by type "103".
     */
    public static void homeJump(Context context, List<GameBean> gameBeans, String title, List<EventBean.EventDetailsBean> events, FastRechargeBean fastRechargeBean, JumPageInterface jumpPageInterface){

        switch (fastRechargeBean.getType()){
            case "1":
                UIHelper.startRechargeGame(context);
                StatisticsUtil.addEventProp(context,"GameRecharge",null,null);
                break;
            case "2":
                UIHelper.startRechargePhone(context,0);
                StatisticsUtil.addEventProp(context,"ToPhoneRecharge",null,null);
                break;
            case "3":
                UIHelper.startFunctionPost(context,5);
                StatisticsUtil.addEventProp(context,"QQServerRecharge",null,null);
                break;
            case "4":
                // Types "4" and "7" call jumpPageInterface with no null check, unlike the
                // custom-jump branch below, so callers that may pass a null listener must not send
                // these types.
                jumpPageInterface.jump(fastRechargeBean.getCustomCatalogID());
                StatisticsUtil.addEventProp(context,"QBiRecharge",null,null);
                break;
            case "5":
                UIHelper.startFunctionPost(context,3);
                StatisticsUtil.addEventProp(context,"VideoRecharge",null,null);
                break;
            case "6":
                UIHelper.startCashCard(context,0);
                StatisticsUtil.addEventProp(context,"ToCardExchange",null,null);
                break;
            case "7":
                jumpPageInterface.jump(fastRechargeBean.getCustomCatalogID());
                StatisticsUtil.addEventProp(context,"OpenFuelCardRecharge",null,null);
                break;
            case "99":
                // Shows a short "coming soon" toast instead of navigating, and logs no event.
                Toast.makeText(context,"新功能即将亮相，敬请期待！",Toast.LENGTH_SHORT).show();
                break;
            case "101":
                // 按自定义跳转类型跳转
                switch (fastRechargeBean.getCustomJumpType()){
                    case "1":
                    case "2":
                    case "4":
                    case "5":
                    case "7":
                    case "8":
                    case "9":
                    case "12":
                    case "13":
                    case "102":
                    case "103":
                    case "105":
                    case "106":
                        // This group, the only one with a null check, forwards the catalog id to
                        // the listener.
                        if (jumpPageInterface!=null)jumpPageInterface.jump(fastRechargeBean.getCustomCatalogID());
                        break;
                    case "3":
                        UIHelper.startRechargePhone(context,0);
                        break;
                    case "6":
                        UIHelper.startRechargePhone(context,1);
                        break;
                    case "10":
                        // "10" forwards the same id as the group above, but calls the listener
                        // without the null check.
                        jumpPageInterface.jump(fastRechargeBean.getCustomCatalogID());
                        break;
                    case "11":
                        break;
                    case "101":
                        // Opens the skin list with the catalog id and the fixed mode "3", the same
                        // arguments jump() uses for code "101".
                        UIHelper.startGloryGame(context,fastRechargeBean.getCustomCatalogID(),"3");
                        StatisticsUtil.addEventProp(context,"OpenPVPSkinList",null,null);
                        break;
                    case "104":
                        UIHelper.startXbox(context);
                        StatisticsUtil.addEventProp(context,"OpenXBoxGameList",null,null);
                        break;
                }
                break;
            case "102":
                // 按自定义分类类型跳转
                switch (fastRechargeBean.getCustomListType()){
                    case "13":
                        UIHelper.startFunctionPost(context,5);
                        break;
                    case "14":
                        UIHelper.startFunctionPost(context,3);
                        break;
                    case "20":
                        UIHelper.startOtherRecharge(context,"20",fastRechargeBean.getTitle());
                        StatisticsUtil.addEventProp(context,"OpenPhysicProductList",null,null);
                        break;
                    case "21":
                        UIHelper.startOtherRecharge(context,"21",fastRechargeBean.getTitle());
                        StatisticsUtil.addEventProp(context,"OpenGiftCardProductList",null,null);
                        break;
                    case "19":
                        UIHelper.startOtherRecharge(context,"19",fastRechargeBean.getTitle());
                        StatisticsUtil.addEventProp(context,"OpenDiDiProductList",null,null);
                        break;
                    case "17":
                        UIHelper.startOtherRecharge(context,"17",fastRechargeBean.getTitle());
                        StatisticsUtil.addEventProp(context,"OpenMusicProductList",null,null);
                        break;
                    case "18":
                        UIHelper.startXbox(context);
                        StatisticsUtil.addEventProp(context,"OpenXBoxGameList",null,null);
                        break;
                    default:
                        UIHelper.startOtherRecharge(context,fastRechargeBean.getCustomListType(),fastRechargeBean.getTitle());
                        break;
                }
                break;
            case "103":
                // Integer.valueOf throws NumberFormatException when the custom data is null or not
                // a whole number, so type "103" needs numeric data.
                UIHelper.startClassify(context, Integer.valueOf(fastRechargeBean.getCustomData()), gameBeans,title,events);
                break;

        }
    }

    /** 跳转页面
     */
    public static void jump(Context context, String jumpType,String id,JumPageInterface jumpPageInterface){
        switch (jumpType){
            case "1":
            case "2":
            case "4":
            case "5":
            case "7":
            case "9":
            case "12":
            case "13":
            case "102":
            case "103":
            case "105":
            case "106":
                if (jumpPageInterface!=null)jumpPageInterface.jump(id);
                break;
            case "3":
                UIHelper.startRechargePhone(context,0);
                break;
            case "15":
                UIHelper.startCashCard(context,0);
                break;
            case "101":
                UIHelper.startGloryGame(context,id,"3");
                break;
            case "104":
                UIHelper.startXbox(context);
                break;
            case "11"://暂时屏蔽不做转跳
                break;
            case "8":
                // Code "8" additionally skips the call when id is null, a check the other
                // forwarding codes leave out.
                if (jumpPageInterface!=null&&id!=null)
                    jumpPageInterface.jump(id);
                break;
            case "6":
                UIHelper.startRechargePhone(context,1);
                break;
            default:
                if (jumpPageInterface!=null)jumpPageInterface.jump(id);
                break;
        }
    }

    /** 跳转页面
     */
    public static void jump(Context context, ReRechargeInfoBean reRechargeInfoBean,JumPageInterface jumpPageInterface){
        switch (reRechargeInfoBean.getJumpType()){
            case "1":
            case "2":
            case "4":
            case "5":
            case "7":
            case "9":
            case "12":
            case "13":
            case "102":
            case "103":
            case "105":
            case "106":
                if (jumpPageInterface!=null)jumpPageInterface.jump(reRechargeInfoBean.getGamecatalogID());
                break;
            case "3":
                UIHelper.startRechargePhone(context,0,reRechargeInfoBean);
                break;
            case "101":
                UIHelper.startGloryGame(context,reRechargeInfoBean.getGamecatalogID(),"3");
                break;
            case "104":
                UIHelper.startXbox(context);
                break;
            case "11"://暂时屏蔽不做转跳
                break;
            case "8":
                if (jumpPageInterface!=null)
                    jumpPageInterface.jump(reRechargeInfoBean.getGamecatalogID());
                break;
            case "6":
                UIHelper.startRechargePhone(context,1,reRechargeInfoBean);
                break;
            // "10" behaves exactly like the default branch: it forwards the catalog id to the
            // listener after a null check.
            case "10":
                if (jumpPageInterface!=null)
                    jumpPageInterface.jump(reRechargeInfoBean.getGamecatalogID());
                break;
            default:
                if (jumpPageInterface!=null)jumpPageInterface.jump(reRechargeInfoBean.getGamecatalogID());
                break;
        }
    }

    /** 限时商品跳转
     */
    public static void limitJump(Context context, HotGamBean hotGamBean,JumPageInterface jumpPageInterface){
        switch (hotGamBean.getJumpType()){
            case "1":
            case "2":
            case "4":
            case "5":
            case "7":
            case "8":
            case "9":
            case "10":
            case "12":
            case "13":
            case "102":
            case "103":
            case "105":
            case "106":
                if (jumpPageInterface!=null)jumpPageInterface.jump(hotGamBean.getCatalogID()+"");
                break;
            case "11"://暂时屏蔽不做转跳
                break;
            case "101":
                UIHelper.startLimitGlorySkin(context,hotGamBean.getFaceValue()+"","2",hotGamBean.getCatalogID()+"",hotGamBean.getGameID()+"");
                break;
            case "104":
                UIHelper.startLimitXboxDetail(context,hotGamBean.getFaceValue()+"", "2",hotGamBean.getCatalogID()+"");
                break;
            // The default is the last branch, so its missing break changes nothing.
            default:if (jumpPageInterface!=null)jumpPageInterface.jump(hotGamBean.getCatalogID()+"");
        }
    }

    /**
     * Has the same code groups as limitJump, but "101" and "104" open the general skin-list and
     * Xbox detail screens with the catalog id and mode "6", passing null as the first detail
     * argument for Xbox.
     */
    public static void welfareJump(Context context, NewcomerBean newcomerBean,JumPageInterface jumpPageInterface){
        switch (newcomerBean.getJumpType()){
            case "1":
            case "2":
            case "4":
            case "5":
            case "7":
            case "8":
            case "9":
            case "10":
            case "12":
            case "13":
            case "102":
            case "103":
            case "105":
            case "106":
                if (jumpPageInterface!=null)jumpPageInterface.jump(newcomerBean.getCatalogID()+"");
                break;
            case "11"://暂时屏蔽不做转跳
                break;
            case "101":
                UIHelper.startGloryGame(context,newcomerBean.getCatalogID()+"","6");
                break;
            case "104":
                UIHelper.startXboxDetail(context,null,newcomerBean.getCatalogID()+"","6");
                break;
            default:if (jumpPageInterface!=null)jumpPageInterface.jump(newcomerBean.getCatalogID()+"");
        }
    }
}
