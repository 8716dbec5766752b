package com.obmerex.ka.model;

import java.io.Serializable;
import java.util.List;

public class EventBean implements Serializable {
    private List<EventDetailsBean> ongoingList;
    private List<EventDetailsBean> notStartList;
    private List<EventDetailsBean> endList;

    public List<EventDetailsBean> getOngoingList() {
        return ongoingList;
    }

    public void setOngoingList(List<EventDetailsBean> ongoingList) {
        this.ongoingList = ongoingList;
    }

    public List<EventDetailsBean> getNotStartList() {
        return notStartList;
    }

    public void setNotStartList(List<EventDetailsBean> notStartList) {
        this.notStartList = notStartList;
    }

    public List<EventDetailsBean> getEndList() {
        return endList;
    }

    public void setEndList(List<EventDetailsBean> endList) {
        this.endList = endList;
    }

    public static class EventDetailsBean implements Serializable {
        private String baseID;
        private int gameID;
        private String campaignName;
        private String campaignImage;
        private String detailUrl;
        private String beginTime;
        private String timeLeft;
        private String showNum;
        private String jumpType;
        private String hotTitleName;

        public String getBaseID() {
            return baseID;
        }

        public void setBaseID(String baseID) {
            this.baseID = baseID;
        }

        public int getGameID() {
            return gameID;
        }

        public void setGameID(int gameID) {
            this.gameID = gameID;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getCampaignImage() {
            return campaignImage;
        }

        public void setCampaignImage(String campaignImage) {
            this.campaignImage = campaignImage;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(String timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getShowNum() {
            return showNum;
        }

        public void setShowNum(String showNum) {
            this.showNum = showNum;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getHotTitleName() {
            return hotTitleName;
        }

        public void setHotTitleName(String hotTitleName) {
            this.hotTitleName = hotTitleName;
        }
    }
}
