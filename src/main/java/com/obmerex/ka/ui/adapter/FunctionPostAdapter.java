/*
 * Binds each GameFeaturesBean into a card showing the app icon, catalog name, price text, an
 * optional description, and up to four subject images with titles. LocalTextUtil splits the
 * display info into a list of strings, and the list size decides the price layout. The description
 * and subject list decide the visibility of the description, the divider and the subject row.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 方案适配器
 */
public class FunctionPostAdapter extends BaseRecyclerAdapter<GameFeaturesBean> {


    @Inject
    public FunctionPostAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    /**
     * This override only delegates, so it behaves exactly like the base method.
     */
    @Override
    public GameFeaturesBean getItemByPosition(int position) {
        return super.getItemByPosition(position);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.function_post_item;
    }

    /**
     * 对数据进行描述并且填充到页面中
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, GameFeaturesBean data, int itemPosition, int dataPosition) {
        // 拿到相关封装的数据
        List<String> list = LocalTextUtil.toOficialPriceAndFavorablePrice(data.getDisplayInfo());
        // There are four fixed image and title slots. Subjects beyond the fourth are not shown.
        List<DynamicHeightImageView> diVList = new ArrayList<>();
        List<TextView> tvList = new ArrayList<>();
        diVList.add(holder.getDynamicHeightImageView(R.id.dhiv_subject_image_1));
        diVList.add(holder.getDynamicHeightImageView(R.id.dhiv_subject_image_2));
        diVList.add(holder.getDynamicHeightImageView(R.id.dhiv_subject_image_3));
        diVList.add(holder.getDynamicHeightImageView(R.id.dhiv_subject_image_4));
        tvList.add(holder.getTextView(R.id.tv_image_title_1));
        tvList.add(holder.getTextView(R.id.tv_image_title_2));
        tvList.add(holder.getTextView(R.id.tv_image_title_3));
        tvList.add(holder.getTextView(R.id.tv_image_title_4));

        // 进行数据填充
        DisplayUtil.displayImage(holder.getImageView(R.id.civ_game), data.getAppImage());
        holder.getTextView(R.id.tv_game_name).setText(data.getCatalogName());
        // With one string, the original price is blanked; with two, it is struck through. Lists of
        // any other size leave both price views as the holder last had them. The strike flag is
        // never cleared, but in the one-string case the text is empty, so nothing struck shows.
        if (list.size() == 1) {
            holder.getTextView(R.id.tv_preferential_price).setText(list.get(0));
            holder.getTextView(R.id.tv_original_price).setText("");
        } else if (list.size() == 2) {
            holder.getTextView(R.id.tv_preferential_price).setText(list.get(0));
            // Adds strike-through while keeping the other paint flags.
            holder.getTextView(R.id.tv_original_price).setPaintFlags(
                    holder.getTextView(R.id.tv_original_price).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getTextView(R.id.tv_original_price).setText(list.get(1));
        }

        // 页面需求的 描述布局隐藏还是显示
        if (TextUtils.isEmpty(data.getDescribed())) {
            holder.getTextView(R.id.tv_described).setVisibility(View.GONE);
            if (data.getAppGameSubjectList().size() == 0) {
                holder.getView(R.id.v_line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
            }

        } else {
            holder.getTextView(R.id.tv_described).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_described).setText(data.getDescribed());

        }

        // 这里对图片集进行判断处理   需求的图片集为0 图片的布局要相应的隐藏
        if (data.getAppGameSubjectList().size() == 0) {
            holder.getLinearLayout(R.id.ll_app_game_subject_list).setVisibility(View.GONE);

        } else {
            holder.getLinearLayout(R.id.ll_app_game_subject_list).setVisibility(View.VISIBLE);
            // Slots beyond the list size are cleared and hidden.
            for (int i = 0; i < data.getAppGameSubjectList().size() && i < diVList.size(); i++) {
                diVList.get(i).setVisibility(View.VISIBLE);
                tvList.get(i).setVisibility(View.VISIBLE);
                diVList.get(i).setHeightRatio(1.2079f);
                DisplayUtil.displayImage(diVList.get(i), data.getAppGameSubjectList().get(i).getSubjectImage());
                tvList.get(i).setText(data.getAppGameSubjectList().get(i).getImageTitle());
            }
            for (int i = data.getAppGameSubjectList().size(); i < diVList.size(); i++) {
                diVList.get(i).setImageDrawable(null);
                diVList.get(i).setVisibility(View.INVISIBLE);
                tvList.get(i).setText("");
                tvList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}
