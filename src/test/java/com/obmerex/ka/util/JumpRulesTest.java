package com.obmerex.ka.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.activity.function.CashCardActivity;
import com.obmerex.ka.ui.activity.function.OtherRechargeActivity;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Where the home entries, banners, coupons and re-orders lead, by their jump type codes. */
@RunWith(RobolectricTestRunner.class)
public class JumpRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final StringBuilder forwarded = new StringBuilder();

    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void jumpTypesOpenTheirScreensOrForwardTheId() {
        String phoneType = "com.obmerex.ka.ui.activity.function.RechargePhoneActivity.type";
        JumpPageUtil.jump(activity, "6", "7", forwarded::append);
        assertEquals("data top-up tab", 1, next(RechargePhoneActivity.class).getIntExtra(phoneType, -1));
        JumpPageUtil.jump(activity, "15", "7", forwarded::append);
        next(CashCardActivity.class);
        JumpPageUtil.jump(activity, "11", "7", forwarded::append);
        JumpPageUtil.jump(activity, "8", null, forwarded::append);
        JumpPageUtil.jump(activity, "1", "21", forwarded::append);
        JumpPageUtil.jump(activity, "77", "22", forwarded::append);
        assertNull("11 is blocked", shadowOf(activity).getNextStartedActivity());
        assertEquals("game ids and unknown codes go to the caller", "2122", forwarded.toString());

        ReRechargeInfoBean again = new ReRechargeInfoBean();
        again.setJumpType("3");
        JumpPageUtil.jump(activity, again, forwarded::append);
        Intent phone = next(RechargePhoneActivity.class);
        assertEquals(0, phone.getIntExtra(phoneType, -1));
        assertNotNull(phone.getParcelableExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.reRechargeInfoBean"));

        FastRechargeBean entry = new FastRechargeBean();
        entry.setType("102");
        entry.setCustomListType("33");
        entry.setTitle("礼品卡");
        JumpPageUtil.homeJump(activity, null, null, null, entry, forwarded::append);
        Intent other = next(OtherRechargeActivity.class);
        assertEquals("33", other.getStringExtra("type"));
        assertEquals("礼品卡", other.getStringExtra("title"));
    }
}
