/*
 * Binds GameFeaturesBean items into item_xbox rows: the product image, a struck-through face
 * value, the pay money and the catalog name. Tapping the row's ll_xbox layout opens the detail
 * screen through UIHelper, then records a SelectXBox statistics event carrying the catalog name.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.StatisticsUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;

public class XBoxAdapter extends BaseRecyclerAdapter<GameFeaturesBean> {


    @Inject
    public XBoxAdapter(@ContextLevel("Activity")Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int i) {
        return R.layout.item_xbox;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, GameFeaturesBean gameFeaturesBean, int viewType, int position) {
        DisplayUtil.displayImage(viewHolder.getImageView(R.id.iv_xbox),gameFeaturesBean.getProductImage());
        viewHolder.getTextView(R.id.tv_original).setText("¥"+gameFeaturesBean.getFaceValue());
        // Concatenating with an empty string turns the value into its string form, so setText
        // receives text whatever type getPayMoney() returns.
        viewHolder.getTextView(R.id.tv_money).setText(""+gameFeaturesBean.getPayMoney());
        viewHolder.getTextView(R.id.tv_sale_type).setText(gameFeaturesBean.getCatalogName());
        // The strike-through flag is ORed into the existing paint flags, so flags already set stay
        // in place. Repeating this on every bind changes nothing, because OR with the same flag is
        // idempotent.
        viewHolder.getTextView(R.id.tv_original).getPaint().setFlags(viewHolder.getTextView(R.id.tv_original).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.getLinearLayout(R.id.ll_xbox).setOnClickListener(v -> {
            // The catalog ID is concatenated with an empty string so that it is passed as a
            // String.
            UIHelper.startXboxDetail(context,gameFeaturesBean,gameFeaturesBean.getCatalogID()+"","3");
            Map<String, String> map = new HashMap<>();
            map.put("catalogName", gameFeaturesBean.getCatalogName());
            // Properties extends Hashtable and rejects null values, so a missing catalog name is
            // left out of the event properties.
            Properties prop = new Properties();
            if (gameFeaturesBean.getCatalogName() != null) {
                prop.setProperty("catalogName", gameFeaturesBean.getCatalogName());
            }
            StatisticsUtil.addEventProp(context,"SelectXBox",prop,null);
        });
    }
}
