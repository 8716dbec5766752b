package com.obmerex.ka.model;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class LabelBean implements Serializable {
    private String labelIcon;
    private boolean select;
    private String labelName;
    private String labelID;

    public String getLabelIcon() {
        return labelIcon;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelID() {
        return labelID;
    }

    public void setLabelID(String labelID) {
        this.labelID = labelID;
    }
}
