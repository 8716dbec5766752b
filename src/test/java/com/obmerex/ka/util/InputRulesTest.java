package com.obmerex.ka.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.ui.view.PickerScrollView;
import com.obmerex.ka.ui.widget.CardNumEditText;
import com.obmerex.ka.ui.widget.CardPwdEditText;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.CodeEditText;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;
import com.obmerex.ka.ui.widget.PayPwdEditText;
import com.obmerex.ka.ui.widget.PetroleumEditText;
import com.obmerex.ka.ui.widget.PhoneEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The input rules of the edit texts the login, register, pay and card screens use, and the resend countdown. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void type(EditText et, String keys) {
        for (char c : keys.toCharArray()) {
            et.append(String.valueOf(c));
        }
    }

    private static void deleteLast(EditText et) {
        et.getText().delete(et.length() - 1, et.length());
    }

    @Test
    public void phoneNumberIsGroupedAsTypedAndReportedWhole() {
        PhoneEditText et = new PhoneEditText(activity);
        String[] last = new String[1];
        et.setPhoneNumInterface((finished, phone) -> last[0] = finished + " " + phone);
        type(et, "1380");
        assertEquals("138 0", et.getText().toString());
        deleteLast(et);
        assertEquals("no dangling space after a deletion", "138", et.getText().toString());
        type(et, "00000000");
        assertEquals("138 0000 0000", et.getText().toString());
        assertEquals("true 13800000000", last[0]);
        et.setText("13900007702");
        assertEquals("a pasted number is grouped", "139 0000 7702", et.getText().toString());

        ContentWithSpaceEditText card = new ContentWithSpaceEditText(activity);
        card.setText("13800000000");
        assertEquals("138 0000 0000", card.getText().toString());
        card.setContentType(ContentWithSpaceEditText.TYPE_PETROLEUM_CARD);
        card.setText("12345678901234567");
        assertEquals("1234 5678 9012 3456", card.getText().toString());
    }

    @Test
    public void cardNumberAndPasswordAreGroupedByFiveAndCountedEnough() {
        CardNumEditText number = new CardNumEditText(activity);
        boolean[] enough = new boolean[2];
        number.setCardNumInterface(e -> enough[0] = e);
        type(number, "123456");
        assertEquals("12345 6", number.getText().toString());
        assertFalse(enough[0]);
        type(number, "7890123456");
        assertEquals("12345 67890 12345 6", number.getText().toString());
        assertTrue(enough[0]);

        CardPwdEditText pwd = new CardPwdEditText(activity);
        pwd.setCardPwdInterface(e -> enough[1] = e);
        type(pwd, "1234567");
        assertFalse(enough[1]);
        type(pwd, "8");
        assertEquals("12345 678", pwd.getText().toString());
        assertTrue(enough[1]);
    }

    @Test
    public void pastedCardNumberAndPasswordAreCountedLikeTypedOnes() {
        boolean[] enough = new boolean[2];
        CardNumEditText number = new CardNumEditText(activity);
        number.setCardNumInterface(e -> enough[0] = e);
        number.setText("123456789012345");
        assertEquals("12345 67890 12345", number.getText().toString());
        assertTrue(enough[0]);

        CardPwdEditText pwd = new CardPwdEditText(activity);
        pwd.setCardPwdInterface(e -> enough[1] = e);
        pwd.setText("123456789012");
        assertEquals("12345 67890 12", pwd.getText().toString());
        assertTrue(enough[1]);
        pwd.setText("12345678");
        assertTrue(enough[1]);
    }

    @Test
    public void fuelCardNumberKeepsItsGroupsWhenALastDigitIsRetyped() {
        PetroleumEditText et = new PetroleumEditText(activity);
        type(et, "1234567890123");
        deleteLast(et);
        type(et, "3");
        assertEquals("1234 5678 9012 3", et.getText().toString());
    }

    @Test
    public void cellInputsFinishAtTheirCountAndTakeNoMore() {
        PayPwdEditText pay = new PayPwdEditText(activity);
        pay.initStyle(0, 6, 1, R.color.default_line, R.color.default_black, 20);
        String[] last = new String[1];
        pay.setOnTextFinishListener((finished, text) -> last[0] = finished + " " + text);
        type(pay, "12345");
        assertEquals("false 12345", last[0]);
        type(pay, "67");
        assertEquals("123456", pay.getText().toString());
        assertEquals("true 123456", last[0]);

        CodeEditText code = new CodeEditText(activity);
        code.initStyle(0, R.mipmap.ico_edit_clear, 4, 9, R.color.default_line, R.color.default_black, 20);
        code.setOnTextFinishListener((finished, text) -> last[0] = finished + " " + text);
        type(code, "98765");
        assertEquals("9876", code.getText().toString());
        assertEquals("true 9876", last[0]);

        EditText name = new EditText(activity);
        name.setFilters(new InputFilter[]{InputFilterUtil.getInput(4)});
        name.setText("ab");
        name.append("中文");
        assertEquals("a wide character counts two", "ab中", name.getText().toString());
        name.getText().replace(0, 1, "c");
        assertEquals("a full field takes a character typed over a selected one", "cb中", name.getText().toString());
    }

    @Test
    public void clearIconShowsWithFocusAndTextAndEmptiesTheField() {
        ClearEditText et = new ClearEditText(activity);
        activity.setContentView(et);
        et.setText("abc");
        assertNull("no icon without focus", et.getCompoundDrawables()[2]);
        et.requestFocus();
        et.setText("abcd");
        assertNotNull(et.getCompoundDrawables()[2]);
        et.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        et.layout(0, 0, 400, 80);
        float x = 400 - et.getPaddingRight() - 2;
        long t = SystemClock.uptimeMillis();
        et.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 40, 0));
        et.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 40, 0));
        assertEquals("", et.getText().toString());
        assertNull(et.getCompoundDrawables()[2]);
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, toY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, toY, 0));
    }

    @Test
    public void pickerDragMovesTheSelectionAndReleaseReportsIt() {
        PickerScrollView picker = new PickerScrollView(activity, null);
        List<CancleReasonBean> reasons = new ArrayList<>();
        for (String id : new String[]{"1", "2", "3"}) {
            reasons.add(new CancleReasonBean());
            reasons.get(reasons.size() - 1).setReasonID(id);
        }
        picker.setData(reasons);
        String[] chosen = new String[1];
        picker.setOnSelectListener(reason -> chosen[0] = reason.getReasonID());
        picker.layout(0, 0, 300, 200);
        drag(picker, 100, -100);
        assertEquals("a drag past the last row stops at it", "3", chosen[0]);
        drag(picker, 100, 125);
        assertEquals("2", chosen[0]);
        assertEquals("2", picker.getCurrentItem().getReasonID());
    }

    @Test
    public void resendCountdownBlocksTheButtonUntilItEnds() {
        TextView button = new TextView(activity);
        // as the bind-phone screen does: a timer made with no time left, set to 60 s when a code is sent
        CountDownTimeUtils timer = new CountDownTimeUtils(button, 0, 1000);
        timer.start();
        assertEquals("重新发送", button.getText().toString());
        timer.changeMillisInFuture(60 * 1000);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500));
        assertTrue(button.getText().toString(), button.getText().toString().matches("重发\\(3[01]s\\)"));
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("重新发送", button.getText().toString());
        assertTrue(button.isClickable());
    }
}
