/*
 * Shows up to four recent purchase records as round icon slots, each with a short label and a
 * date, plus a trailing slot that opens the full order list. The constructors inflate the layout
 * and bind its views. init also keeps a copy of each slot's inflated icon so the trailing slot can
 * restore it later. setData hides every slot, fills one slot per record by index, then turns the
 * slot at index size() into the list entry. The five bound view lists share one index per slot.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.NearlyRechargeBean;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;

import java.util.HashMap;
import java.util.List;

/**
 * @desc 首页最近进货查询模块
 *
 **/
public class HomeRechargeRecordLayout <T extends List<NearlyRechargeBean>> extends FrameLayout {

    @BindView(R.id.dhuv_recharge_record_background)
    DynamicHeightImageView dhuvRechargeRecordBackground;
    @BindViews({R.id.civ_recharge_record_1,R.id.civ_recharge_record_2,R.id.civ_recharge_record_3,R.id.civ_recharge_record_4})
    List<CircleImageView> circleImageViewList;
    @BindViews({R.id.civ_ring_1,R.id.civ_ring_2,R.id.civ_ring_3,R.id.civ_ring_4})
    List<CircleImageView> circleImageViewList2;
    @BindViews({R.id.ll_recharge_record_1,R.id.ll_recharge_record_2,R.id.ll_recharge_record_3,R.id.ll_recharge_record_4})
    List<LinearLayout> linearLayoutList;
    @BindViews({R.id.tv_recharge_record_1,R.id.tv_recharge_record_2,R.id.tv_recharge_record_3,R.id.tv_recharge_record_4})
    List<TextView> textViews;
    @BindViews({R.id.tv_recharge_record_date_1,R.id.tv_recharge_record_date_2,R.id.tv_recharge_record_date_3,R.id.tv_recharge_record_date_4})
    List<TextView> dateTextViews;

    private Context context;
    private T t;
    /**
     * Holds the drawables the four slot icons had right after inflation, indexed like
     * circleImageViewList. setData overwrites slot icons, so this array is the only copy of the
     * originals.
     */
    private Drawable[] initialImages;

    public HomeRechargeRecordLayout(Context context) {
        this(context,null);
    }
    public HomeRechargeRecordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRechargeRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // init runs inside the constructor, so the views are bound before any caller can reach
        // setData.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_recharge_record, this, true);
        ButterKnife.bind(this, view);
        dhuvRechargeRecordBackground.setHeightRatio(0.3438f);
        // The snapshot must be taken before any setData call, while the icons still come from the
        // layout.
        initialImages = new Drawable[circleImageViewList.size()];
        for (int k = 0; k < circleImageViewList.size(); k++) {
            initialImages[k] = circleImageViewList.get(k).getDrawable();
        }
    }

    /**
     * Precondition: t holds at most three records, because index t.size() must name one of the
     * four slots for the trailing entry. Example with two records: slots 0 and 1 show records,
     * slot 2 becomes the entry, and slot 3 stays invisible.
     */
    public void setData(T t){
        HashMap<String, String> map = new HashMap<>();
        // Hiding every slot first clears records left by an earlier, longer call. INVISIBLE keeps
        // each slot's space, so the visible slots do not shift position.
        for (int j = 0; j < linearLayoutList.size(); j++) {
            linearLayoutList.get(j).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < t.size(); i++) {

            linearLayoutList.get(i).setVisibility(View.VISIBLE);
            circleImageViewList.get(i).setHeightRatio(1.0f);
            circleImageViewList2.get(i).setHeightRatio(1.0f);
            circleImageViewList2.get(i).setVisibility(View.VISIBLE);
            // A non-empty app image wins. Otherwise the operator code picks one of three bundled
            // icons, and an unknown or empty code falls back to the default avatar.
            if (TextUtils.isEmpty(t.get(i).getAppImage())){
                if (!TextUtils.isEmpty(t.get(i).getOperator())){
                    switch (t.get(i).getOperator()){
                        case "DX":
                            circleImageViewList.get(i).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_chinanet));
                            break;
                        case "YD":
                            circleImageViewList.get(i).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_cmcc));
                            break;
                        case "LT":
                            circleImageViewList.get(i).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_unicom));
                            break;
                        default:
                            circleImageViewList.get(i).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
                            break;
                    }
                } else {
                    circleImageViewList.get(i).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
                }
            } else {
                DisplayUtil.displayAvatar(circleImageViewList.get(i), t.get(i).getAppImage());
            }

            // The catalog name is preferred over the game name, and either one is cut to four
            // characters; a seven-character name shows only its first four. If both are empty,
            // setText is skipped and the view keeps whatever text an earlier call left.
            if (TextUtils.isEmpty(t.get(i).getCatalogName())){
                if (!TextUtils.isEmpty(t.get(i).getGameName())){
                    if (t.get(i).getGameName().length()<=4){
                        textViews.get(i).setText(t.get(i).getGameName());
                    } else {
                        textViews.get(i).setText(t.get(i).getGameName().substring(0, 4));
                    }
                }
            } else {
                if (t.get(i).getCatalogName().length()<=4){
                    textViews.get(i).setText(t.get(i).getCatalogName());
                } else {
                    textViews.get(i).setText(t.get(i).getCatalogName().substring(0, 4));
                }
            }

            dateTextViews.get(i).setText(t.get(i).getOrderTime());
            // The lambda needs an effectively final copy of the loop index. It also captures this
            // call's list t, so a click opens the order number from the list that was current when
            // the listener was set.
            final int finalI=i;
            circleImageViewList.get(i).setOnClickListener(v -> {
                UIHelper.startOrderDetails(context,t.get(finalI).getOrderNo());
                map.put("catalogName",t.get(finalI).getCatalogName());
            });
            UIHelper.clickImage(circleImageViewList.get(i));
        }

        // the slot after the last record opens the full order list
        linearLayoutList.get(t.size()).setVisibility(VISIBLE);
        // This slot may have shown a record in an earlier call, so every part of it is reset
        // below.
        circleImageViewList.get(t.size()).setHeightRatio(1.0f);
        // Restores the inflated icon, because an earlier call may have put a record's image in
        // this slot.
        circleImageViewList.get(t.size()).setImageDrawable(initialImages[t.size()]);
        circleImageViewList2.get(t.size()).setHeightRatio(1.0f);
        circleImageViewList2.get(t.size()).setVisibility(View.VISIBLE);
        textViews.get(t.size()).setText("更多");
        // The empty date clears any order time left from an earlier record in this slot.
        dateTextViews.get(t.size()).setText("");
        // Replaces the order-detail listener that an earlier call may have set on this slot.
        circleImageViewList.get(t.size()).setOnClickListener(v -> UIHelper.startRechargeOrder(context,0));
        UIHelper.clickImage(circleImageViewList.get(t.size()));
    }
}
