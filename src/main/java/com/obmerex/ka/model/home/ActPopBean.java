/*
 * Plain holder for one campaign entry: its ID, type and subtype, image, jump type, detail URL and
 * a parameter string, all kept as Strings with no checks or conversion.
 */
package com.obmerex.ka.model.home;

public class ActPopBean {

    private String baseID;
    /**
     * campaignType, jumpType and subType are free-form strings here; no set of allowed values is
     * enforced.
     */
    private String campaignType;
    private String campaignImage;
    private String jumpType;
    private String subType;
    private String detailUrl;
    /**
     * Holds JSON as raw text; nothing in this class parses it, so getParamJson returns exactly the
     * string that was set.
     */
    private String paramJson;

    public String getBaseID() {
        return baseID;
    }

    public void setBaseID(String baseID) {
        this.baseID = baseID;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }
}
