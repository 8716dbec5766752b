/*
 * Lets the user turn message push notifications on or off, and clear all messages. The switch
 * starts at the status saved in AccountManager. Toggling it enables or disables the push agent,
 * and the new status is saved only in the success callback. Clearing asks for confirmation, calls
 * messagePresenter.empty(), and the presenter's loadEmpty callback posts ClearMsgEvent(true) for
 * MessageActivity. The other IMessageView callbacks do nothing here.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.ClearMsgEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.message.MessageInfoBean;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.MessagePresenter;
import com.obmerex.ka.vp.view.my.IMessageView;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息设置
 */
public class MessageSetActivity extends BaseEventRecyclerActivity implements IMessageView {

    public static final int FINISH = 123;

    @Inject
    AccountManager accountManager;
    @Inject
    MessagePresenter messagePresenter;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear_meaasge)
    TextView tv_clear_meaasge;
    @BindView(R.id.s_message)
    Switch sMessage;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    //消息 推送是否开启
    private boolean notifyStatus = false;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("消息设置");
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // The presenter and accountManager are null until this runs, so both are used only after
        // it.
        initInjector(this).inject(this);
        messagePresenter.setControllerView(this);
        notifyStatus = accountManager.getNoticeStatus();
        // Both branches set the same value. The listener is attached only afterwards, so this
        // initial setChecked does not enable or disable pushes.
        if (notifyStatus){
            sMessage.setChecked(notifyStatus);
        }else{
            sMessage.setChecked(notifyStatus);
        }
        // Fetched once with the application context and captured by the listener below.
        PushAgent pushAgent = PushAgent.getInstance(getApplicationContext());
        sMessage.setOnCheckedChangeListener((buttonView,isChecked)->{
            // Checking enables pushes and unchecking disables them. notifyStatus is saved only on
            // success, and on failure nothing is saved.
            if (isChecked){
                pushAgent.enable(new IUmengCallback() {

                    @Override
                    public void onSuccess() {
                        notifyStatus = true;
                        accountManager.saveNoticeStatus(notifyStatus);
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }else{
                pushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                        notifyStatus = false;
                        accountManager.saveNoticeStatus(notifyStatus);
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_set;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void loadMessageList(boolean isRefresh, List<MessageInfoBean> messageInfoBeanList) {

    }

    @Override
    public void loadDelete(boolean isDelete) {

    }

    @Override
    public void loadEmpty(boolean isEmpty) {
        // Always posts true, whatever isEmpty holds; MessageActivity then shows its empty view.
        EventBus.getDefault().post(new ClearMsgEvent(true));
    }

    @Override
    public void loadGameBean(GameBean gameBean) {

    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {

    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeans) {

    }

    @OnClick({R.id.iv_menu_left, R.id.tv_clear_meaasge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_clear_meaasge:
                // setPositive carries the cancel label and only closes the dialog, while
                // setNegative carries the confirm label and empties all messages before closing.
                new PromptDialog.Builder(this).setMessage("确定要清空所有消息?").setTitle("提示")
                        .setPositive("取消", (dialog,witch)->{
                            dialog.dismiss();
                        }).setNegative("确定",(dialog,witch)->{
                    messagePresenter.empty();
                    dialog.dismiss();
                }).create().show();
                break;
        }
    }

}
