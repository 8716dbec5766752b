// Stand-in for the Meiqia customer-chat SDK (com.meiqia.meiqiasdk): customer chat is an outside service
// that is not rebuilt, so this screen only shows, in the configured title bar, that no agent is online.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQConfig;

public class MQConversationActivity extends Activity {

    public static final String CUSTOMIZED_ID = "customizedId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 32, 0, 32);
        if (MQConfig.ui.titleBackgroundResId != 0) {
            title.setBackgroundResource(MQConfig.ui.titleBackgroundResId);
        }
        if (MQConfig.ui.titleTextColorResId != 0) {
            title.setTextColor(getResources().getColor(MQConfig.ui.titleTextColorResId));
        }
        if (MQConfig.ui.backArrowIconResId != 0) {
            title.setCompoundDrawablesWithIntrinsicBounds(MQConfig.ui.backArrowIconResId, 0, 0, 0);
        }
        title.setOnClickListener(v -> finish());
        TextView body = new TextView(this);
        body.setText("客服暂不在线");
        body.setGravity(Gravity.CENTER);
        body.setPadding(0, 64, 0, 0);
        root.addView(title);
        root.addView(body);
        setContentView(root);
    }
}
