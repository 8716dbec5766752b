package com.obmerex.ka.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

import java.util.HashMap;

/**
 * Asks the MSA OAID SDK for the device's ids and hands them to the updater once the SDK reports them.
 */
public class MiitHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull HashMap ids);
    }

    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /** returns the SDK's init code (ErrorCode) */
    public int getDeviceIds(Context context) {
        JLibrary.InitEntry(context);
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier == null || !isSupport) {
            return;
        }
        HashMap<String, String> ids = new HashMap<>();
        ids.put("oaid", supplier.getOAID());
        ids.put("vaid", supplier.getVAID());
        ids.put("aaid", supplier.getAAID());
        ids.put("udid", supplier.getUDID());
        supplier.shutDown();
        if (appIdsUpdater != null) {
            appIdsUpdater.OnIdsAvalid(ids);
        }
    }
}
