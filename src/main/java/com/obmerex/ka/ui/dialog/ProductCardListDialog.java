/*
 * Shows a vertical, scrollbar-free list of strings in a dialog and reports the tapped entry to a
 * caller-supplied callback before closing. The Builder collects the list, an integer type and the
 * callback. create hands the list to a new adapter, and the item click handler reads the same
 * Builder fields. setData and setType therefore belong before create, and the callback must be set
 * before any row is tapped, since the handler calls it without a check.
 */
package com.obmerex.ka.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.adapter.ProductsCardAdapter;

import java.util.List;

public class ProductCardListDialog extends Dialog {

    public ProductCardListDialog(Context context) {
        super(context);
    }

    public ProductCardListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private ProductCardListDialog dialog;
        /**
         * Not interpreted by the dialog; it is passed back unchanged so one callback can tell
         * apart dialogs opened for different purposes.
         */
        private int type;

        private List<String> stringList;

        private RecyclerView rvList;

        /**
         * Receives the tapped string, the type set on the Builder and the row index.
         */
        public SelectCardInterface selectCardInterface;

        public interface SelectCardInterface {
            void selectCard(String card, int type, int position);
        }

        public void setSelectCardInterface(SelectCardInterface selectCardInterface) {
            this.selectCardInterface = selectCardInterface;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public ProductCardListDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new ProductCardListDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_products_card_list, null);
            // A new adapter per create, so each built dialog has its own rows.
            ProductsCardAdapter productsCardAdapter = new ProductsCardAdapter(context);
            rvList = (RecyclerView) layout.findViewById(R.id.rv_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvList.setVerticalScrollBarEnabled(false);
            rvList.setHorizontalScrollBarEnabled(false);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(productsCardAdapter);
            // The adapter receives the list only here, so the rows shown are the list set before
            // create.
            productsCardAdapter.resetItems(stringList);

            productsCardAdapter.setOnItemClickListener((parent, view, position, id) -> {
                // Example: with data ["A","B"] and type 2, tapping the second row calls
                // selectCard("B", 2, 1), then dismisses the dialog; the callback runs first.
                selectCardInterface.selectCard(stringList.get(position), type, position);
                dialog.dismiss();
            });

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Stores the caller's list reference as given; create and the click handler both read it.
         */
        public void setData(List<String> stringList) {
            this.stringList=stringList;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
