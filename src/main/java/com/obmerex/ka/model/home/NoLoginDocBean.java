/*
 * Holds three display Strings (an upper text, a lower text and a default head image), each null
 * until set, with no logic beyond getters and setters.
 */
package com.obmerex.ka.model.home;

public class NoLoginDocBean {

    private String documentUp;
    private String documentDown;

    /**
     * Stored as given, and no fallback is supplied here when it is null.
     */
    private String defaultHeadImg;

    public String getDocumentUp() {
        return documentUp;
    }

    public void setDocumentUp(String documentUp) {
        this.documentUp = documentUp;
    }

    public String getDocumentDown() {
        return documentDown;
    }

    public void setDocumentDown(String documentDown) {
        this.documentDown = documentDown;
    }

    public String getDefaultHeadImg() {
        return defaultHeadImg;
    }

    public void setDefaultHeadImg(String defaultHeadImg) {
        this.defaultHeadImg = defaultHeadImg;
    }
}
