package com.obmerex.ka.model.pay;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class CouponDefaultBean implements Serializable {
    private String couponFacevalue;
    private String couponID;
    private String status;

    public String getCouponFacevalue() {
        return couponFacevalue;
    }

    public void setCouponFacevalue(String couponFacevalue) {
        this.couponFacevalue = couponFacevalue;
    }

    public String getCouponID() {
        return couponID;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
