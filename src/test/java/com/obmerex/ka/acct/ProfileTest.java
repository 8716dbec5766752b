package com.obmerex.ka.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.my.AccountSecurityActivity;
import com.obmerex.ka.ui.activity.my.CropImgActivity;
import com.obmerex.ka.ui.activity.my.MyLabelActivity;
import com.obmerex.ka.ui.activity.my.PersonalInformationActivity;
import com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity;
import com.obmerex.ka.ui.activity.my.information.EmailActivity;
import com.obmerex.ka.ui.activity.my.information.SetUpNickNameActivity;
import com.obmerex.ka.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Editing the profile: nickname, e-mail, avatar, address, interest labels and the real-name check. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Taps a row of the screen and brings up the screen it starts (for a result). */
    private static Activity tapTo(Activity screen, int id) throws Exception {
        LoginSupport.tap(screen.findViewById(id));
        return AppRunner.follow(5000);
    }

    @Test
    public void nicknameAndEmailAreSavedOnTheServer() throws Exception {
        AccountManager accounts = LoginSupport.codeLogin("13900071031");
        PersonalInformationActivity info = open(PersonalInformationActivity.class);
        Activity nick = tapTo(info, R.id.rl_nick_name);
        assertTrue(nick instanceof SetUpNickNameActivity);
        EditText name = nick.findViewById(R.id.et_nick_name);
        name.setText(" ");
        LoginSupport.tap(nick.findViewById(R.id.tv_save));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("小鸡");
        LoginSupport.tap(nick.findViewById(R.id.tv_save));
        assertTrue(AppRunner.waitFor(nick::isFinishing, 10000));

        Activity mail = tapTo(info, R.id.rl_mail);
        assertTrue(mail instanceof EmailActivity);
        EditText email = mail.findViewById(R.id.et_email);
        email.setText("chick@");
        LoginSupport.tap(mail.findViewById(R.id.tv_save));
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        email.setText("chick@example.com");
        LoginSupport.tap(mail.findViewById(R.id.tv_save));
        assertTrue(AppRunner.waitFor(mail::isFinishing, 10000));

        accounts.clearUser();
        LoginSupport.codeLogin("13900071031");
        assertEquals("小鸡", accounts.getUser().getNickname());
        assertEquals("chick@example.com", accounts.getUser().getContactEmail());
        PersonalInformationActivity again = open(PersonalInformationActivity.class);
        assertTrue(AppRunner.waitFor(() -> "小鸡".equals(((TextView) again.findViewById(R.id.tv_nick_name)).getText().toString()), 5000));
        assertTrue("the value shows beside its caption", AppRunner.visibleTexts(again.findViewById(R.id.rl_nick_name)).contains("昵称"));
    }

    /** Whether the image shows the picture of one colour (a JPEG of it: each channel within a few steps). */
    private static boolean showsColour(ImageView image, int colour) {
        if (!(image.getDrawable() instanceof BitmapDrawable)) return false;
        int pixel = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
        for (int shift = 0; shift < 32; shift += 8) if (Math.abs((pixel >> shift & 0xFF) - (colour >> shift & 0xFF)) > 8) return false;
        return true;
    }

    @Test
    public void avatarIsCroppedUploadedAndShown() throws Exception {
        AccountManager accounts = LoginSupport.codeLogin("13900071032");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonalInformationActivity info = open(PersonalInformationActivity.class);
        LoginSupport.tap(info.findViewById(R.id.rl_avatar));
        Dialog sheet = AppRunner.latestDialog();
        LoginSupport.tap(sheet.findViewById(R.id.tv_photo_album));
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF2E86DE);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());

        CropImgActivity cropper = Robolectric.buildActivity(CropImgActivity.class,
                new Intent(crop).setClass(RuntimeEnvironment.getApplication(), CropImgActivity.class)).setup().get();
        LoginSupport.tap(cropper.findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        assertTrue("the cropped avatar reaches the server",
                AppRunner.waitFor(() -> accounts.getUser().getFaceimgurl() != null && !accounts.getUser().getFaceimgurl().isEmpty(), 10000));
        assertTrue("the 头像 row shows it", AppRunner.waitFor(() -> showsColour(info.findViewById(R.id.iv_avatar), 0xFF2E86DE), 10000));

        accounts.clearUser();
        LoginSupport.codeLogin("13900071032");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyFragment.getInstance()).commitNow();
        assertTrue("the 我的 tab shows it after the next login", AppRunner.waitFor(() -> showsColour(main.findViewById(R.id.civ_avatar), 0xFF2E86DE), 10000));
    }

    /** Picks an entry of the address list screen and hands its answer back to the address screen. */
    private static void pick(Activity address, int row, String name) throws Exception {
        Activity select = tapTo(address, row);
        RecyclerView list = select.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView entry = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_post);
            if (name.equals(entry.getText().toString())) {
                LoginSupport.tap(entry);
                shadowOf(address).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void addressIsPickedFromProvinceAndCityLists() throws Exception {
        AccountManager accounts = LoginSupport.codeLogin("13900071035");
        UIHelper.startSetAddress(Robolectric.buildActivity(Activity.class).setup().get(), "");
        Activity address = AppRunner.follow(5000);
        TextView city = address.findViewById(R.id.tv_city);
        pick(address, R.id.rl_provinces, "广东省");
        assertEquals("a new province preselects its first city", "广州市", city.getText().toString());
        pick(address, R.id.rl_city, "深圳市");
        ((EditText) address.findViewById(R.id.et_street_branches)).setText("科技园");
        LoginSupport.tap(address.findViewById(R.id.bt_save));
        assertTrue(AppRunner.waitFor(address::isFinishing, 10000));
        assertEquals("广东省,深圳市,科技园", accounts.getUser().getAddress());
    }

    @Test
    public void noCityIsOfferedBeforeAProvinceIsPicked() throws Exception {
        LoginSupport.codeLogin("13900071036");
        UIHelper.startSetAddress(Robolectric.buildActivity(Activity.class).setup().get(), "");
        Activity cities = tapTo(AppRunner.follow(5000), R.id.rl_city);
        assertEquals(0, ((RecyclerView) cities.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void chosenLabelsAreSentAndLeadToMain() throws Exception {
        AccountManager accounts = LoginSupport.codeLogin("13900071033");
        MyLabelActivity labels = open(MyLabelActivity.class);
        RecyclerView list = labels.findViewById(R.id.rv_label);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 4, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        LoginSupport.tap(list.findViewHolderForAdapterPosition(1).itemView);
        LoginSupport.tap(labels.findViewById(R.id.tv_confirm));
        Activity next = AppRunner.follow(10000);
        assertTrue("labels lead to the main screen, got " + next, next instanceof MainActivity);
        assertTrue(accounts.isShowLabel("13900071033"));
    }

    @Test
    public void realNameIsCheckedThenShownAsSubmitted() throws Exception {
        AccountManager accounts = LoginSupport.codeLogin("13900071034");
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        assertTrue(AppRunner.waitFor(() -> "未认证".equals(((TextView) security.findViewById(R.id.tv_real_name)).getText().toString()), 5000));
        Activity check = tapTo(security, R.id.rl_real_name);
        assertTrue(check instanceof RealNameAuthenticationActivity);
        EditText name = check.findViewById(R.id.et_name);
        EditText idCard = check.findViewById(R.id.et_id_card);
        LoginSupport.tap(check.findViewById(R.id.tv_submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        idCard.setText("11010119900101123");
        LoginSupport.tap(check.findViewById(R.id.tv_submit));
        assertEquals("请输入18位身份证号", ShadowToast.getTextOfLatestToast());
        idCard.setText("11010119900101123X");
        LoginSupport.tap(check.findViewById(R.id.tv_submit));
        assertTrue(AppRunner.waitFor(check::isFinishing, 10000));
        assertEquals("1", accounts.getUser().getIdcardstatus());
        assertEquals("张三", accounts.getUser().getRealname());

        Activity status = tapTo(security, R.id.rl_real_name);
        assertTrue(AppRunner.waitFor(() -> ((TextView) status.findViewById(R.id.tv_status)).getText().toString().contains("审核中"), 10000));
    }
}
