/*
 * Opens from an OPPO push notification and pulls the "json" extra out as text. If MainActivity is
 * not running, it starts it with that text under the "vivo_push" extra and posts a
 * ToMainLocationEvent. Otherwise it hands the text to AppConfig.dealWithCustomAction. In both
 * cases the activity then finishes without showing any screen of its own.
 */
package com.obmerex.ka.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StringUtil;

import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class OPPOPushMessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null){
            Bundle mBundle = getIntent().getExtras();
            Set<String> set = mBundle.keySet();
            HashMap<String,String> hm = new HashMap<>();
            if (set != null) {
                for (String key :set){
                    // Bundle.getString returns null for values that are not Strings, so such keys
                    // map to null.
                    hm.put(key,mBundle.getString(key));
                }
            }
            String msg = "";
            try {
                // toJSONString quotes and escapes the text, so {"a":1} becomes "{\"a\":1}".
                // Stripping backslashes gives "{"a":1}", and StringUtil.trimFirstAndLastChar is
                // then given the quote character. On an exception, msg keeps its last assigned
                // value.
                msg = JSON.toJSONString(hm.get("json"));
                msg = msg.replace("\\","");
                msg = StringUtil.trimFirstAndLastChar(msg,"\"");
            }catch (Exception e) {
                Log.e("oppo_push","当前数据不符合跳转改规则");
            }
            Log.e("NPL","hm的值是："+msg);
            if (!CommonUtil.isExistMainActivity(this,MainActivity.class)){
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets this start succeed from a context that has no
                    // app task in front.
                    startActivity(new Intent(this,MainActivity.class).putExtra("vivo_push", msg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toHome));
                    Log.e("oppo_push","应用在后台,跳转mainactivity" + msg );
                }catch (Exception e){
                    Log.e("oppo_push","应用在后台,跳转mainactivity失败！" + msg);
                }
            }else{//应用在前台
                AppConfig.getInstance().dealWithCustomAction(msg);
                Log.e("oppo_push","应用在前台,执行json数据" + msg);
            }
            finish();
        }
    }
}
