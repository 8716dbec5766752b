/*
 * Screen that shows a user's invite rewards and the list of invited people, and lets the user
 * share an invite or show it as a QR code. init wires the views, injects dependencies, hands
 * itself to the presenter as its view and starts the first load; the presenter answers through
 * loadInviteInformation, loadInvitedPersonList and loadThrowable. A successful share sends a local
 * "userShare" broadcast that the activity's own receiver turns into a share log request to the
 * presenter. The QR dialog waits for layout to learn its size and may fetch the avatar on a worker
 * thread that posts back through mHandler. Scrolling moves the share-way row between two
 * containers.
 */
package com.obmerex.ka.ui.activity.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.InviteImformationBean;
import com.obmerex.ka.model.my.InvitedPersonBean;
import com.obmerex.ka.ui.adapter.InvitedPersonAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.dialog.BarCodeDialog;
import com.obmerex.ka.ui.widget.MyScrollView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.ZXingUtils;
import com.obmerex.ka.vp.presenter.my.InviteGiftPresenter;
import com.obmerex.ka.vp.view.my.IInviteGiftView;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

/**
 * The activity serves as both the presenter's view callback and the scroll listener for
 * myScrollView.
 */
public class InviteGIftActivity extends BaseRecyclerActivity implements IInviteGiftView, MyScrollView.OnScrollListener {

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
  @BindView(R.id.app_bar)
  AppBarLayout appBar;
  @BindView(R.id.tvMoney)
  TextView tvMoney;
  @BindView(R.id.tv_invite_pe)
  TextView tvInviteP;
  @BindView(R.id.ll_wechat)
  LinearLayout llWechat;
  @BindView(R.id.ll_qq)
  LinearLayout llQQ;
  @BindView(R.id.ll_erweima)
  LinearLayout llErweima;
  @BindView(R.id.ll_vi)
  LinearLayout ll_vi;
  @BindView(R.id.ll_invite2)
  LinearLayout ll_invite2;
  @BindView(R.id.ll_invite_way)
  LinearLayout llWay;
  @BindView(R.id.ll_no_list)
  LinearLayout llNoList;
  @BindView(R.id.myScrollView)
  MyScrollView myScrollView;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.iv_head_img)
  ImageView ivHeadImg;

  @Inject
  AccountManager accountManager;
  @Inject
  InviteGiftPresenter inviteGiftPresenter;
  @Inject
  InvitedPersonAdapter invitedPersonAdapter;

  /**
   * Scroll threshold in pixels, taken from the bottom of view when the window gains focus; it
   * stays 0 until then, so before focus any scroll position counts as past it.
   */
  private int searchLayoutTop;
  /**
   * Read once in init and passed to every presenter request, including the share log.
   */
  private String sessionId;
  /**
   * Null until the presenter delivers it; every share path and the receiver check for null before
   * using it.
   */
  private InviteImformationBean inviteImformationBean;
  private BarCodeDialog barCodeDialog;
  /**
   * bitmap, height, width and builder are written by the QR layout listener and read again in
   * mHandler, so they must still describe the current dialog when the avatar download finishes.
   */
  private Bitmap bitmap;
  private int height;
  private int width;
  private BarCodeDialog.Builder builder;
  /**
   * Logs a share only when invite data is present; shareChannel comes from the broadcast extra and
   * is null if the sender left it out.
   */
  private BroadcastReceiver shareReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String shareChannel=intent.getStringExtra("shareChannel");
            if (intent.getAction().equals("userShare")){
                if(inviteImformationBean!=null){
                    inviteGiftPresenter.saveUserShareLog(inviteImformationBean.getShareType(),
                            inviteImformationBean.getShareContent(),
                            sessionId,shareChannel);
                }
            }
        }
    };
    /**
     * Set by the share button just before sharing and read later by the share callback, so it
     * carries the channel of the most recent share.
     */
    private String shareChannel;


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("邀请有礼");
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvMenuRight.setText("活动细则");
        tvMenuRight.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // 注入
        initInjector(this).inject(this);
        inviteGiftPresenter.setControllerView(this);
        myScrollView.setOnScrollListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(invitedPersonAdapter);
        // getUser must return a user here; a logged-out state would throw before anything loads.
        sessionId = accountManager.getUser().getSessionId();
        // The load-more view is attached after the adapter is set on rvList.
        initLoadMoreView(rvList);
        loadData(true);
        // Registration is matched by the unregister call in onDestroy.
        registerShareBroatReceiver();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Both requests go out on every load, so a next-page load also asks for the invited count
        // again.
        inviteGiftPresenter.getInvitedCnt(sessionId);
        inviteGiftPresenter.getInvitedList(isRefresh, sessionId);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_menu_right, R.id.tvMoney, R.id.ll_wechat, R.id.ll_qq, R.id.ll_erweima})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_menu_right:
                UIHelper.startWeb(this, "/comm/goNoviceExplain.do?keyWords=InvitedRules",null);
                break;
            case R.id.ll_wechat:
                HashMap<String, String>wechat= new HashMap<>();
                wechat.put("type","微信");
                Properties prowechat = new Properties();
                prowechat.setProperty("type", "微信");
                // The analytics event is recorded before the status check, so clicks outside the
                // activity period are counted too.
                StatisticsUtil.addEventProp(this, "UserInvit", prowechat, wechat);
                // Sharing needs both loaded data and status "1"; a missing bean or any other
                // status only shows a toast.
                if (inviteImformationBean != null && "1".equals(inviteImformationBean.getStatus())) {
                    // The channel is stored before the share starts so the result callback can
                    // attach it to its broadcast.
                    shareChannel="1";
                    // umShareListenter receives the outcome; only a successful result leads to a
                    // share log.
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(inviteImformationBean.getShareContent()).withTitle(inviteImformationBean.getShareTitle()).withTargetUrl(inviteImformationBean.getShareUrl()).withMedia(new UMImage(this, "http://res.cdn-host.example/res/" + inviteImformationBean.getShareIcon())).setCallback(umShareListenter).share();
                } else {

                    Toast.makeText(this, "不在活动时间内", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_qq:
                HashMap<String, String>qq= new HashMap<>();
                qq.put("type","qq");
                Properties proqq = new Properties();
                proqq.setProperty("type", "qq");
                StatisticsUtil.addEventProp(this, "UserInvit", proqq, qq);
                if (inviteImformationBean != null && "1".equals(inviteImformationBean.getStatus())) {
                    shareChannel="3";
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(inviteImformationBean.getShareContent()).withTitle(inviteImformationBean.getShareTitle()).withTargetUrl(inviteImformationBean.getShareUrl()).withMedia(new UMImage(this, "http://res.cdn-host.example/res/" + inviteImformationBean.getShareIcon())).setCallback(umShareListenter).share();
                } else {
                    Toast.makeText(this, "不在活动时间内", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_erweima:
                HashMap<String, String>ma= new HashMap<>();
                ma.put("type","面对面");
                Properties promap = new Properties();
                promap.setProperty("type", "面对面");
                StatisticsUtil.addEventProp(this, "UserInvit", promap, ma);
                if (inviteImformationBean != null && "1".equals(inviteImformationBean.getStatus())) {
                    // Each click builds a new builder and dialog and overwrites the fields, so the
                    // layout listener and mHandler act on the latest dialog.
                    builder = new BarCodeDialog.Builder(this);
                    barCodeDialog = builder.create();
                    barCodeDialog.show();
                    // The image view has no size until it is laid out, and the QR code is drawn to
                    // that size, so the drawing waits for the first global layout.
                    ViewTreeObserver vto = builder.ivBarcode.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener((new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so the QR code is built only once
                            // per dialog, not on every later layout pass.
                            builder.ivBarcode.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            height =builder.ivBarcode.getHeight();
                            width =builder.ivBarcode.getWidth();
                            // Without an avatar URL the app logo is placed in the code at once;
                            // with one, the code is drawn later in mHandler once the download
                            // arrives.
                            String faceimgurl = accountManager.getUser().getFaceimgurl();
                            if (faceimgurl == null) {
                                bitmap = ZXingUtils.createQRCode(inviteImformationBean.getShareUrl(), width, height, BitmapFactory.decodeResource(getResources(), R.mipmap.logo_app));
                                builder.ivBarcode.setImageBitmap(bitmap);
                            } else {
                                // width and height are already stored, so mHandler can reuse them
                                // when the avatar bitmap comes back.
                                returnBitmap("http://res.cdn-host.example/res/" + faceimgurl);
                            }
                        }
                    }));
                    builder.ivClose.setOnClickListener(view -> {
                        barCodeDialog.dismiss();
                    });
                } else {
                    Toast.makeText(this, "不在活动时间内", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tvMoney:
                UIHelper.startCoupon(this);
                break;
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * touch the dialog's views; only messages with what == 1 from returnBitmap are handled.
     */
    private Handler mHandler=new Handler(){
    @Override
    public void handleMessage(Message msg) {
      if(msg.what==1){
          Bitmap faceBitmap=(Bitmap)(msg.obj);
          Logger.e("TAG", "faceBitmap="+faceBitmap);
          // Uses the share URL and size stored for the current dialog, with the downloaded avatar
          // placed in the code.
          bitmap= ZXingUtils.createQRCode(inviteImformationBean.getShareUrl(), width, height,faceBitmap);
          builder.ivBarcode.setImageBitmap(bitmap);
      }
    }
  };
    private int count = 0;
    //接收分享结果回调
    private UMShareListener umShareListenter = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The broadcast goes out only while count is 0.
            if (count == 0) {
                Intent intent = new Intent();
                intent.setAction("userShare");
                intent.putExtra("shareChannel",shareChannel);
                LocalBroadcastManager.getInstance(InviteGIftActivity.this).sendBroadcast(intent);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };



    @Override
    public void loadInvitedPersonList(boolean isRefresh, List<InvitedPersonBean> invitedPersonBeanList) {
        // The list must be non-null, since its size is read right away.
        Logger.e("TAG", "invitedPersonBeanList===" + invitedPersonBeanList.size());
        //設置是否有更多
        if (invitedPersonBeanList.size() == 0) {
            // An empty page stops paging. On refresh the adapter is cleared and the empty view
            // shown; on a later page the empty view is hidden and the rows already loaded stay.
            // Example: a first load with 0 rows shows llNoList, and an empty third page leaves the
            // earlier pages visible.
            notLoadMore = true;
            if (isRefresh) {
                invitedPersonAdapter.resetItems(invitedPersonBeanList);
                llNoList.setVisibility(android.view.View.VISIBLE);
            } else {
                llNoList.setVisibility(android.view.View.GONE);
            }
        } else {
            // A non-empty page replaces the items on refresh or appends them otherwise, and
            // re-enables paging.
            llNoList.setVisibility(android.view.View.GONE);
            if (isRefresh) {
                invitedPersonAdapter.resetItems(invitedPersonBeanList);
            } else {
                invitedPersonAdapter.autoInsertItems(invitedPersonBeanList);
            }
            notLoadMore = false;
        }
         // 判断是否还有更多数据
        aginate.setHasMoreDataToLoad(!notLoadMore);
    }

    @Override
    public void loadThrowable() {
        // A failed page ends the loading row; paging stays stopped, as after an empty page.
        aginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void loadInviteInformation(InviteImformationBean inviteImformationBean) {
        // Stored for the share buttons and the receiver, which do nothing useful until this
        // arrives.
        this.inviteImformationBean = inviteImformationBean;
        // Concatenating with "" turns the values into text for the labels.
        tvMoney.setText(inviteImformationBean.getIncome() + "");
        tvInviteP.setText(inviteImformationBean.getInviteCnt() + "");
        DisplayUtil.displayImage(ivHeadImg, inviteImformationBean.getAdImgUrl());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_gift;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Measured on focus because layout is finished by then; each regained focus measures
            // again.
            searchLayoutTop = view.getBottom();
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // Example: with a threshold of 400, scrollY 450 moves llWay into ll_vi and shows it, and
        // scrolling back to 300 returns it to ll_invite2. The parent checks make each move happen
        // once per crossing, since a view can sit in only one parent at a time.
        if (scrollY >= searchLayoutTop) {
            if (llWay.getParent() != ll_vi) {
                ll_invite2.removeView(llWay);
                ll_vi.addView(llWay);
                ll_vi.setVisibility(View.VISIBLE);
            }
        } else {
            if (llWay.getParent() != ll_invite2) {
                ll_vi.removeView(llWay);
                ll_vi.setVisibility(View.INVISIBLE);
                ll_invite2.addView(llWay);
            }
        }
    }
    private void registerShareBroatReceiver() {
            IntentFilter filter=new IntentFilter();
            filter.addAction("userShare");
            filter.setPriority(Integer.MAX_VALUE);
            LocalBroadcastManager.getInstance(this).registerReceiver(shareReceiver, filter);

    }

    @Override
    public void onDestroy() {
        // The receiver is removed before the base teardown, so no share broadcast reaches a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shareReceiver);
        super.onDestroy();
    }
    /**
     * Downloads the image on a new thread and posts it to mHandler with what = 1; the thread
     * itself never touches views.
     */
    public void returnBitmap(final String url) {
      new Thread(new Runnable() {
      URL fileUrl = null;
      Bitmap bitmap = null;
      @Override
      public void run() {
        InputStream is=null;
        HttpURLConnection conn=null;
        try {
          fileUrl = new URL(url);
          conn = (HttpURLConnection)fileUrl.openConnection();
          conn.setDoInput(true);
          conn.connect();
          // Only status 200 posts a message; any other status or an exception posts nothing, and
          // the dialog's image stays empty.
          if(conn.getResponseCode() == 200){
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            Message msg=new Message();
            msg.obj=bitmap;
            msg.what=1;
            mHandler.sendMessage(msg);
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // The stream is closed and the connection dropped on every path, each in its own guard
          // so one failure doesn't skip the other.
          if (is != null) {
            try {
              is.close();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          if (conn != null) {
            conn.disconnect();
          }
        }
      }
    }).start();
    }

}
