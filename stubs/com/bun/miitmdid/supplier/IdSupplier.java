// Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid): a source of the device's advertising ids,
// implemented by the committed supplier.identifier.IdentifierSupplier.
package com.bun.miitmdid.supplier;

import com.bun.miitmdid.utils.SupplierListener;

public interface IdSupplier {

    boolean isSupported();

    void a(SupplierListener listener);

    boolean b();

    String getOAID();

    String getVAID();

    String getAAID();

    String getUDID();

    void shutDown();
}
