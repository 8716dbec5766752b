/*
 * Describes one quick-recharge entry: titles, content, open state, several icon variants, a type,
 * custom catalog, list and jump settings, a badge flag and custom data. Every field is a String
 * except the boolean isAdded, so default Java serialization covers the whole object with no custom
 * code. Accessors only store and return values; no flag is parsed or checked here.
 */
package com.obmerex.ka.model.home;

import java.io.Serializable;

/**
 * 首页快速充值模块Bean
 */

public class FastRechargeBean implements Serializable {

    private String columnTypeID;
    private String title;
    private String secTitle;
    private String content;
    /**
     * openState and stateDescribe are separate Strings; nothing here keeps the description in step
     * with the state.
     */
    private String openState;
    private String stateDescribe;
    private String icon;
    /**
     * icon, moreIcon, smallIcon and editIcon are four independent image values; setting one never
     * fills the others.
     */
    private String moreIcon;
    private String smallIcon;
    private String editIcon;
    private String type;
    /**
     * The custom catalog ID, catalog type, list type and jump type are each plain text, so
     * comparisons against them are string comparisons.
     */
    private String customCatalogID;
    private String customCatalogType;
    private String customListType;
    /**
     * The only non-String field; it starts false until setAdded(true) is called.
     */
    private boolean isAdded;
    private String customJumpType;
    /**
     * A String flag, not a boolean, so a check must compare text.
     */
    private String showBadge;
    /**
     * Kept unparsed and returned by getCustomData exactly as set.
     */
    private String customData;

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getShowBadge() {
        return showBadge;
    }

    public void setShowBadge(String showBadge) {
        this.showBadge = showBadge;
    }

    public String getCustomJumpType() {
        return customJumpType;
    }

    public void setCustomJumpType(String customJumpType) {
        this.customJumpType = customJumpType;
    }

    /**
     * The accessors follow the boolean property pattern, isAdded and setAdded, rather than
     * getIsAdded.
     */
    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getColumnTypeID() {
        return columnTypeID;
    }

    public void setColumnTypeID(String columnTypeID) {
        this.columnTypeID = columnTypeID;
    }

    public String getEditIcon() {
        return editIcon;
    }

    public void setEditIcon(String editIcon) {
        this.editIcon = editIcon;
    }

    public String getMoreIcon() {
        return moreIcon;
    }

    public void setMoreIcon(String moreIcon) {
        this.moreIcon = moreIcon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getCustomCatalogID() {
        return customCatalogID;
    }

    public void setCustomCatalogID(String customCatalogID) {
        this.customCatalogID = customCatalogID;
    }

    public String getCustomCatalogType() {
        return customCatalogType;
    }

    public void setCustomCatalogType(String customCatalogType) {
        this.customCatalogType = customCatalogType;
    }

    public String getCustomListType() {
        return customListType;
    }

    public void setCustomListType(String customListType) {
        this.customListType = customListType;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }

    public String getOpenState() {
        return openState;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public void setSecTitle(String secTitle) {
        this.secTitle = secTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
