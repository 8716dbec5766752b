package com.obmerex.ka.model.account;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class AutoImportProductBean implements Serializable {

    public static class CheckProduct implements Serializable {
    }
}
