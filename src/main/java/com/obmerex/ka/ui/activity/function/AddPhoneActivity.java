/*
 * Screen for adding or editing a phone number with a nickname and an optional monthly reminder
 * day, with its mode set by the "type" intent extra. init either fills and locks the fields or
 * leaves them open, depending on type, and hooks up the contacts picker. The add button checks the
 * number and sends it to AddPhonePresenter, either straight to getAddUserCase or, for type 2,
 * first through checkUserCase. The presenter answers through the checkUserCase and loadSuccess
 * callbacks, which read the reminder label again and then save, ask before overwriting, or open
 * the next screen and finish. The reminder day exists only as the text of tvSetRemind: either
 * "不提醒" or a number followed by "日".
 */
package com.obmerex.ka.ui.activity.function;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.ui.widget.TimePicker;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.AddPhonePresenter;
import com.obmerex.ka.vp.view.my.IAddPhoneView;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加号码
 */
public class AddPhoneActivity extends BaseRecyclerActivity implements IAddPhoneView {

  /**
   * Set by the view binder; these are null before binding and after unbind.
   */
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.iv_menu_left) ImageView ivMenuLeft;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_menu) ImageView ivMenu;
  @BindView(R.id.line_toolbar) View lineToolbar;
  @BindView(R.id.app_bar) AppBarLayout appBar;
  @BindView(R.id.tv_add) TextView tvAdd;
  @BindView(R.id.et_nick_name) EditText etNickName;
  @BindView(R.id.et_phone_number) EditText etPhone;
  @BindView(R.id.iv_phone_contacts) ImageView ivContacts;
  @BindView(R.id.tv_set_remind) TextView tvSetRemind;
  @BindView(R.id.tvSet) TextView tvSet;
  @BindView(R.id.progress_wheel) ProgressWheel progressWheel;
  /**
   * Set by the initInjector call in init and unusable before it.
   */
  @Inject AccountManager accountManager;
  @Inject AddPhonePresenter addPhonePresenter;

  /**
   * Mode taken from the "type" extra. Types 1, 3 and 4 show an existing entry with the number
   * locked, and type 4 also opens the day picker at once. Any other value shows an empty form with
   * the contacts button.
   */
  private int type;
  private String sessionId;
  private int remindDate;
  /**
   * Day chosen in the open picker dialog, held as label text; it is copied to tvSetRemind only on
   * confirm.
   */
  private String selectDay = "";
  /**
   * Passed to the presenter for types 3 and 4; type 1 passes an empty string instead.
   */
  private String token;

  @Override public void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
    tvTitle.setTextColor(getResources().getColor(R.color.default_black));
    tvTitle.setText("添加号码");
    ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
    adaptStatusBar(appBar);

    // Injection must come before the next lines, which read accountManager and register this view
    // with the presenter.
    initInjector(this).inject(this);
    addPhonePresenter.setControllerView(this);
    sessionId = accountManager.getUser().getSessionId();
    type = getIntent().getIntExtra("type", 0);
    String account = getIntent().getStringExtra("account");
    String nickName = getIntent().getStringExtra("nickName");
    remindDate = getIntent().getIntExtra("remindDate", 0);
    token = getIntent().getStringExtra("token");
    if (type == 1 || type == 3 || type == 4) {
      etNickName.setText(nickName);
      etPhone.setText(account);
      // The field can be neither focused nor long-pressed, so an existing number can't be typed
      // over or pasted into.
      etPhone.setFocusable(false);
      etPhone.setLongClickable(false);
      ivContacts.setVisibility(View.GONE);
      // A remindDate of 0 means no reminder, matching the 0 day that is sent to the presenter when
      // "不提醒" is shown.
      if (remindDate == 0) {
        tvSet.setVisibility(View.GONE);
        tvSetRemind.setText("不提醒");
      } else {
        tvSet.setVisibility(View.VISIBLE);
        tvSetRemind.setText(remindDate + "日");
      }
      if (type == 4) {
        showSelectDateDialog();
      }
    } else {
      etPhone.setFocusable(true);
      etPhone.setLongClickable(true);
      ivContacts.setVisibility(View.VISIBLE);
      tvSet.setVisibility(View.GONE);
      tvSetRemind.setText("不提醒");
    }

    // Each tap on the contacts icon asks for READ_CONTACTS first. The system picker opens only
    // when the permission is granted, using request code 0, which onActivityResult handles.
    RxView.clicks(ivContacts)
        .compose(RxPermissions.getInstance(this).ensure(Manifest.permission.READ_CONTACTS))
        .subscribe(
            aBoolean -> {
              if (aBoolean) {
                startActivityForResult(
                    (new Intent()).setAction(Intent.ACTION_PICK).setData(ContactsContract.Contacts.CONTENT_URI),
                    0);
              }
            });
  }

  @Override public void loadData(boolean isRefresh) {
  }

  @Override public int getLayout() {
    return R.layout.activity_add_phone;
  }

  @OnClick({ R.id.iv_menu_left, R.id.tv_add, R.id.tv_set_remind
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_menu_left:
        finish();
        break;
      case R.id.tv_add:
        // Whitespace is stripped only for this emptiness check. The value sent later is just
        // trimmed, so inner spaces remain.
        if (TextUtils.isEmpty(etPhone.getText().toString().replaceAll("\\s", ""))) {
          Toast.makeText(AddPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
          return;
        }
        // The wheel stays visible until loadSuccess, or the cancel choice in checkUserCase, hides
        // it.
        progressWheel.setVisibility(View.VISIBLE);
        // Drops the label's last character, so "15日" gives "15", which Integer.valueOf parses
        // later. For "不提醒" the result is unused, because that case sends 0.
        String day = tvSetRemind.getText()
            .toString()
            .substring(0, tvSetRemind.getText().toString().length() - 1);
        // Type 2 first asks the presenter whether the number is already stored; the save happens
        // later, in checkUserCase.
        if (type == 2) { // 添加授权电话
          addPhonePresenter.checkUserCase(sessionId, etPhone.getText().toString().trim(), "1");
        } else if (type == 3 || type == 4) {
          if ("不提醒".equals(tvSetRemind.getText().toString())) {
            addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
                etNickName.getText().toString().trim(), token, 0, 0, 0, 0);
          } else {
            addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
                etNickName.getText().toString().trim(), token, Integer.valueOf(day), 0, 0, 0);
          }
        } else if (type == 1) {
          if ("不提醒".equals(tvSetRemind.getText().toString())) {
            addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
                etNickName.getText().toString().trim(), "", 0, 0, 0, 0);
          } else {
            addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
                etNickName.getText().toString().trim(), "", Integer.valueOf(day), 0, 0, 0);
          }
        }
        break;
      case R.id.tv_set_remind:
        showSelectDateDialog();
        break;
    }
  }

  /**
   * Bottom-sheet picker for the reminder day. selectDay is reset from the label when the dialog
   * opens and on cancel, updated on every picker selection, and written back to the label only on
   * confirm, so cancelling leaves the label unchanged.
   */
  private void showSelectDateDialog() {
    selectDay = tvSetRemind.getText().toString();
    final Dialog dialog = new Dialog(this, R.style.BottomDialog);
    View contentView = LayoutInflater.from(this).inflate(R.layout.time_picker, null);
    TimePicker timePicker = (TimePicker) contentView.findViewById(R.id.time_picker);
    TextView tvCancle = (TextView) contentView.findViewById(R.id.tvCancle);
    TextView tvConfirm = (TextView) contentView.findViewById(R.id.tvConfirm);
    tvCancle.setOnClickListener(v -> {
      selectDay = tvSetRemind.getText().toString();
      dialog.dismiss();
    });

    tvConfirm.setOnClickListener(v -> {
      tvSetRemind.setText(selectDay);
      if ("不提醒".equals(selectDay)) {
        tvSet.setVisibility(View.GONE);
      } else {
        tvSet.setVisibility(View.VISIBLE);
      }
      dialog.dismiss();
    });

    // 29 entries in all: index 0 is "不提醒" and each index i from 1 to 28 is "i日".
    List<String> data = new ArrayList<>();
    data.add("不提醒");
    for (int i = 1; i < 29; i++) {
      data.add(i + "日");
    }

    if ("不提醒".equals(selectDay)) {
      timePicker.setData(data, 0);
    } else {
      // Because of that layout, the day number is also its index: "15日" parses to 15, which
      // selects the item "15日".
      timePicker.setData(data, Integer.parseInt(selectDay.substring(0, selectDay.length() - 1)));
    }
    timePicker.setOnSelectListener(new TimePicker.onSelectListener() {
      @Override public void onSelect(String text) {
        selectDay = text;
      }
    });
    dialog.setContentView(contentView);
    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
    // Sets the content to the full screen width so the sheet spans the bottom edge.
    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
    contentView.setLayoutParams(layoutParams);
    dialog.getWindow().setGravity(Gravity.BOTTOM);
    dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    dialog.show();
  }

  /**
   * Handles only the contact picker's result; other request codes and non-OK results are ignored.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 0:
        if (resultCode == RESULT_OK) {
          Uri contactData = data.getData();
          // The picked contact's first row gives its id and display name, and the phone query
          // below filters the phone table by that id.
          Cursor cursor = managedQuery(contactData, null, null, null, null);
          if (cursor.moveToFirst()) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String name = cursor.getString(
                cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
            // Kept if the contact has no phone row, in which case this text ends up in the number
            // field.
            String phonenum = "此联系人暂未输入电话号码";
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null,
                null);

            // Only the first stored number is used. Dashes are removed, so "138-0000-0000" becomes
            // "13800000000".
            if (phones.moveToFirst()) {
              phonenum = phones.getString(
                  phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            etNickName.setText(name);
            etPhone.setText(phonenum.replace("-", ""));
            phones.close();
          }
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            cursor.close();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Called by the presenter after a save. For operator "DX" it only shows a message; for any other
   * operator it opens the authorization screen through UIHelper, passing the number and the
   * reminder day (0 for none). The screen closes in both cases.
   */
  @Override public void loadSuccess(String operator) {
    progressWheel.setVisibility(View.GONE);
    if ("DX".equals(operator)) {
      Toast.makeText(AddPhoneActivity.this, "很抱歉，目前不支持中国电信授权查询话费", Toast.LENGTH_SHORT).show();
    } else {
      String day = tvSetRemind.getText()
          .toString()
          .substring(0, tvSetRemind.getText().toString().length() - 1);
      if ("不提醒".equals(tvSetRemind.getText().toString())) {
        UIHelper.startAddAccredit(this, operator, etPhone.getText().toString().trim(), 0);
      } else {
        UIHelper.startAddAccredit(this, operator, etPhone.getText().toString().trim(),
            Integer.valueOf(day));
      }
    }
    finish();
  }

  /**
   * Receives the presenter's answer to the type 2 check. "0" saves at once, "1" asks before
   * overwriting, and any other value leads to no further call.
   */
  @Override public void checkUserCase(String saved) {

    String day = tvSetRemind.getText()
        .toString()
        .substring(0, tvSetRemind.getText().toString().length() - 1);

    if ("0".equals(saved)) {
      if ("不提醒".equals(tvSetRemind.getText().toString())) {
        addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
            etNickName.getText().toString().trim(), "", 0, 0, 0, 0);
      } else {
        addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
            etNickName.getText().toString().trim(), "", Integer.valueOf(day), 0, 0, 0);
      }
    } else if ("1".equals(saved)) {
      new PromptDialog.Builder(this).setMessage("号箱已有该号码，是否覆盖")
          .setTitle("提示")
          .setPositive("取消", (dialog, witch) -> {
            progressWheel.setVisibility(View.GONE);
            dialog.dismiss();
          })
          .setNegative("确定", (dialog, witch) -> {
            if ("不提醒".equals(tvSetRemind.getText().toString())) {
              addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
                  etNickName.getText().toString().trim(), "", 0, 0, 0, 0);
            } else {
              addPhonePresenter.getAddUserCase(sessionId, "1", etPhone.getText().toString().trim(),
                  etNickName.getText().toString().trim(), "", Integer.valueOf(day), 0, 0, 0);
            }
            dialog.dismiss();
          })
          .create()
          .show();
    }
  }
}
