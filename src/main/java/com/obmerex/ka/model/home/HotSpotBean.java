/*
 * Holds one hot spot entry as five Strings (an id, name, introduction, image and jump URL) through
 * plain getters and setters with no validation.
 */
package com.obmerex.ka.model.home;

public class HotSpotBean {
    /**
     * The id is a String rather than a number, so leading zeros or non-numeric ids are kept
     * exactly as set. Each field is null until its setter runs.
     */
    private String hotSpotID;
    private String hotSpotName;
    private String introduction;
    private String hotSpotImage;
    private String jumpUrl;

    public String getHotSpotID() {
        return hotSpotID;
    }

    public void setHotSpotID(String hotSpotID) {
        this.hotSpotID = hotSpotID;
    }

    public String getHotSpotName() {
        return hotSpotName;
    }

    public void setHotSpotName(String hotSpotName) {
        this.hotSpotName = hotSpotName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getHotSpotImage() {
        return hotSpotImage;
    }

    public void setHotSpotImage(String hotSpotImage) {
        this.hotSpotImage = hotSpotImage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
