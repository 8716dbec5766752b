package com.obmerex.ka.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obmerex.ka.AppRunner;

/** Test support of the home tests: the rows of lists. */
final class Home {
    private Home() {
    }

    /** Waits for the list's rows, lays them out and answers the row that shows the text. */
    static View row(RecyclerView list, String text) {
        AppRunner.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return child(list, text);
    }

    /** Waits for the group's child that shows the text. */
    static View child(ViewGroup group, String text) {
        AppRunner.waitFor(() -> AppRunner.visibleTexts(group).contains(text), 8000);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (AppRunner.visibleTexts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        throw new AssertionError("nothing shows " + text + " in\n" + AppRunner.visibleTexts(group));
    }
}
