// Stand-in for Umeng push (com.umeng.message): what the app registers to hear a tapped notification. Written
// from the app's caller (AppConfig): it gets the message's raw JSON and the context the tap comes in.
package com.umeng.message;

import android.content.Context;

public interface UmengNotificationClickHandler {

    void dealWithCustomAction(String push, Context context);
}
