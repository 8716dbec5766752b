/*
 * Base activity that joins the EventBus for its lifetime and turns backend error codes into prompt
 * dialogs. onCreate registers and onDestroy unregisters, so subclasses must call super in both.
 * Subclasses pass a SysErrorEvent to commSysError, which throttles by the event's sn and then
 * picks a dialog by its code. The builder and the 1010/1020 dialog live in static fields shared by
 * every instance, and the destruction of any instance clears them.
 */
package com.obmerex.ka.ui.base;

import android.os.Bundle;

import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.event.SysErrorEvent;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseEventActivity extends BaseActivity {

    /**
     * Sn of the last error that was shown, null until the first call to commSysError. It is an
     * instance field, so each activity throttles on its own.
     */
    private Long eventSn;
    /**
     * Static, so one reference is shared by all subclasses; only the 1010 and 1020 branches assign
     * it.
     */
    static PromptDialog promptDialog;
    static PromptDialog.Builder builder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        promptDialog = null;
        builder = null;
    }

    @Subscribe()
    public void defaultError(SysErrorEvent sysErrorEvent) {

    }

    /**
     * http请求返回 错误码处理
     */
    public synchronized void commSysError(SysErrorEvent sysErrorEvent) {
        /**
         * 应对多个后端同时返回错误码的情况, 至少保证只有一个触发事件
         */
        boolean isShow = false;
        // commSysError is synchronized on the activity, so two events on different threads cannot
        // both see a null eventSn here. The first event then passes the next check with a
        // difference of 0, which is not over 5000.
        if (eventSn == null) {
            eventSn = sysErrorEvent.getSn();
            isShow = true;
        }
        // The first event is shown and becomes the base. After it, only an event whose sn is more
        // than 5000 past the last accepted one is shown, and it becomes the new base. Example:
        // base 10000, sn 14000 is dropped, sn 15001 is shown and the base moves to 15001.
        if (sysErrorEvent.getSn() - eventSn > 5000) {
            eventSn = sysErrorEvent.getSn();
            isShow = true;
        }
        // The base has already moved even when the code below is not one of the four handled ones,
        // so an unhandled code still suppresses any other error within the next 5000 of sn.
        if (isShow) {
            switch (sysErrorEvent.getCode()) {
                // Code 0001: the negative button calls UIHelper.startUpdatePayPwdByOld with 0 and
                // the positive one posts a retry. This dialog is not kept in promptDialog.
                case "0001":
                    builder = new PromptDialog.Builder(this);
                    builder.setTitle("提示").setMessage(sysErrorEvent.getErrorMsg())
                            .setNegative("忘记密码", (dialog, which) -> {
                                UIHelper.startUpdatePayPwdByOld(this, 0);
                                dialog.dismiss();

                            }).setPositive("重试", (dialog, which) -> {
                        dialog.dismiss();
                        // Retry is handed back over the bus as PayEvent(PayEvent.AGAIN); whoever
                        // subscribes to PayEvent acts on it.
                        EventBus.getDefault().post(new PayEvent(PayEvent.AGAIN));
                    }).create().show();

                    break;
                // Code 0002 passes 2 to the same UIHelper call, and its positive button only
                // dismisses.
                case "0002":
                    builder = new PromptDialog.Builder(this);
                    builder.setTitle("提示").setMessage(sysErrorEvent.getErrorMsg())
                            .setNegative("去设置", (dialog, which) -> {
                                UIHelper.startUpdatePayPwdByOld(this, 2);
                                dialog.dismiss();
                            }).setPositive("忽略", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();

                    break;
                // Codes 1010 and 1020 build identical dialogs. Both buttons finish this activity,
                // then either open login/register through UIHelper or end the process with
                // System.exit(0).
                case "1010":
                    builder = new PromptDialog.Builder(this);
                    promptDialog= builder.setTitle("提示").setMessage(sysErrorEvent.getErrorMsg())
                            .setNegative("重新登录", (dialog, which) -> {
                                finish();
                                UIHelper.startLoginRegister(this);
                                dialog.dismiss();
                            }).setPositive("退出", (dialog, which) -> {
                                finish();
                                System.exit(0);
                                dialog.dismiss();
                            }).create();
                    promptDialog.show();
                    break;
                case "1020":
                    builder = new PromptDialog.Builder(this);
                    promptDialog= builder.setTitle("提示").setMessage(sysErrorEvent.getErrorMsg())
                            .setNegative("重新登录", (dialog, which) -> {
                                finish();
                                UIHelper.startLoginRegister(this);
                                dialog.dismiss();
                            }).setPositive("退出", (dialog, which) -> {
                                finish();
                                System.exit(0);
                                dialog.dismiss();
                            }).create();
                    promptDialog.show();
                    break;
                // Any other code only logs, and nothing is shown.
                default:
                    Logger.i("TAG", "Not Deal Event");
            }
        }
    }
}
