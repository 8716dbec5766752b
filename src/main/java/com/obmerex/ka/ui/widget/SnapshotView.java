/*
 * A labelled detail row inflated from item_order_detail. The XML constructor takes the title,
 * content text color and the visibility of the copy button, bottom line and unit from
 * CustomeMenuType attributes. Callers then set the content and title, toggle the top and bottom
 * lines, and switch the send flag and send-success views. Taps on the copy view and the
 * send-success view are forwarded to CopyInterface and viewCardInterface. Each tap reads its
 * listener field at click time, so the setters work whenever they are called.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmerex.ka.R;

/**
 * 订单号详情-截图
 */
public class SnapshotView extends RelativeLayout {
    private final TextView tvTiele;
    private final TextView tvUnit;
    private final TextView tvCopy;
    private final TextView tvSend;
    private final View line;
    private final View lineTop;
    private final TextView tvSnapshot;
    /**
     * Stays null until setCopyInterface is called. A tap on the copy view then does nothing.
     */
    private  CopyInterface copyInterface;
    private final TextView tvSendSucc;
    private  viewCardInterface viewCardInterface;

    public void setViewCardInterface(SnapshotView.viewCardInterface viewCardInterface) {
        this.viewCardInterface = viewCardInterface;
    }

    public void setCopyInterface(CopyInterface copyInterface) {
        this.copyInterface = copyInterface;
    }

    public SnapshotView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.item_order_detail, this, true);
        tvTiele = (TextView) findViewById(R.id.tv_title);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvCopy = (TextView) findViewById(R.id.tv_copy);
        tvSend = (TextView) findViewById(R.id.tv_send_flag);
        tvSendSucc = (TextView) findViewById(R.id.tv_send_success);
        line = findViewById(R.id.line);
        lineTop = findViewById(R.id.line_top);
        tvSnapshot = (TextView) findViewById(R.id.tv_snapshot);
        // Attributes are read by position: 0 is the bottom line, 1 the content color, 2 the title,
        // 3 the unit and 4 the copy button.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomeMenuType);
        if (typedArray != null) {
            tvTiele.setText(typedArray.getString(2));//标题

            // Falls back to the subTitle color resource when no color attribute is given.
            int myColor = typedArray.getColor(1, getResources().getColor(R.color.subTitle));
            tvSnapshot.setTextColor(myColor);
            // Only the exact string "visiable" shows these views. Any other value, or no value,
            // sets them GONE.
            if ("visiable".equals(typedArray.getString(4))) {
                tvCopy.setVisibility(VISIBLE);//显示复制
            } else {
                tvCopy.setVisibility(GONE);
            }
            if ("visiable".equals(typedArray.getString(0))) {
                line.setVisibility(VISIBLE);
            } else {
                line.setVisibility(GONE);
            }
            if ("visiable".equals(typedArray.getString(3))) {
                tvUnit.setVisibility(VISIBLE);
            } else {
                tvUnit.setVisibility(GONE);
            }
            // Recycled only after the last attribute has been read.
            typedArray.recycle();
        }
        // The listener field is checked on each click rather than captured at construction.
        tvCopy.setOnClickListener(v -> {
            if (copyInterface != null) {
                copyInterface.copy();
            }
        });
        tvSendSucc.setOnClickListener(v -> {
            if(viewCardInterface!=null){
                viewCardInterface.showCard();
            }
        });
    }

    /**
     * Exposes the unit view so callers can change its text or style directly.
     */
    public TextView getUnit(){
        return tvUnit;
    }

    /**
     * 设置信息
     *
     * @param content
     */
    public void setSnapshot(String content) {
        tvSnapshot.setText(content);
    }

    public void setTitle(String content) {
        tvTiele.setText(content);
    }

    /**
     * 设置底部那条线的显示与否
     *
     * @param ishow
     */
    public void showBottomLine(boolean ishow) {
        // Overrides the bottom-line visibility set from XML.
        line.setVisibility(ishow ? VISIBLE : GONE);
    }



    /**
     * 设置顶部那条线的显示与否
     *
     * @param ishow
     */
    public void showTopLine(boolean ishow) {
        lineTop.setVisibility(ishow ? VISIBLE : GONE);
    }
    /**
     * 设置发送图标
     * @param ishow
     */
    public void setSendFlagShowState(boolean ishow){
        // Controls the send flag view, which is separate from the send-success view toggled below.
        tvSend.setVisibility(ishow? VISIBLE : GONE);
    }

    /**
     * 显示发送成功...
     * @param ishow
     */
    public void showSendSuccFlag(boolean ishow){
        tvSendSucc.setVisibility(ishow? VISIBLE : GONE);
    }

    /**
     * 设置显示的文案
     * @param text
     */
    public void setSendFlagShowText(String text){
        // Sets the text of the send-success view, the one that opens viewCardInterface when
        // tapped, not the send flag.
        tvSendSucc.setText(text);
    }


    public interface CopyInterface{
        void copy();
    }
    /**
     * Called when the send-success view is tapped, if a listener has been set.
     */
    public interface viewCardInterface{
        void showCard();
    }
}
