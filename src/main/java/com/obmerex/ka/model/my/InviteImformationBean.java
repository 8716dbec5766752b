package com.obmerex.ka.model.my;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class InviteImformationBean implements Serializable {
    private String shareType;
    private String shareContent;
    private String status;
    private String shareIcon;
    private String shareTitle;
    private String shareUrl;
    private int income;
    private String inviteCnt;
    private String adImgUrl;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public String getInviteCnt() {
        return inviteCnt;
    }

    public void setInviteCnt(String inviteCnt) {
        this.inviteCnt = inviteCnt;
    }

    public String getAdImgUrl() {
        return adImgUrl;
    }

    public void setAdImgUrl(String adImgUrl) {
        this.adImgUrl = adImgUrl;
    }
}
