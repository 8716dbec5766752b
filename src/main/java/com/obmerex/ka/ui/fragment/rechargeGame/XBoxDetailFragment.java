package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.util.DisplayUtil;

/**
 * Product detail images of the XBox item passed to the host activity as extra "XBoxDetail".
 */
public class XBoxDetailFragment extends BaseFragment {

    @BindView(R.id.ll_detail)
    LinearLayout llDetail;

    public static XBoxDetailFragment getInstance() {
        return new XBoxDetailFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_xbox_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        GameFeaturesBean bean = (GameFeaturesBean) getActivity().getIntent().getSerializableExtra("XBoxDetail");
        if (bean == null || bean.getAppProductDetailList() == null) {
            return;
        }
        for (GameFeaturesBean.SubjectImage image : bean.getAppProductDetailList()) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setAdjustViewBounds(true);
            DisplayUtil.displayImage(imageView, image.getSubjectImage());
            llDetail.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
