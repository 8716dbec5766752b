package com.tencent.tmsecure.dksdk.Bean;

import java.io.Serializable;

/**
 * Task settings from the server: whether ads show, the transfer dialog switch and its texts.
 */
public class SetInfo implements Serializable {

    private int showAd;
    private ShowAdInfo showAdInfo;
    private int show_transfer_dialog;
    private String alertTxtOne;
    private String alertTxtSecond;

    public int getShowAd() {
        return showAd;
    }

    public void setShowAd(int showAd) {
        this.showAd = showAd;
    }

    public ShowAdInfo getShowAdInfo() {
        return showAdInfo;
    }

    public void setShowAdInfo(ShowAdInfo showAdInfo) {
        this.showAdInfo = showAdInfo;
    }

    public int getShow_transfer_dialog() {
        return show_transfer_dialog;
    }

    public void setShow_transfer_dialog(int show_transfer_dialog) {
        this.show_transfer_dialog = show_transfer_dialog;
    }

    public String getAlertTxtOne() {
        return alertTxtOne;
    }

    public void setAlertTxtOne(String alertTxtOne) {
        this.alertTxtOne = alertTxtOne;
    }

    public String getAlertTxtSecond() {
        return alertTxtSecond;
    }

    public void setAlertTxtSecond(String alertTxtSecond) {
        this.alertTxtSecond = alertTxtSecond;
    }

    @Override
    public String toString() {
        return "SetInfo{showAd=" + showAd + ", show_transfer_dialog=" + show_transfer_dialog
                + ", alertTxtOne=" + alertTxtOne + ", alertTxtSecond=" + alertTxtSecond + "}";
    }
}
