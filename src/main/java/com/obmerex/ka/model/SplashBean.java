/*
 * Mutable data holder with twenty-two private fields, each read and written through its own getter
 * and setter. Nothing is validated, converted or defaulted, so every field is null until set. The
 * fields typed Object (appType, retMsg, channelList, screenSizeID and active) accept any value.
 * Callers must check the runtime type of these fields before using them.
 */
package com.obmerex.ka.model;

public class SplashBean {

    private Object appType;
    private String adID;
    /**
     * paramJson is kept as a String; any structure inside it has to be parsed by the caller.
     */
    private String paramJson;
    private String jumpType;
    private String subType;
    /**
     * processInterval and backStageInterval are Strings, so any numeric use needs parsing plus
     * handling of null or non-numeric text.
     */
    private String processInterval;
    private String backStageInterval;
    private String retcode;
    private Object retMsg;
    private String sign;
    /**
     * timestamp is a String as well; this class does no parsing or comparison of it.
     */
    private String timestamp;
    private String id;

    private Object channelList;
    private Object screenSizeID;
    /**
     * countDown and countStop are also Strings; nothing here converts them to numbers.
     */
    private String countDown;
    private String countStop;

    private Object active;
    /**
     * staticShow and indexMode are Strings too, so any check on them is a text comparison done by
     * the caller.
     */
    private String staticShow;
    private String indexMode;
    private String foreGroundUrl;
    private String backGroundUrl;
    private String foreGroundSize;

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getProcessInterval() {
        return processInterval;
    }

    public void setProcessInterval(String processInterval) {
        this.processInterval = processInterval;
    }

    public String getBackStageInterval() {
        return backStageInterval;
    }

    public void setBackStageInterval(String backStageInterval) {
        this.backStageInterval = backStageInterval;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Returns Object, so the caller casts or checks the type itself; a wrong cast fails with
     * ClassCastException at the caller, not here.
     */
    public Object getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(Object retMsg) {
        this.retMsg = retMsg;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same as retMsg: the stored object is returned as is, and its type is only known at runtime.
     */
    public Object getAppType() {
        return appType;
    }

    public void setAppType(Object appType) {
        this.appType = appType;
    }

    /**
     * Returns the stored reference without copying, so changes made to the returned object are
     * shared with this bean.
     */
    public Object getChannelList() {
        return channelList;
    }

    public void setChannelList(Object channelList) {
        this.channelList = channelList;
    }

    public Object getScreenSizeID() {
        return screenSizeID;
    }

    public void setScreenSizeID(Object screenSizeID) {
        this.screenSizeID = screenSizeID;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getCountStop() {
        return countStop;
    }

    public void setCountStop(String countStop) {
        this.countStop = countStop;
    }

    public Object getActive() {
        return active;
    }

    public void setActive(Object active) {
        this.active = active;
    }

    public String getStaticShow() {
        return staticShow;
    }

    public void setStaticShow(String staticShow) {
        this.staticShow = staticShow;
    }

    public String getIndexMode() {
        return indexMode;
    }

    public void setIndexMode(String indexMode) {
        this.indexMode = indexMode;
    }

    public String getForeGroundUrl() {
        return foreGroundUrl;
    }

    public void setForeGroundUrl(String foreGroundUrl) {
        this.foreGroundUrl = foreGroundUrl;
    }

    public String getBackGroundUrl() {
        return backGroundUrl;
    }

    public void setBackGroundUrl(String backGroundUrl) {
        this.backGroundUrl = backGroundUrl;
    }

    public String getForeGroundSize() {
        return foreGroundSize;
    }

    public void setForeGroundSize(String foreGroundSize) {
        this.foreGroundSize = foreGroundSize;
    }

    /**
     * The subType accessors sit at the end although the field is declared next to jumpType; member
     * order has no effect on behavior.
     */
    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
