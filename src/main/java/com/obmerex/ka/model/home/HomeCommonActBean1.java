/*
 * Holds one entry's text, label, image and three navigation strings as plain properties, with no
 * logic, and it is not Serializable.
 */
package com.obmerex.ka.model.home;

public class HomeCommonActBean1 {


    private String subTitle;
    private String backWords;
    /**
     * 底色标签
     */
    private String labelName;
    /**
     * 图片
     */
    private String image;
    private String redWords;

    /**
     * jumpType and subType are free strings; no allowed values are listed or checked here.
     */
    private String jumpType;
    private String subType;
    /**
     * Kept as raw text and never parsed here, so whoever reads it must cope with null or malformed
     * JSON.
     */
    private String paramJson;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBackWords() {
        return backWords;
    }

    public void setBackWords(String backWords) {
        this.backWords = backWords;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRedWords() {
        return redWords;
    }

    public void setRedWords(String redWords) {
        this.redWords = redWords;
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
