/*
 * Builds one row of a game recharge form from a field description. The load methods take the
 * field's name and type, setName picks the title and hints, and setType turns the row into free
 * text entry, a tap-through row handed to a callback, or a picker over a JSON option list. The
 * typed or chosen value is kept in value, and getSnapshotKey and getSnapshotValue read back the
 * title and the shown text. setRechargeType, setSkinBean, setId and the callbacks are read while
 * setName and setType run, so they must be set before a load call.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.rechargeGame.AccountBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.DataBean;
import com.obmerex.ka.model.home.rechargeGame.FieldBean;
import com.obmerex.ka.model.my.GlorySkinBean;

import java.util.ArrayList;
import java.util.List;

public class GameDetailView extends ViewGroup {


	private List<AreaBean> areaBeanList;
	int id;
	private String name;	//类型名称
	private String type;	//类型
	private String value;	//对应的值

    public void setAjaxNum(int ajaxNum) {
        this.ajaxNum = ajaxNum;
    }

    private int ajaxNum;

	private Context context;

	private View view;

	public GameDetailView(Context context) {
		super(context);
		  this.context = context;

		layoutInflater = LayoutInflater.from(context);

	}

	LayoutInflater layoutInflater;

	private ShowGameInterface showGameInterface;

	private SelectAccountInterface selectAccountInterface;

	private ClickInterface clickInterface;

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The first layout pass inflates the game_detail view if setup() has not run yet.
		// setText, setName, setType and the getters need setup() to have run first.
		if (view == null) {
			setup();
		}

	}

	    public void setShowGameInterface(ShowGameInterface showGameInterface) {
        this.showGameInterface = showGameInterface;
    }

    public void setSelectAccountInterface(SelectAccountInterface selectAccountInterface) {
        this.selectAccountInterface = selectAccountInterface;
    }

	/**
	 * Inflates with no parent and caches every widget of the row in the fields below; the caller
	 * receives the inflated row.
	 */
	public View setup(){	view = layoutInflater.inflate(R.layout.game_detail,null);
		tvTitle = (TextView)view.findViewById(R.id.tv_title);
		tvTitle2 = (TextView)view.findViewById(R.id.tv_title2);
		tvPrmot = (TextView)view.findViewById(R.id.tv_prmot);
		etValue = (EditText)view.findViewById(R.id.et_value);
		tvValueShow = (TextView)view.findViewById(R.id.tv_value_show);
		ivRight = (ImageView)view.findViewById(R.id.iv_right);
		ivSelect = (ImageView)view.findViewById(R.id.iv_select);

		return view;
	}

	TextView tvTitle;
	TextView tvTitle2;
	TextView tvPrmot;
	EditText etValue;
	TextView tvValueShow;
	ImageView ivRight;

	public void setText(String text){
		tvValueShow.setText(text);
	}

	public void setEtValue(String text){
		etValue.setText(text);
	}

	public EditText getEtValue(){
		return this.etValue;
	}

	public TextView getTextPromt(){
		return tvPrmot;
	}

	private boolean isFirst = true;
	ImageView ivSelect;

/**
 * The skinBean, rechargeType and callbacks in effect at this moment decide the row's layout and
 * listeners.
 */
