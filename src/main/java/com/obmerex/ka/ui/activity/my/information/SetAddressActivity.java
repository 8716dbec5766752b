/*
 * Lets the user edit an address made of province, city and street, and saves it as one
 * comma-joined string through the presenter. init injects the presenter, registers this activity
 * as its view, loads the province and city tables from the citys.txt asset, and splits any address
 * from the Intent into the three fields. Tapping a row opens the selection screen with a list and
 * a request code; onActivityResult writes the picked name back and clears dependent fields.
 * isSuccess closes the screen.
 */
package com.obmerex.ka.ui.activity.my.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.CityInfoBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;
import com.obmerex.ka.vp.view.my.ISetAddressView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 设置地址
 */
public class SetAddressActivity extends BaseEventActivity implements ISetAddressView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_provinces)
    TextView tvProvinces;
    @BindView(R.id.rl_provinces)
    RelativeLayout rlProvinces;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.et_street_branches)
    EditText etStreetBranches;
    @BindView(R.id.bt_save)
    TextView btSave;
    @Inject
    PersonalInformationPresenter personalInformationPresenter;
    /**
     * 地址参数
     */
    public static final String ADDRESS = "com.obmerex.ka.ui.activity.my.information.SetAddressActivity.address";

    /**
     * 选中名称参数
     */
    public static final String NAME = "com.obmerex.ka.ui.activity.my.information.SetAddressActivity.name";

    /**
     * 查看跳转省份
     */
    public static final int provinceCode = 0x01;
    /**
     * 查看跳转城市
     */
    public static final int cityCode = 0x02;

    private String address;
    private String name;
    private String province;


    /**
     * Rows whose parent code is "0", in file order; this is the list handed to the province
     * picker.
     */
    ArrayList<CityInfoBean> provinces = new ArrayList<>();

    /**
     * Child rows grouped by parent code, each list in file order; lookups use a province's rcode
     * as the key.
     */
    Map<String, ArrayList<CityInfoBean>> cityMap = new HashMap<>();
    /**
     * Set only when a province name matches; otherwise it keeps its previous value, which starts
     * as null.
     */
    private String rCode;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        personalInformationPresenter.setControllerView(this);
        adaptStatusBar(appBar);
        initToolBar("地址设置");
        initCity();
        String address = getIntent().getStringExtra(ADDRESS);
        if (!TextUtils.isEmpty(address)) {
            // Example: "A,B,C" fills all three fields and "A" fills only the province.
            // String.split drops trailing empty parts, so "A,," gives one part. More than three
            // parts matches no case and fills nothing.
            String[] arr = address.split(",");
            switch (arr.length) {
                case 1:
                    tvProvinces.setText(arr[0]);
                    break;
                case 2:
                    tvProvinces.setText(arr[0]);
                    tvCity.setText(arr[1]);
                    break;
                case 3:
                    tvProvinces.setText(arr[0]);
                    tvCity.setText(arr[1]);
                    etStreetBranches.setText(arr[2]);
                    break;
            }
        }
    }

    private void initCity() {
        BufferedReader br = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("citys.txt"));
            br = new BufferedReader(inputReader);
            // the first line is a header
            String line = br.readLine();
            // Each line needs at least five comma-separated fields, in the order id, rcode, rname,
            // pcode, ordinal; a shorter line makes the indexing below throw.
            while ((line = br.readLine()) != null) {
                String[] arr;
                arr = line.split(",");
                CityInfoBean city = new CityInfoBean();
                city.setId(arr[0]);
                city.setRcode(arr[1]);
                city.setRname(arr[2]);
                city.setPcode(arr[3]);
                city.setOrdinal(arr[4]);
                // A pcode of "0" marks a top-level province. Any other row is filed under its
                // parent code, and the list for that code is created the first time the code
                // appears.
                if ("0".equals(city.getPcode())) {
                    provinces.add(city);
                } else {
                    ArrayList<CityInfoBean> cityInfoBeanList = cityMap.get(city.getPcode());
                    if (cityInfoBeanList == null) {
                        cityInfoBeanList = new ArrayList<>();
                        cityMap.put(city.getPcode(), cityInfoBeanList);
                    }
                    cityInfoBeanList.add(city);
                }
            }
        } catch (IOException e) {
            // A read error keeps whatever rows were parsed before it, and the screen still opens
            // with those lists.
            e.printStackTrace();
        } finally {
            // br stays null when opening the asset failed, so there is nothing to close.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_set_address;
    }

    @OnClick({R.id.rl_provinces, R.id.rl_city, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_provinces:
                UIHelper.startSelectAddress(this, provinces, SetAddressActivity.provinceCode);
                break;
            case R.id.rl_city:
                province = tvProvinces.getText().toString();
                for (CityInfoBean cityInfoBean : provinces) {
                    // Names match by substring in either direction: field text "X" matches a
                    // province named "X Province", and the reverse also holds. The first match in
                    // file order wins. An empty field never matches, which leaves rCode unchanged.
                    if (!province.isEmpty() && (cityInfoBean.getRname().contains(province) || province.contains(cityInfoBean.getRname()))) {
                        rCode = cityInfoBean.getRcode();
                        break;
                    }
                }
                UIHelper.startSelectAddress(this, cityMap.get(rCode), SetAddressActivity.cityCode);
                break;
            case R.id.bt_save:
                // The three texts are joined even when empty, e.g. "A,,"; init's split later reads
                // that back as one part.
                address = tvProvinces.getText().toString() + "," + tvCity.getText().toString() + "," + etStreetBranches.getText().toString();
                // Only the address argument is given; the other twelve arguments are null.
                personalInformationPresenter.updatePersonalInformation(null, null, null, null, null, address, null, null, null, null, null, null, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any non-null result Intent is applied.
        if (data != null)
            switch (requestCode) {
                case provinceCode:
                    name = data.getStringExtra(NAME);
                    tvProvinces.setText(name);
                    province = tvProvinces.getText().toString();
                    for (CityInfoBean cityInfoBean : provinces) {
                        // There is no empty check here: every name contains "", so an empty picked
                        // name matches the first province.
                        if (cityInfoBean.getRname().contains(province) || province.contains(cityInfoBean.getRname())) {
                            rCode = cityInfoBean.getRcode();
                            break;
                        }
                    }
                    // A new province puts its first city in the city field, or clears that field
                    // when the province has no cities; the street is cleared in either case.
                    List<CityInfoBean> cityInfoBeanList = cityMap.get(rCode);
                    if (CommonUtil.isCollectionNotEmpty(cityInfoBeanList))
                        tvCity.setText(cityInfoBeanList.get(0).getRname());
                    else
                        tvCity.setText("");
                    etStreetBranches.setText("");
                    break;
                case cityCode:
                    name = data.getStringExtra(NAME);
                    tvCity.setText(name);
                    etStreetBranches.setText("");
                    break;
            }
    }

    @Override
    public void isSuccess(boolean isSuccess) {
        // The screen closes whether or not the update succeeded.
        finish();
    }
}
