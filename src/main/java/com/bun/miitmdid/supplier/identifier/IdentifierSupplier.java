/*
 * Holds an Android Context and four identifier strings that start empty, while every IdSupplier
 * method, including the getters and shutDown, is declared native, so its work happens in native
 * code.
 */
package com.bun.miitmdid.supplier.identifier;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;
import com.bun.miitmdid.utils.SupplierListener;

public class IdentifierSupplier implements IdSupplier {
    private Context context;
    /**
     * These fields start as empty strings rather than null, and no Java code in this class assigns
     * them after construction.
     */
    private String oaid = "";
    private String vaid = "";

    private String aaid = "";

    private String udid = "";


    public IdentifierSupplier(Context context) {
        this.context = context;
    }

    @Override
    public native boolean isSupported();

    @Override
    public native void a(SupplierListener _listener);

    @Override
    public native boolean b();

    @Override
    public native String getOAID();

    @Override
    public native String getVAID();

    @Override
    public native String getAAID();

    @Override
    public native String getUDID();

    @Override
    public native void shutDown();

}
