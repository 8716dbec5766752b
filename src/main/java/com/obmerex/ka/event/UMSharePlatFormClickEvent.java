/*
 * Holds one platform string that the constructor sets and setPlatForm can later replace.
 */
package com.obmerex.ka.event;

public class UMSharePlatFormClickEvent {
    private String platForm;

    public String getPlatForm() {
        return platForm;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public UMSharePlatFormClickEvent(String platForm) {

        this.platForm = platForm;
    }
}
