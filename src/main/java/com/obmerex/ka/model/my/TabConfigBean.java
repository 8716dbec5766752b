/*
 * Describes one tab bar entry: a type key, a title, two icon references for normal and selected
 * appearance, and an open state with its description, all as strings with plain accessors. Nothing
 * here chooses between the icons or checks openState; values such as open and 正式 from the sample
 * are stored verbatim.
 */
package com.obmerex.ka.model.my;

public class TabConfigBean {

    /**
     * tabBarType : home
     * title : 首页
     * normalIcon :
     * selectedIcon :
     * openState : open
     * stateDescribe : 正式
     */

    private String tabBarType;
    private String title;
    /**
     * normalIcon and selectedIcon are independent, and setting one never fills in the other.
     */
    private String normalIcon;
    private String selectedIcon;
    private String openState;
    private String stateDescribe;

    public String getTabBarType() {
        return tabBarType;
    }

    public void setTabBarType(String tabBarType) {
        this.tabBarType = tabBarType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNormalIcon() {
        return normalIcon;
    }

    public void setNormalIcon(String normalIcon) {
        this.normalIcon = normalIcon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getOpenState() {
        return openState;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }
}
