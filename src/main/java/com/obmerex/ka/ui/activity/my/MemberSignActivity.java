/*
 * Shows a seven-day check-in screen: the current streak, today's points, a row of seven day cells
 * and a button to check in. init styles the toolbar, injects the presenter and account manager,
 * registers itself as the presenter's view and asks for the user's check-in info by session id.
 * The presenter answers through setUserCheckInfoBean, which stores the bean and redraws the streak
 * text, button state and day row. refresh repeats that request, and a button tap sends a sign-in
 * request only when the stored bean says the user has not checked in.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.EventDetailsEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserCheckInfoBean;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.MySignPresenter;
import com.obmerex.ka.vp.view.my.IMemberSignView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

///
/// 签到
///

public class MemberSignActivity extends BaseEventRecyclerActivity implements IMemberSignView {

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
    @BindView(R.id.tv_lx_title)
    TextView tvlxTitle;
    @BindView(R.id.tv_point_left)
    TextView tvPointLeft;
    @BindView(R.id.tv_point_num)
    TextView tvPointNum;
    @BindView(R.id.tv_point_right)
    TextView tvPointRight;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_send_yes)
    Button tvSendYes;
    /**
     * One cell per day of the cycle, in the listed order; index i pairs with point[i] and with
     * linearLayoutList.get(i) in setUserCheckInfoBean.
     */
    @BindViews({R.id.tv_first_day, R.id.tv_second_day, R.id.tv_third_day, R.id.tv_fourth_day, R.id.tv_fifth_day, R.id.tv_sixth_day, R.id.tv_seventh_day})
    List<TextView> textViewList;

    /**
     * Parent of each day cell; only its right margin is changed, to 3dp for a checked day or 8dp
     * for the highlighted next day.
     */
    @BindViews({R.id.ll_first_day,R.id.ll_second_day,R.id.ll_third_day,R.id.ll_fourth_day,R.id.ll_fifth_day,R.id.ll_sixth_day,R.id.ll_seventh_day})
    List<LinearLayout> linearLayoutList;

    @Inject
    MySignPresenter mySignPresenter;
    /**
     * Set in init from the account manager; every request reads its session id, so refresh and the
     * button depend on init having run.
     */
    private UserBean userBean;
    @Inject
    AccountManager accountManager;
    /**
     * Replaced on every setUserCheckInfoBean call; the button reads only the most recent one.
     */
    private UserCheckInfoBean userCheckInfoBean;
    /**
     * Holds the bean's streak count, then is folded into the 1 to 7 range for the day row; a count
     * of 0 or less is left as is.
     */
    private int checkInTimes;


    @Override
    public void loadData(boolean refresh) {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sign_in;
    }

    @Override
    public void init(Bundle state) {
        super.init(state);
        // appBar is read here, so the bound fields must already be set when this line runs.
        adaptStatusBar(appBar);

        initToolBar("签到");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this,R.mipmap.iv_return));

        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));


        // Injection has to precede the next lines, which read mySignPresenter and accountManager.
        initInjector(this).inject(this);
        // Registered as the view before the first request so the answer can reach
        // setUserCheckInfoBean.
        mySignPresenter.setControllerView(this);
        userBean = accountManager.getUser();

        mySignPresenter.getUserCheckInfo(userBean.getSessionId());


        tvRules.setText(Html.fromHtml("<u>了解签到规则</u>"));

    }

    @Override
    public void refresh() {
        // Reuses the userBean loaded in init, so this works only after init.
        mySignPresenter.getUserCheckInfo(userBean.getSessionId());

    }

    @OnClick({R.id.tipContent, R.id.tv_send_yes,R.id.iv_menu_left})
    public void onClick(View view) {
        // tipContent is routed to this method but matches no case, so tapping it does nothing
        // here.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;

            case R.id.tv_send_yes:
                // Nothing is requested until setUserCheckInfoBean has stored a bean. The sign-in request is
                // sent only if the last loaded info says not checked in, but the analytics event
                // is logged on every tap.
                if(userCheckInfoBean != null && !userCheckInfoBean.isCheckedIn()){
                    mySignPresenter.getSignIn(userBean.getSessionId());
                }
                MobclickAgent.onEvent(this,"CheckIn");
                break;

        }
    }

    @Override
    public void setUserCheckInfoBean(UserCheckInfoBean userCheckInfoBean) {

        this.userCheckInfoBean =userCheckInfoBean;

        checkInTimes = userCheckInfoBean.getCheckInTimes();
        // The title shows the raw count from the bean, before the folding below.
        tvlxTitle.setText("·已连续签到"+checkInTimes+"天·");

        // Each call sets the button purely from this bean: disabled once checked in, enabled
        // otherwise.
        if(userCheckInfoBean.isCheckedIn()){

            tvPointLeft.setText("已领取");
            tvPointNum.setText(String.valueOf(userCheckInfoBean.getCheckInPoint()));
            tvPointRight.setText("积分");

            tvSendYes.setText("已签到");
            tvSendYes.setEnabled(false);

        }else{
            tvPointLeft.setText("当前未签到");

            tvSendYes.setText("签到领积分");
            tvSendYes.setEnabled(true);
        }

        // Folds the streak into a slot of the seven-day cycle: 8 becomes 1, 14 becomes 7, 15
        // becomes 1.
        while (checkInTimes > 7){
            checkInTimes = checkInTimes - 7;
        }

        if(!userCheckInfoBean.getUserPointCheckin().equals("")){

            String[] point = userCheckInfoBean.getUserPointCheckin().split(",");

            // The day row is drawn only when the points string splits into exactly seven entries,
            // one per cell; any other count leaves the row as it was.
            if(point.length==7){

                // Cells that match none of the conditions below keep the style they already had
                // from the layout or an earlier call.
                for (int i=0; i < textViewList.size(); i++){


                    textViewList.get(i).setText(point[i]);
                    // Days before the latest one in the streak get the checked style; with
                    // checkInTimes 3 those are indexes 0 and 1.
                    if(i<=(checkInTimes - 2)){

                        textViewList.get(i).setBackgroundResource(R.mipmap.ico_check_sign_in);
                        textViewList.get(i).setTextColor(getResources().getColor(R.color.default_white));

                        LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) linearLayoutList.get(i).getLayoutParams();
                        lp.setMargins(0,0, CommonUtil.dip2px(this,3),0);
                        linearLayoutList.get(i).setLayoutParams(lp);
                    }

                    // Once checked in, today is part of the streak, so index checkInTimes-1 is
                    // checked too; for 3 the checked cells are 0, 1 and 2.
                    if(userCheckInfoBean.isCheckedIn()){

                        if(i==(checkInTimes-1)){
                            if(userCheckInfoBean.isCheckedIn()){
                                textViewList.get(i).setBackgroundResource(R.mipmap.ico_check_sign_in);
                                textViewList.get(i).setTextColor(getResources().getColor(R.color.default_white));

                                LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) linearLayoutList.get(i).getLayoutParams();
                                lp.setMargins(0,0, CommonUtil.dip2px(this,3),0);
                                linearLayoutList.get(i).setLayoutParams(lp);

                            }else{

                                textViewList.get(i).setBackgroundResource(R.mipmap.ico_bright_sign_in);
                                textViewList.get(i).setTextColor(getResources().getColor(R.color.default_black));

                                LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) linearLayoutList.get(i).getLayoutParams();
                                lp.setMargins(0,0, CommonUtil.dip2px(this,8),0);
                                linearLayoutList.get(i).setLayoutParams(lp);
                            }
                        }

                    }else{
                        // Not checked in: index checkInTimes, the day after the streak, gets the
                        // bright style and an 8dp margin; for 3 that is index 3, and for 7 no
                        // index matches, so nothing is highlighted.
                        if(i==(checkInTimes)){
                            if(userCheckInfoBean.isCheckedIn()){
                                textViewList.get(i).setBackgroundResource(R.mipmap.ico_check_sign_in);
                                textViewList.get(i).setTextColor(getResources().getColor(R.color.default_white));

                                LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) linearLayoutList.get(i).getLayoutParams();
                                lp.setMargins(0,0, CommonUtil.dip2px(this,3),0);
                                linearLayoutList.get(i).setLayoutParams(lp);


                            }else{
                                textViewList.get(i).setBackgroundResource(R.mipmap.ico_bright_sign_in);
                                textViewList.get(i).setTextColor(getResources().getColor(R.color.default_black));

                                LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) linearLayoutList.get(i).getLayoutParams();
                                lp.setMargins(0,0, CommonUtil.dip2px(this,8),0);
                                linearLayoutList.get(i).setLayoutParams(lp);

                            }
                        }
                        // The last day already in the streak is also checked, so for 3 cells 0 to
                        // 2 are checked and cell 3 is highlighted.
                        if(i==(checkInTimes-1)){
                            textViewList.get(i).setBackgroundResource(R.mipmap.ico_check_sign_in);
                            textViewList.get(i).setTextColor(getResources().getColor(R.color.default_white));

                            LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) linearLayoutList.get(i).getLayoutParams();
                            lp.setMargins(0,0, CommonUtil.dip2px(this,3),0);
                            linearLayoutList.get(i).setLayoutParams(lp);

                        }


                    }

                }
            }
        }


    }

    @Subscribe
    public void eventDetailsEvent(EventDetailsEvent event) {


    }
}
