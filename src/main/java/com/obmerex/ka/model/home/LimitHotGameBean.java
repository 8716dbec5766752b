/*
 * Groups a text, three time values and a list of HotGamBean items into one object, with plain
 * getters and setters and no parsing or checks.
 */
package com.obmerex.ka.model.home;

import java.util.List;

public class LimitHotGameBean {
    private String paperWork;
    /**
     * The time fields are plain Strings, so no format is enforced here. Any parsing or comparison
     * of them happens outside this class.
     */
    private String nextTime;
    private String beginTime;
    private String endTime;
    private List<HotGamBean> list;

    public String getPaperWork() {
        return paperWork;
    }

    public void setPaperWork(String paperWork) {
        this.paperWork = paperWork;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<HotGamBean> getList() {
        return list;
    }

    public void setList(List<HotGamBean> list) {
        this.list = list;
    }
}
