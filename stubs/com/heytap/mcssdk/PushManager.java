// Stand-in for the OPPO push SDK 2.x (com.heytap.mcssdk). Push services are not rebuilt: the device never
// registers, so its register id is empty.
package com.heytap.mcssdk;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getRegisterID() {
        return "";
    }
}
