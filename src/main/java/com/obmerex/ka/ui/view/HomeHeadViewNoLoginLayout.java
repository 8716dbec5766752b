/*
 * A home-screen header for the logged-out state: it inflates its own layout, then fills an avatar
 * and two lines of text from a NoLoginDocBean. Taps on the avatar or the upper text start the
 * login and register flow with different request codes. A tap on the search icon opens search with
 * a game list and a label that setSearchList stored earlier. setSearchList should therefore run
 * before the search icon can be tapped.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.NoLoginDocBean;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.util.DisplayUtil;

import java.util.List;

/**
 * 首页HeadView未登录态
 */

public class HomeHeadViewNoLoginLayout<T extends NoLoginDocBean> extends FrameLayout {
    @BindView(R.id.dhuv_head_background)
    DynamicHeightImageView dhuvHeadBackground;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_document_up)
    TextView tvDocumentUp;
    @BindView(R.id.tv_document_down)
    TextView tvDocumentDown;
    @BindView(R.id.rl_nick_name)
    LinearLayout rlNickName;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    /**
     * Used only by the search click; both fields stay null until setSearchList is called and are
     * passed on unchanged.
     */
    private List<GameBean> gameBeanList;
    private String defaultLabelName;
    /**
     * Saved from the constructor for the UIHelper calls in onClick.
     */
    private Context context;

    public HomeHeadViewNoLoginLayout(Context context) {
        this(context,null);
    }

    public HomeHeadViewNoLoginLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once whichever one is used.
     */
    public HomeHeadViewNoLoginLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // With attachToRoot true, the inflated views are added under this FrameLayout and inflate
        // returns this view, so the ids below resolve inside that content.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_head_view_no_login, this, true);
        // Fills the @BindView fields and wires onClick; it must follow inflate because the ids
        // exist only after it.
        ButterKnife.bind(this, rootView);
    }

    public void setSearchList(List<GameBean> gameBeanList, String defaultLabelName) {
        this.gameBeanList = gameBeanList;
        this.defaultLabelName = defaultLabelName;
    }

    /**
     * data must not be null. An empty document string leaves the text already shown in place
     * rather than clearing it.
     */
    public void setData(T data) {
        DisplayUtil.displayAvatar(civAvatar, data.getDefaultHeadImg());
        if (!TextUtils.isEmpty(data.getDocumentUp())) {
            // Only the text before the first carriage return is shown, so "Hi\r\nthere" displays
            // "Hi", and a value starting with "\r" shows empty text.
            if (data.getDocumentUp().indexOf("\r") != -1) {
                tvDocumentUp.setText(data.getDocumentUp().substring(0, data.getDocumentUp().indexOf("\r")));
            } else {
                tvDocumentUp.setText(data.getDocumentUp());
            }
        }
        if (!TextUtils.isEmpty(data.getDocumentDown())) {
            tvDocumentDown.setText(data.getDocumentDown());
        }

    }

    /**
     * Request code passed to startLoginRegister for a tap on the upper text; a tap on the avatar
     * passes 1013 instead.
     */
    public static final int PERSONAL_INFORMATION = 1001;  //个人信息

    /**
     * Clicks from any id outside these three cases fall through the switch and do nothing.
     */
    @OnClick({R.id.iv_search2, R.id.civ_avatar, R.id.tv_document_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_avatar:
                UIHelper.startLoginRegister(context, 1013);
                UIHelper.clickImage(civAvatar);
                break;
            case R.id.tv_document_up:
                UIHelper.startLoginRegister(context, PERSONAL_INFORMATION);
                break;
            case R.id.iv_search2:
                // The list and the label are null here if setSearchList was never called.
                UIHelper.startSearch(context, gameBeanList, defaultLabelName, null);
                break;
        }
    }
}