public void loadAccount(AccountBean bean){
	name = bean.getName();
	type = bean.getType();
	setName(name);
	setType(type,name,bean.getText(),bean.getData());
}

	public void loadField(FieldBean bean){
		name = bean.getName();
		type = bean.getType();
		setName(name);
		setType(type,name,bean.getText(),bean.getData());
	}

	private int rechargeType;	//充值类型

	/**
	 * A null list leaves name unchanged; otherwise id must be a valid index into it.
	 */
	public void loadArea(List<AreaBean> areaBeanList){
		this.areaBeanList = areaBeanList;
		if (areaBeanList != null) {
			name = areaBeanList.get(id).getName();
		}
	}






	/**
	 * The string switch throws NullPointerException on a null name. Unknown keys leave the title
	 * and hints untouched.
	 */
	public void setName(String name){
		switch (name) {
			case "game_id":
				tvTitle.setText("充值游戏 ");
				break;
			case "user_account":
				tvTitle.setText("玩家账号 ");
				break;
			case "game_account":
				tvTitle.setText("游戏账号 ");
				break;
			case "account_type":
				tvTitle.setText("账号类型 ");
				break;
			case "recharge_type":
				tvTitle.setText("充值类型 ");
				break;
			case "area_id":
				tvTitle.setText("区服");
				tvValueShow.setHint("请选择游戏大区");
				break;
			case "server_id":
				tvTitle.setText("服务器   ");
				tvValueShow.setHint("请选择服务器");
				break;
			case "role_id":
				tvTitle.setText("游戏角色 ");
				// Recharge type 6 has the role typed in, so the hint goes on the EditText; other
				// types pick the role and hint the display text.
				if (rechargeType == 6){
					etValue.setHint("请输入游戏角色");
				}else {
					tvValueShow.setHint("请选择游戏角色");
				}
				break;
			case "num":
				tvTitle.setText("充值数量 ");
				break;
			default:
				break;
		}
	}


	public void setType(String type,String name,String text,String data){
		int accountTypeIndex = -1;
		// As in setName, a null type throws from the switch. The input branch also calls
		// text.contains, so text must be non-null there.
		switch (type) {
			case "input":
				etValue.setHint(text);
				ivRight.setVisibility(GONE);
				// This runs after setName, so a hint mentioning qq or QQ replaces the title chosen
				// there and limits entry to digits.
				if (text.contains("qq") || text.contains("QQ")) {
					tvTitle.setText("QQ号码 ");
					etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
				}


				// For the account field, every recharge type except 6 shows the select icon in
				// place of the title, with larger text. Tapping the field forces focus, opens the
				// soft keyboard and notifies showGameInterface.
				if (name.equals("user_account")) {
					if (rechargeType != 6){
						ivSelect.setVisibility(VISIBLE);
						tvTitle.setVisibility(View.GONE);
						etValue.setTextSize(20);
					}

					etValue.setOnClickListener(v -> {
						etValue.setFocusable(true);
						etValue.setFocusableInTouchMode(true);
						etValue.requestFocus();
						etValue.requestFocusFromTouch();
						InputMethodManager inputManager = (InputMethodManager) etValue.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.showSoftInput(etValue, 0);
						if (showGameInterface != null) {
							showGameInterface.show();
						}
					});
				}else {
					etValue.setTextSize(14);
					etValue.setFocusableInTouchMode(true);
					etValue.requestFocus();
					ivSelect.setVisibility(GONE);
					tvTitle2.setVisibility(GONE);
					tvTitle.setVisibility(VISIBLE);
				}

				// Attached for every input row. It forwards taps on the select icon to
				// selectAccountInterface when one is set.
				ivSelect.setOnClickListener(view1 -> {
					if (selectAccountInterface != null) {
						selectAccountInterface.select();
					}
				});

				break;
			case "ajax":
				tvTitle.setVisibility(VISIBLE);
				// Recharge type 6 turns an ajax field into plain text entry. Otherwise the whole
				// row becomes a tap target that calls clickInterface without a null check, so that
				// callback must be set before the row can be tapped.
				if (rechargeType == 6) {
					ivRight.setVisibility(GONE);
					etValue.setVisibility(VISIBLE);
					etValue.setFocusableInTouchMode(true);
					tvValueShow.setVisibility(GONE);
				}else {
					etValue.setVisibility(GONE);
					tvValueShow.setVisibility(VISIBLE);
					if (name.equals("role_id")){
						view.setOnClickListener(view1 -> {
							clickInterface.click();
						});
					}else {
						view.setOnClickListener(view1 -> {
							clickInterface.click();
						});
					}
				}
				break;
			default:
				tvTitle.setVisibility(VISIBLE);
				etValue.setVisibility(GONE);
				tvValueShow.setVisibility(VISIBLE);
				// A null or empty data string leaves the row with no value and no click handler.
				if (!TextUtils.isEmpty(data)){
					List<DataBean> dataBeanList = JSON.parseArray(data,DataBean.class);
					if (skinBean != null) {
						// Skin account type "1" selects the first option and "2" the second,
						// overwriting id; "0" or any other value keeps id. Example: "2" gives
						// accountTypeIndex 2, then id 1, so the second parsed entry is shown and
						// its id becomes value.
						switch (skinBean.getAccountType()) {
							case "0":
								accountTypeIndex = 0;
								break;
							case "1":
								accountTypeIndex = 1;
								break;
							case "2":
								accountTypeIndex = 2;
								break;
						}
						switch (accountTypeIndex) {
							case 1:
								id = 0;
								break;
							case 2:
								id = 1;
								break;
						}
					}
					tvValueShow.setText(dataBeanList.get(id).getValue());
					this.value = dataBeanList.get(id).getId();

					view.setOnClickListener(view1 -> {
						ArrayList<GamePostBean> gamePostBeanList = new ArrayList<>();

						// The picker list follows the selection rule. No skin, or account type
						// "0", offers every option. Types "1" and "2" offer only options whose id
						// equals that string, and any other type offers none.
						for (DataBean dataBean : dataBeanList) {
							GamePostBean gamePostBean = new GamePostBean();

							if (skinBean != null) {
								switch (skinBean.getAccountType()) {
									case "0":
										gamePostBean.setId(dataBean.getId());
										gamePostBean.setName(dataBean.getValue());
										gamePostBeanList.add(gamePostBean);
										break;
									case "1":
										if ("1".equals(dataBean.getId())) {
											gamePostBean.setId(dataBean.getId());
											gamePostBean.setName(dataBean.getValue());
											gamePostBeanList.add(gamePostBean);
										}
										break;
									case "2":
										if ("2".equals(dataBean.getId())) {
											gamePostBean.setId(dataBean.getId());
											gamePostBean.setName(dataBean.getValue());
											gamePostBeanList.add(gamePostBean);
										}
										break;
								}
							} else {
								gamePostBean.setId(dataBean.getId());
								gamePostBean.setName(dataBean.getValue());
								gamePostBeanList.add(gamePostBean);
							}
						}
						UIHelper.startGamePost(context, gamePostBeanList, name,1, 0, 0);
					});
				}
				break;
		}
	}





	public String getName() {
		return name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue(){
		return value;
	}

	public String getSnapshotKey(){
		return tvTitle.getText().toString();
	}

	public String getSnapshotValue(){
		// Typed text wins. An empty EditText falls back to the display text, such as a picked
		// server name.
		return (etValue.getText().toString().length() == 0) ? tvValueShow.getText().toString() : etValue.getText().toString();
	}

	@Override
	public void setId(int id){
		this.id = id;
	}

	public void setTxtOnChangeEvent(TextView btNext) {

		// If text is already present, the button is enabled. The watcher mirrors edits into value
		// and enables btNext once text is present.
		if (etValue.getText().length() != 0) {
			btNext.setEnabled(true);
		}
			etValue.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

				@Override
				public void afterTextChanged(Editable editable) {

					// value follows every edit and becomes "" when the text is cleared, but
					// clearing never disables btNext again.
					value = editable.toString();
					if (editable.length() != 0) {
						btNext.setEnabled(true);
					}
				}
			});
	}

	public void setRechargeType(int rechargeType) {
		this.rechargeType = rechargeType;
	}

	private GlorySkinBean skinBean;

	public void setSkinBean(GlorySkinBean skinBean) {
		this.skinBean = skinBean;
	}

	public interface ShowGameInterface{
		void show();
	}

	public void setRole(GamePostBean bean){
		// Shows the chosen role's name, while value keeps its id, the same split between display
		// text and stored id used by the option branch.
		tvValueShow.setText(bean.getName());
		this.value = bean.getId();
	}

	public void setClickInterface(ClickInterface clickInterface) {
		this.clickInterface = clickInterface;
	}

	public interface ClickInterface{
		void click();
	}

	public interface SelectAccountInterface{
		void select();
	}



}
