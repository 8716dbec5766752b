// Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid): told whether the device supports the ids, with
// the supplier that holds them.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
