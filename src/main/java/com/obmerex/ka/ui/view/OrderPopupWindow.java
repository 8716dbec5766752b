/*
 * Builds a full-screen menu of order categories as a popup. The constructor inflates the layout,
 * finds twelve category labels and wires each one's click to report a type string through
 * ItemOrderMenuInterface. Callers must call setItemOrderMenuInterface before any label is tapped,
 * because each click handler calls the listener without a null check. The window fills the screen
 * over translucent black, takes focus and closes on an outside touch.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmerex.ka.R;

public class OrderPopupWindow extends PopupWindow {
    private Context mContext; // 当前上下文
    private View view;//当前界面

    private TextView tvAll;// 全部
    private TextView tvGame;// 游戏
    private TextView tvPhone;// 话费
    private TextView tvQb;// Q币
    private TextView tvTecent;// 腾讯系列
    private TextView tvVideo;// 视频
    private TextView tvCardChange;// 卡券兑换
    private TextView tvRefuel;// 选择加油卡加油
    private TextView tvMusic;// 音乐
    private TextView tvSport;// 运动
    private TextView tvZhibo;// 直播
    private TextView tvLife;// 生活

    /**
     * Container view from the inflated layout, exposed so callers can reach it; the setter only
     * replaces this field and does not change what the popup displays.
     */
    private RelativeLayout rl_content;

    public static final String TYPE_ALL = "all";//全部
    public static final String TYPE_GAME = "webGame";//网络游戏
    public static final String TYPE_PHONE = "phone";//话费
    public static final String TYPE_QQ = "QQ";//QB
    public static final String TYPE_TECENT = "tecent";//腾讯系列
    public static final String TYPE_VIDEO = "video";//视频
    public static final String TYPE_CARD = "card";//卡券兑换
    public static final String TYPE_REFUEL_CARD = "refuelCard";//选择加油卡
    public static final String TYPE_MUSIC = "music";//音乐
    public static final String TYPE_SPORT = "sport";//运动
    public static final String ZHIBO = "zhibo";//直播
    public static final String TYPE_LIFE = "life";//生活
    public static final String TYPE_MOBILE = "mobileGame";// 手机游戏
    public static final String TYPE_PAGEGAME = "pageGame"; //页游
    public static final String TYPE_EGGCHANGE = "egg"; //彩蛋兑换

    /**
     * Receives the category strings; until it is set, any label click throws a
     * NullPointerException.
     */
    private ItemOrderMenuInterface itemOrderMenuInterface;

    public RelativeLayout getRl_content() {
        return rl_content;
    }

    public void setRl_content(RelativeLayout rl_content) {
        this.rl_content = rl_content;
    }

/**
     * 提供接口，实现点击后得action返回方法
     *
     * @param itemOrderMenuInterface */
    public void setItemOrderMenuInterface(ItemOrderMenuInterface itemOrderMenuInterface) {
        this.itemOrderMenuInterface = itemOrderMenuInterface;
    }

    /**
     * itemClick gets one of the string constants above, for example TYPE_QQ ("QQ") when the Q币
     * label is tapped.
     */
    public interface ItemOrderMenuInterface {
        public void itemClick(String kind);
    }


/**
     * 构造方法
     *
     * @param context 当前上下文
     */
    public OrderPopupWindow(Context context) {
        // Inflating with a null parent drops the layout root's own size attributes, so the
        // setWidth and setHeight calls below decide the popup's size.
        this.view = LayoutInflater.from(context).inflate(R.layout.order_popupwindow, null);
        this.tvAll = (TextView) view.findViewById(R.id.tv_all);
        this.tvGame = (TextView) view.findViewById(R.id.tv_game);
        this.tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        this.tvQb = (TextView) view.findViewById(R.id.tv_qb);
        this.tvTecent = (TextView) view.findViewById(R.id.tv_tengxu);
        this.tvVideo = (TextView) view.findViewById(R.id.tv_video);
        this.tvCardChange = (TextView) view.findViewById(R.id.tv_card_change);
        this.tvRefuel = (TextView) view.findViewById(R.id.tv_refuel);
        this.tvMusic = (TextView) view.findViewById(R.id.tv_music);
        this.tvSport = (TextView) view.findViewById(R.id.tv_sport);
        this.tvZhibo = (TextView) view.findViewById(R.id.tv_zhibo);
        this.tvLife = (TextView) view.findViewById(R.id.tv_life);


        this.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        // Each label sends a fixed constant, so the listener can branch on the string without
        // knowing which view was tapped; the zhibo label sends ZHIBO, the one constant without the
        // TYPE_ prefix.
        this.tvAll.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_ALL));
        this.tvGame.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_GAME));
        this.tvPhone.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_PHONE));
        this.tvQb.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_QQ));
        this.tvTecent.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_TECENT));
        this.tvVideo.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_VIDEO));
        this.tvCardChange.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_CARD));
        this.tvRefuel.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_REFUEL_CARD));
        this.tvMusic.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_MUSIC));
        this.tvSport.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_SPORT));
        this.tvZhibo.setOnClickListener(v ->itemOrderMenuInterface.itemClick(ZHIBO));
        this.tvLife.setOnClickListener(v ->itemOrderMenuInterface.itemClick(TYPE_LIFE));


        // 设置view
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // MATCH_PARENT in both directions makes the popup cover the whole window, so the dim
        // background fills the screen around the menu content.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events, so the back key can dismiss it along
        // with the outside touches enabled above.
        this.setFocusable(true);
        // ARGB colour: alpha 0xb0 is 176 of 255, about 69% opaque black, which dims the screen
        // behind the menu.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }
}
