/*
 * Holds one entry of a ranking menu: a title, a type string, a pair of int values for the normal
 * and selected looks, and a selection flag. Everything is exposed through plain getters and
 * setters.
 */
package com.talmerel.novelsdk.bean;

/**
 * 排行榜菜单实体bean
 */
public class RankMenuBean {
    public int resNormal;
    public int resSelected;
    public String type;
    public String title;
    /**
     * isSelect starts false; this class does not decide which of the two int values applies, it
     * only stores the flag.
     */
    public boolean isSelect;

    public int getResNormal() {
        return resNormal;
    }

    public void setResNormal(int resNormal) {
        this.resNormal = resNormal;
    }

    public int getResSelected() {
        return resSelected;
    }

    public void setResSelected(int resSelected) {
        this.resSelected = resSelected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
