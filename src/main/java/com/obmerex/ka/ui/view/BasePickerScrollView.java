package com.obmerex.ka.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the items scroll vertically under a finger and snap so that one sits in the
 * middle; that item is the selected one and is reported to the listener.
 */
public abstract class BasePickerScrollView<T> extends View {

    public interface OnSelectListener<T> {
        void onSelect(T item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private int selected;
    private float offset;
    private float lastY;
    private OnSelectListener<T> onSelectListener;

    public BasePickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    protected abstract String textOf(T item);

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        setSelected(0);
    }

    public void setSelected(int index) {
        selected = data.isEmpty() ? 0 : Math.max(0, Math.min(index, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public T getCurrentItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener<T> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / 5f : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float center = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = center + (i - selected) * h + offset;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            float scale = Math.max(0.6f, 1 - Math.abs(y - center) / (getHeight() + 1f));
            paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity * scale);
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(textOf(data.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                while (offset > h / 2 && selected > 0) {
                    offset -= h;
                    selected--;
                }
                while (offset < -h / 2 && selected < data.size() - 1) {
                    offset += h;
                    selected++;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (onSelectListener != null && !data.isEmpty()) {
                    onSelectListener.onSelect(data.get(selected));
                }
                break;
        }
        return true;
    }
}
