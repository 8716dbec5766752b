/*
 * Holds one mission record as a plain mutable bean whose private fields are read and written only
 * through matching getters and setters, with no validation, defaults or derived values. The field
 * names match the keys in the sample payload comment above the fields, so a mapper that binds by
 * name can fill the bean directly.
 */
package com.obmerex.ka.model.my;

public class IntegralTaskBean {

    /**
     * userID :
     * missionID : mPerfectUserInfo
     * missionName : 完善我的信息
     * missionIcon :
     * missionPoint : 1
     * missionExplain : 完善我的信息
     * status : notComplete
     * completeDate :
     */

    private Object userID;
    private String missionID;
    private String missionName;
    private String missionIcon;
    /**
     * missionPoint is a primitive int, so it reads 0 when never set and cannot show that the value
     * was absent.
     */
    private int missionPoint;
    private String missionExplain;
    /**
     * status keeps the raw state text, for example notComplete in the sample, and no check against
     * known values happens here.
     */
    private String status;
    /**
     * userID and completeDate are typed Object, so whatever value arrives, null included, is kept
     * as is, and callers must check its runtime type before treating it as a number or a string.
     */
    private Object completeDate;

    public Object getUserID() {
        return userID;
    }

    public void setUserID(Object userID) {
        this.userID = userID;
    }

    public String getMissionID() {
        return missionID;
    }

    public void setMissionID(String missionID) {
        this.missionID = missionID;
    }

    public String getMissionName() {
        return missionName;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public String getMissionIcon() {
        return missionIcon;
    }

    public void setMissionIcon(String missionIcon) {
        this.missionIcon = missionIcon;
    }

    public int getMissionPoint() {
        return missionPoint;
    }

    public void setMissionPoint(int missionPoint) {
        this.missionPoint = missionPoint;
    }

    public String getMissionExplain() {
        return missionExplain;
    }

    public void setMissionExplain(String missionExplain) {
        this.missionExplain = missionExplain;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(Object completeDate) {
        this.completeDate = completeDate;
    }
}
