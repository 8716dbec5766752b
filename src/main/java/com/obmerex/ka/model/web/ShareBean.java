package com.obmerex.ka.model.web;

public class ShareBean {
    private String shareType;
    private String shareDetail;
    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String shareUrl;
    private String shareObjectType;
    private String allowChannel;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareDetail() {
        return shareDetail;
    }

    public void setShareDetail(String shareDetail) {
        this.shareDetail = shareDetail;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareObjectType() {
        return shareObjectType;
    }

    public void setShareObjectType(String shareObjectType) {
        this.shareObjectType = shareObjectType;
    }

    public String getAllowChannel() {
        return allowChannel;
    }

    public void setAllowChannel(String allowChannel) {
        this.allowChannel = allowChannel;
    }
}
