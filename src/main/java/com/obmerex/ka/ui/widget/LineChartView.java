/*
 * Draws a fixed five-point line chart with points at x = 110, 310, 510, 710 and 910. Each onDraw
 * calls init, which rebuilds the path from yMoney scaled against yd. It then draws a circle, a
 * value label and a month label for each point. Callers set yMoney, yd, index and xMonth, then
 * call startDraw so the new values are drawn. The selected index gets a larger circle and an
 * orange label.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.obmerex.ka.util.CommonUtil;

/**
 * 折线图表
 */
public class LineChartView extends View {

    private Paint paint;
    private Path path;
    /**
     * Plot height in pixels. Because y grows downward, a value equal to yd maps to the top (0
     * before clamping) and a value of zero maps to 260.
     */
    private float yHeight = 260f;
    /**
     * Must hold at least five entries, because onDraw and init read indices 0 to 4.
     */
    private double[] yMoney = new double[5];
    private Path path2;
    private Paint paint2;
    private boolean isDraw;

    private float phase;
    private Context context;

    public LineChartView(Context context) {
        super(context);
        this.context=context;
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public double[] getyMoney() {
        return yMoney;
    }

    public void setyMoney(double[] yMoney) {
        this.yMoney = yMoney;
    }

    private double yd = 0;//所有月份收入最多的金额

    /**
     * Maps the value at position to a y coordinate using f = 260 - value * 260 / yd. For example,
     * with yd 1000 a value of 500 gives 130 and a value of 1000 gives 0, which the clamp below
     * raises to 33.
     */
    public float Ydx(int position) {
        double f;
        // When yd is 0, every point is drawn at mid-height (130). Checking for 0 here also
        // avoids dividing by zero.
        if (yd == 0) {
            f = (yHeight / 2);
        } else {
            f = yHeight - ((yMoney[position] * yHeight) / yd);
            //离顶部太近时下移，给上方文字留出位置
            if (f < 10) {
                f = 33f;
            } else if (f < 20) {
                f = 34f;
            } else if (f < 35) {
                f = 35f;
            }
        }
        return (float) f;
    }

    //文字高度 ydx
    public float yTextHeigh(int position) {
        // Places the label baseline 15 px above its point, so a point at 130 gets its text at 115.
        return (Ydx(position) != 0) ? Ydx(position) - 15 : 0;
    }

    /**
     * Recreates paint and path on every draw, so changes to yMoney or yd show up at the next
     * redraw. The x positions step by 200 from 110.
     */
    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);
        int lin =110;//左右
        path = new Path();
        path.moveTo(lin, Ydx(0));
        path.lineTo(lin, Ydx(0));
        path.lineTo(310, Ydx(1));
        path.lineTo(510, Ydx(2));
        path.lineTo(710, Ydx(3));
        path.lineTo(910, Ydx(4));
    }
    /**
     * Five labels are read. Each label is drawn at the same x as its value label, 50 px below the
     * plot height.
     */
    private String[] xMonth={"","","","",""};
    /**
     * A value of -1 highlights no point, because no index in 0 to 4 matches it.
     */
    private int index=-1;
    @Override
    protected void onDraw(Canvas canvas) {
        // Must run first, because paint and path are only created inside init.
        init();
        canvas.drawColor(0xffffffff);
        // Shifts everything drawn after this call 8 px right and 8 px down.
        canvas.translate(8,8);

        paint.setColor(Color.parseColor("#ff6245"));
        canvas.drawPath(path, paint);

        Paint paints = new Paint();
        paints.setColor(Color.parseColor("#ff6245"));
        paints.setStyle(Paint.Style.FILL);
        // The selected point is drawn with radius 13 and the others with radius 10.
        canvas.drawCircle(110, Ydx(0), (index==0)?13:10, paints);
        canvas.drawCircle(310, Ydx(1), (index==1)?13:10, paints);
        canvas.drawCircle(510, Ydx(2), (index==2)?13:10, paints);
        canvas.drawCircle(710, Ydx(3), (index==3)?13:10, paints);
        Paint paintss = new Paint();
        paintss.setColor(Color.parseColor("#ff6245"));
        paintss.setStyle(Paint.Style.FILL);
        canvas.drawCircle(910, Ydx(4), (index==4)?13:10, paints);

        Paint valuePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStrokeWidth(3);
        valuePaint.setTextSize(CommonUtil.dip2px(context,12));
        valuePaint.setColor(Color.parseColor("#8c8c8c"));

        Paint selectedValuePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedValuePaint.setStrokeWidth(3);
        selectedValuePaint.setTextSize(CommonUtil.dip2px(context,12));
        selectedValuePaint.setColor(Color.parseColor("#ff6245"));

        // Each value label starts 30 px left of its point. Concatenating a double with "" prints
        // it in Java's default form, so 500 shows as "500.0".
        canvas.drawText(yMoney[0]+"",80,yTextHeigh(0),(index==0)?selectedValuePaint:valuePaint);
        canvas.drawText(yMoney[1]+"",280,yTextHeigh(1),(index==1)?selectedValuePaint:valuePaint);
        canvas.drawText(yMoney[2]+"",480,yTextHeigh(2),(index==2)?selectedValuePaint:valuePaint);
        canvas.drawText(yMoney[3]+"",680,yTextHeigh(3),(index==3)?selectedValuePaint:valuePaint);
        canvas.drawText(yMoney[4]+"",880,yTextHeigh(4),(index==4)?selectedValuePaint:valuePaint);


        Paint monthPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        monthPaint.setStrokeWidth(3);
        monthPaint.setTextSize(CommonUtil.dip2px(context,12));
        monthPaint.setColor(0xff000000);

        // Month labels share the baseline yHeight + 50, which is 310 before the translate.
        canvas.drawText(xMonth[0],80,yHeight+50,monthPaint);
        canvas.drawText(xMonth[1],280,yHeight+50,monthPaint);
        canvas.drawText(xMonth[2],480,yHeight+50,monthPaint);
        canvas.drawText(xMonth[3],680,yHeight+50,monthPaint);
        canvas.drawText(xMonth[4],880,yHeight+50,monthPaint);

        canvas.translate(0,60);

        this.phase += 1f;
    }

    /**
     * The setters do not request a redraw themselves, so call this after updating the data.
     */
    public void startDraw() {
        isDraw = true;
        invalidate();

    }

    public void setYd(double yd) {
        this.yd = yd;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setXMonth(String[] xMonth) {
        this.xMonth = xMonth;
    }
}
