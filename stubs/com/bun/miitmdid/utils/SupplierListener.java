// Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid): told when an id supplier is ready (only a
// parameter type of the committed IdentifierSupplier here).
package com.bun.miitmdid.utils;

public interface SupplierListener {
}
