/*
 * Shows heroes grouped under sticky headers by hero type, optionally preceded by one row that
 * embeds a vertical list of hot skins. setHotList decides the layout: with a non-empty hot list,
 * position 0 gets TYPE_HOT, header id 8 and the hot-skin header, and every other position is a
 * hero row; otherwise every position is a hero row. Tapping a hot skin or a hero opens the skin
 * screen with process, catalog and actEntry and logs a SelectSkin event, so those setters should
 * run before the list is shown.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerHolder;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

public class GloryGameAdapter extends BaseRecyclerAdapter<GloryHeroBean> implements StickyRecyclerHeadersAdapter<BaseRecyclerHolder> {

    /**
     * Set by GloryGameAdapter_MembersInjector after construction; it backs the nested list inside
     * the hot row.
     */
    @Inject
    HotGlorySkinAdapter hotGlorySkinAdapter;

    public static final int TYPE_HOT = 1;
    public static final int TYPE_OTHER = 2;
    private int system;
    private List<GlorySkinBean> hotList;
    private List<GlorySkinBean> hotSkinList;

    private String process;
    private String catalog;
    private String actEntry;

    @Inject
    public GloryGameAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        if (TYPE_HOT == viewType) {
            return R.layout.item_glory_hot_skin;
        } else {
            return R.layout.glory_game_item;
        }
    }

    /**
     * The type is recomputed from hotList on every call, so hotList should hold its final value by
     * the time the list is laid out.
     */
    @Override
    public int getItemViewType(int position) {
        if (hotList == null || hotList.size() == 0) {
            return TYPE_OTHER;
        } else {
            if (position == 0) {
                return TYPE_HOT;
            } else {
                return TYPE_OTHER;
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GloryHeroBean data, int itemPosition, int dataPosition) {
        // Items are indexed by adapter position, so with a hot list the item at index 0 stands in
        // for the hot row and its own fields are not shown.
        if (TYPE_HOT == getItemViewType(itemPosition)) {
            holder.getRecyleView(R.id.rv_gameHot).setVerticalScrollBarEnabled(false);
            holder.getRecyleView(R.id.rv_gameHot).setHorizontalScrollBarEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.getRecyleView(R.id.rv_gameHot).setLayoutManager(layoutManager);
            // Every bind of the hot row reattaches the shared hotGlorySkinAdapter, refills it from
            // hotList and replaces its click listener.
            holder.getRecyleView(R.id.rv_gameHot).setAdapter(hotGlorySkinAdapter);
            hotGlorySkinAdapter.resetItems(hotList);
            hotGlorySkinAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen skin is wrapped in a one-element list because startGlorySkin
                    // takes a skin list, the same argument that a hero row fills with all of its
                    // skins.
                    hotSkinList = new ArrayList<>();
                    hotSkinList.add(hotList.get(position));
                    UIHelper.startGlorySkin(context, hotSkinList, process, catalog, actEntry);

                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("skinName", hotList.get(position).getGameName());

                    Properties properties = new Properties();
                    properties.setProperty("skinName", hotList.get(position).getGameName());
                    StatisticsUtil.addEventProp(context, "SelectSkin", properties, null);
                }
            });
        } else {
            holder.getTextView(R.id.tv_glory_name).setText(data.getHeroName());
            holder.getTextView(R.id.tv_glory_decribe).setText(data.getHeroShowInfo());
            DisplayUtil.displayImage(holder.getImageView(R.id.iv_glory), data.getHeroImage());
            // Tapping a hero opens the skin screen with that hero's full skin list and logs the
            // hero name as the skinName property of SelectSkin.
            holder.getRelativeLayout(R.id.rl_game).setOnClickListener(v -> {
                //点击事件
                UIHelper.startGlorySkin(context, data.getSkinList(), process, catalog, actEntry);

                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("skinName", data.getHeroName());

                Properties properties = new Properties();
                properties.setProperty("skinName", data.getHeroName());
                StatisticsUtil.addEventProp(context, "SelectSkin", properties, null);
            });
        }
    }

    @Override
    public long getHeaderId(int position) {
        long id;
        if (hotList == null || hotList.size() == 0) {
            id = Long.valueOf(getItems().get(position).getHeroType());
        } else {
            if (position == 0) {
                id = 8;
            } else {
                id = Long.valueOf(getItems().get(position).getHeroType());
            }
        }

        return id;
    }

    @Override
    public BaseRecyclerHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_game_header_item, parent, false);
        return new BaseRecyclerHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;

        // Codes 1 to 6 map to the six role names; any other code leaves name null, and that null
        // is what setText receives.
        String name = null;
        if (hotList == null || hotList.size() == 0) {
            String type = getItems().get(position).getHeroType();
            switch (type) {
                case "1":
                    name = "坦克";
                    break;
                case "2":
                    name = "战士";
                    break;
                case "3":
                    name = "刺客";
                    break;
                case "4":
                    name = "法师";
                    break;
                case "5":
                    name = "射手";
                    break;
                case "6":
                    name = "辅助";
                    break;
            }
        } else {
            // Position 0 is the hot row here, matching header id 8 from getHeaderId.
            if (position == 0) {
                name = "热门皮肤";
            } else {
                String type = getItems().get(position).getHeroType();
                switch (type) {
                    case "1":
                        name = "坦克";
                        break;
                    case "2":
                        name = "战士";
                        break;
                    case "3":
                        name = "刺客";
                        break;
                    case "4":
                        name = "法师";
                        break;
                    case "5":
                        name = "射手";
                        break;
                    case "6":
                        name = "辅助";
                        break;
                }
            }
        }

        textView.setText(name);
    }

    public void setActEntry(String actEntry) {
        this.actEntry = actEntry;
    }

    /**
     * Stores val in system alongside the hot skins; a null or empty list turns the hot row off.
     */
    public void setHotList(int val, List<GlorySkinBean> hotList) {
        this.system = val;
        this.hotList = hotList;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }
}
