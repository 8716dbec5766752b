package com.obmerex.ka.model.my;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean parsed from the API response by field name.
 */
public class GrowthDetailBean implements Serializable {
    private String pointSource;
    private Date addTime;
    private String remark;
    private String pointActually;

    public String getPointSource() {
        return pointSource;
    }

    public void setPointSource(String pointSource) {
        this.pointSource = pointSource;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPointActually() {
        return pointActually;
    }

    public void setPointActually(String pointActually) {
        this.pointActually = pointActually;
    }
}
