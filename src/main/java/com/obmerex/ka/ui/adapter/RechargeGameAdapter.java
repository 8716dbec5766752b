/*
 * Lists games under sticky headers. Each row binds a GameBean's name and image and reports taps
 * through ItemClickInterface, while the header methods read gamenBeanList at the same position to
 * group and label rows. Games whose first letter parses as a number share one group labelled
 * "0-9", and the rest group by their first character. enterType changes only how headers are
 * labelled, chiefly the one at position 0.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerHolder;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

import javax.inject.Inject;

public class RechargeGameAdapter extends BaseRecyclerAdapter<GameBean> implements StickyRecyclerHeadersAdapter<BaseRecyclerHolder> {


     /**
      * Filled by member injection after construction, not by the constructor.
      */
     @Inject RechargeHotGameAdapter hotGameAdapter;
          private List<GameBean> gamenBeanList;
          private List<GameBean> hotGamenListList;
          private ItemClickInterface itemClickInterface;
          private HotItemClickInterface hotItemClickInterface;
          private int enterType;//1：第一个分组为热门游戏  2:0-9代表0-9
          public void setItemClickInterface(ItemClickInterface itemClickInterface){
                    this.itemClickInterface=itemClickInterface;
          }
          public void setHotItemClickInterface(HotItemClickInterface hotItemClickInterface){
                    this.hotItemClickInterface=hotItemClickInterface;
          }

          public void setGamenBeanList(List<GameBean> gamenBeanList) {
                    this.gamenBeanList = gamenBeanList;
          }

          @Inject
          public RechargeGameAdapter(@ContextLevel("Fragment") Context context) {
                    super(context);
          }

          @Override
          public int onCreateViewLayoutID(int viewType) {
                    return R.layout.recharge_game_item2;
          }

          /**
           * Clears the image when the URL is empty so a recycled row keeps no other game's
           * picture. itemClickInterface has to be set before rows are tapped, since the handler
           * calls it directly.
           */
          @Override
          public void onBindViewHolder(ViewHolder holder, GameBean data, final int itemPosition,
                                       int dataPosition) {
                    holder.getTextView(R.id.tv_gameName).setText(data.getGameName());
                    if (!TextUtils.isEmpty(data.getImgurl())) {
                              DisplayUtil.displayImage(holder.getImageView(R.id.iv_gama_pit),data.getImgurl());
                    } else {
                              holder.getImageView(R.id.iv_gama_pit).setImageDrawable(null);
                    }
                    holder.getRelativeLayout(R.id.rl_game).setOnClickListener(v -> {
                              itemClickInterface.ItemClick(itemPosition);
                    });

          }

          /**
           * A numeric first letter gives header id 1, and anything else gives the code of its
           * first character. For example, "7" gives 1, "A" gives 65 and "B" gives 66, so
           * neighbouring rows with equal ids share a header. gamenBeanList must cover every
           * position, and firstLetter must be non-empty, because an empty one fails parseInt and
           * then charAt(0).
           */
          @Override
          public long getHeaderId(int position) {
                    try {
                              int i = Integer.parseInt(gamenBeanList.get(position)
                                      .getFirstLetter());
                              return 1;
                    } catch (NumberFormatException e) {

                              return (((long) gamenBeanList.get(position).getFirstLetter
                                      ().charAt(0)));
                    }
          }

          @Override
          public BaseRecyclerHolder onCreateHeaderViewHolder(ViewGroup parent) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                            .recharge_game_header_item, parent, false);
                    return new BaseRecyclerHolder(view) {
                    };
          }

          /**
           * The parsed number is unused; parsing only tests for digits. With enterType 2, digits
           * show "0-9". Otherwise position 0 reads "热门游戏" whatever its letter, and later numeric
           * rows read "0-9". Non-numeric letters show the letter itself.
           */
          @Override
          public void onBindHeaderViewHolder(BaseRecyclerHolder holder, int position) {
                    // Relies on the header layout's root view being a TextView.
                    TextView textView = (TextView) holder.itemView;
                    String header;
                    try {
                              if (enterType==2) {
                                        int i = Integer.parseInt(gamenBeanList.get(position)
                                                .getFirstLetter());
                                        header = "0-9";
                              } else {
                                        if (position ==0) {
                                                  header = "热门游戏";
                                        }else {
                                                  int i = Integer.parseInt(gamenBeanList.get(position)
                                                          .getFirstLetter());
                                                  header = "0-9";
                                        }

                              }

                    } catch (NumberFormatException e) {
                              header = String.valueOf(gamenBeanList.get(position).getFirstLetter());
                    }
                    textView.setText(header);
          }

          public void setGameHotList(List<GameBean> hotGamenListList) {
                    this.hotGamenListList=hotGamenListList;
          }

          public void setEnterType(int enterType){
                    this.enterType=enterType;
          }

          public interface ItemClickInterface{
                    void ItemClick(int position);
          }
          public interface HotItemClickInterface{
                    void ItemClick(int position);
          }
}
