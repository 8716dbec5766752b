/*
 * Maps six-digit page code strings to UIHelper screen launches. Several codes share one launcher
 * with different arguments, and unknown codes do nothing. A null code throws NullPointerException.
 */
package com.obmerex.ka.util;

import android.content.Context;

import com.obmerex.ka.helper.ui.UIHelper;

/**
 * 页面跳转工具
 */

public class PageUtil {

    /**
     * 100009 and 100010 open phone recharge with tab 0 and 1, and 100015 and 100016 open the cash
     * card page with 0 and 1. 100012 and 100013 open the same function-post pages that 100037 and
     * 100035 open with an extra argument of 2.
     */
    public static void goPage(Context context, String pageNo){
        switch (pageNo){
            case "100008":
                UIHelper.startRechargeGame(context);
                break;
            case "100009":
                UIHelper.startRechargePhone(context,0);
                break;
            case "100010":
                UIHelper.startRechargePhone(context,1);
                break;
            case "100011":
                UIHelper.startChargeQ(context);
                break;
            case "100012":
                UIHelper.startFunctionPost(context,3);
                break;
            case "100013":
                UIHelper.startFunctionPost(context,5);
                break;
            case "100015":
                UIHelper.startCashCard(context,0);
                break;
            case "100016":
                UIHelper.startCashCard(context,1);
                break;
            case "100020":
                UIHelper.startXbox(context);
                break;
            case "100026":
                UIHelper.startMessage(context);
                break;
            case "100029":
                UIHelper.startInvitedActivity(context);
                break;
            case "100036":
                // Opens add-account with a null first argument and the fixed values 0 and 3.
                UIHelper.startAddAccount(context,null,0,3);
                break;
            case "100028":
                UIHelper.startActArea(context);
                break;
            case "100037":
                UIHelper.startFunctionPost(context,3,2);
                break;
            case "100035":
                UIHelper.startFunctionPost(context,5,2);
                break;
            case "100033":
                UIHelper.startSelectAcountType(context);
                break;
            case "100042":
                UIHelper.startSystemSafety(context);
                break;
            case "100043":
                UIHelper.startPersonalInformation(context);
                break;
            case "100044":
                UIHelper.startAccountSecurity(context);
                break;
            case "100046":
                UIHelper.startRealNameAuthentication(context);
                break;
            case "100047":
                UIHelper.startUpdateLoginPwdByOld(context);
                break;
            case "100048":
                UIHelper.startResetPwd(context,"通过手机号修改");
                break;
            case "100050":
                // The codes run in the opposite order to their arguments: 100050 passes 0 and
                // 100049 passes 1.
                UIHelper.startUpdatePayPwdByOld(context,0);
                break;
            case "100049":
                UIHelper.startUpdatePayPwdByOld(context,1);
                break;
            case "100052":
                UIHelper.startWalletBalance(context);
                break;
            case "100053":
                UIHelper.startWalletRecharge(context);
                break;
            case "100054":
                UIHelper.startCoupon(context);
                break;
            case "100055":
                UIHelper.startMyCardPackage(context);
                break;

            case "100022":
                // 100022 and 100023 open the refuelling card page with 0 and 1.
                UIHelper.startRefuelingCard(context,0);
                break;
            case "100023":
                UIHelper.startRefuelingCard(context,1);
                break;
            case "100056":
                UIHelper.startRedeemCode(context);
                break;


            // An unmatched code leaves the current screen as it is.
            default:
                break;
        }
    }
}
