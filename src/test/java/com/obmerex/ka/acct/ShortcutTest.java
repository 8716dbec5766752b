package com.obmerex.ka.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.FastRechargeBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Editing the home shortcuts ("my recharge") and saving them. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static FastRechargeBean column(String id) {
        FastRechargeBean bean = new FastRechargeBean();
        bean.setColumnTypeID(id);
        bean.setTitle("栏目" + id);
        return bean;
    }

    private static void tapItem(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        LoginSupport.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void shortcutsAreRemovedAddedAndSaved() throws Exception {
        LoginSupport.codeLogin("13900071091");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<FastRechargeBean> all = new ArrayList<>(Arrays.asList(column("101"), column("102"), column("1002")));
        UIHelper.startTopicalEditor(host, new ArrayList<>(all.subList(0, 2)), all, new ArrayList<>());
        Activity editor = AppRunner.follow(5000);
        RecyclerView mine = editor.findViewById(R.id.rv_my);
        RecyclerView center = editor.findViewById(R.id.rv_all);
        tapItem(mine, 0);
        tapItem(center, 2);
        tapItem(center, 1);
        assertEquals("one removed, one added, a present one not twice", 2, mine.getAdapter().getItemCount());
        LoginSupport.tap(editor.findViewById(R.id.tv_save));
        assertTrue(AppRunner.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && editor.isFinishing(), 10000));
    }
}
