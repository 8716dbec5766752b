package com.obmerex.ka.model.common;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class VoiceAlertBean implements Serializable {
    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
