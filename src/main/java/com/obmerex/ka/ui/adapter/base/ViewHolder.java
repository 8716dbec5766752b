package com.obmerex.ka.ui.adapter.base;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmerex.ka.ui.view.SwipeMenuView;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.CountDownView;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;

/**
 * Looks up the child views of one row by id and keeps them, so each id is searched once.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T get(int id) {
        return getView(id);
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public EditText getEditText(int id) {
        return getView(id);
    }

    public LinearLayout getLinearLayout(int id) {
        return getView(id);
    }

    public RelativeLayout getRelativeLayout(int id) {
        return getView(id);
    }

    public CircleImageView getCircleImageView(int id) {
        return getView(id);
    }

    public DynamicHeightImageView getDynamicHeightImageView(int id) {
        return getView(id);
    }

    public RecyclerView getRecyleView(int id) {
        return getView(id);
    }

    public CardView getCardView(int id) {
        return getView(id);
    }

    public SwipeMenuView getSwipeView(int id) {
        return getView(id);
    }

    public CountDownView getCutDownView(int id) {
        return getView(id);
    }
}
