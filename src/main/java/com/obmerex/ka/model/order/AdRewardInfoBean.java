/*
 * Carries one ad reward as an ID string and a BigDecimal amount. The plain getters and setters
 * store and return each value as given, null included, and nothing checks it.
 */
package com.obmerex.ka.model.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdRewardInfoBean implements Serializable {

    private String adRewardID;
    private BigDecimal adRewardValue;

    public String getAdRewardID() {
        return adRewardID;
    }

    public void setAdRewardID(String adRewardID) {
        this.adRewardID = adRewardID;
    }

    public BigDecimal getAdRewardValue() {
        return adRewardValue;
    }

    public void setAdRewardValue(BigDecimal adRewardValue) {
        this.adRewardValue = adRewardValue;
    }

}
