/*
 * Binds StyleAdEntityList items to list rows, each showing an icon loaded with Glide, a subtitle,
 * a requirement text built from time, and a button. Rows reuse inflated views through a ViewHolder
 * stored in the view's tag. A button tap reports the row position to the listener set through
 * setOnItemOnClickListenter, which must be set before any button is tapped. setEntable marks one
 * position that isEnabled then reports as disabled.
 */
package com.tencent.tmsecure.dksdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.util.ToolUtil;

import java.util.List;

/**
 * Row adapter. The int given as time is kept and shown in every row's requirement text.
 */
public class TaskListAdapter extends ArrayAdapter<StyleAdEntityList> {
    /**
     * Layout inflated for each new row; the same id is also given to the superclass.
     */
    private int resourceId;
    private int time;
    /**
     * Starts at 0, so row 0 reports disabled until setEntable picks another position.
     */
    int mPosition;

    public TaskListAdapter(Context context, int textViewResourceId, List<StyleAdEntityList> data,int time) {
        super(context, textViewResourceId, data);
        resourceId = textViewResourceId;
        this.time = time;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        StyleAdEntityList styleAdEntityList = this.getItem(position);

        ViewHolder viewHolder;

        View view;
        // Inflates with attachToRoot false because the list view attaches the row itself.
        if (convertView == null) {
            view = LayoutInflater.from(this.getContext()).inflate(this.resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iconImage = (ImageView)view.findViewById(R.id.img);
            viewHolder.titleText = (TextView)view.findViewById(R.id.task_list_tx1);
            viewHolder.requirementText = (TextView)view.findViewById(R.id.task_list_tx2);
            viewHolder.mBtn = (Button) view.findViewById(R.id.btn);
            view.setTag(viewHolder);//将viewHolder存储在View中
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();//重新获取的ViewHolder
        }

        // Every field is rebound on each call, since a recycled view still shows the previous
        // row's data.
        Glide.with(view.getContext()).load(styleAdEntityList.getmIconUrl()).into(viewHolder.iconImage);
        viewHolder.titleText.setText(styleAdEntityList.getmSubTitle());
        String text = "要求：注册试玩" + time + "秒方可获取奖励";
        // Start 7 is the length of the prefix "要求：注册试玩", so the range begins at the first digit;
        // the end adds the digit count plus one, e.g. time 30 gives 7 to 10, covering "30秒".
        ToolUtil.setTextViewColor(view.getContext(),viewHolder.requirementText,text,7,(time +"").length() + 7 + 1,Color.RED,1.1f);

        viewHolder.mBtn.setTag(position);
        // A new listener is set on each bind, replacing the old one, so a recycled button reports
        // the current position; the id argument is always 0.
        viewHolder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnClickListenter.OnClickListenters(position,0);
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView iconImage;
        TextView titleText;
        TextView requirementText;
        Button mBtn;
    }

    /**
     * Only one position is stored at a time; a new call replaces the old one.
     */
    public void setEntable(int position){
        mPosition = position;
    }

    @Override
    public boolean isEnabled(int position) {
        if(mPosition == position){
            return false;
        }
        return super.isEnabled(position);
    }

    private OnItemOnClickListenter onItemOnClickListenter;

    public void setOnItemOnClickListenter(OnItemOnClickListenter onItemOnClickListenter) {
        this.onItemOnClickListenter = onItemOnClickListenter;
    }

    /**
     * Callback for row button taps, receiving the row position and an id.
     */
    public interface OnItemOnClickListenter{
        public void OnClickListenters(int position, int id);
    }

}
