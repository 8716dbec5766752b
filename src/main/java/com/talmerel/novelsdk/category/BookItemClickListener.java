/*
 * Opens the detail page of a tapped book: the tapped position picks a bean from the fragment's
 * book list, and that bean's id becomes a relative url passed to WebBridgeActivity in an extra
 * named "url".
 */
package com.talmerel.novelsdk.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talmerel.novelsdk.activity.WebBridgeActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.bean.CategoryBookBean;

public class BookItemClickListener implements BaseQuickAdapter2.OnItemClickListener {

    public final CategoryDetailFragment fragment;

    public BookItemClickListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter2 adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // For a book with id 42 the extra is "/bookinfo?bid=42"; position is used directly as an
        // index into the fragment's books list.
        bundle.putString("url", "/bookinfo?bid=" + ((CategoryBookBean) CategoryDetailFragment.getBooks(fragment).get(position)).getId());
        Intent intent = new Intent(CategoryDetailFragment.getHostContext(fragment), WebBridgeActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
