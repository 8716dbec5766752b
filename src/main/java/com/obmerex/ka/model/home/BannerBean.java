/*
 * Holds one banner's data as Strings, including its image, target URL, status, ordering value,
 * type, subtype and a raw JSON parameter string. The nested ParamJsonBean is a separate holder
 * whose fields cover hero, skin, catalog and game IDs, a login flag and a URL; nothing in this
 * file converts paramJson into a ParamJsonBean.
 */
package com.obmerex.ka.model.home;

public class BannerBean {
    /**
     * adId and id are two separate identifiers with their own accessors; setting one does not fill
     * the other.
     */
    private String adId;
    private String id;
    private String name;
    private String imgurl;
    private String apptype;
    private String tourl;
    /**
     * status is a String, so any check against it is a text comparison, using equals rather than
     * ==.
     */
    private String status;
    /**
     * seq is text, so ordering banners by it as a string puts "10" before "9"; parse it first for
     * numeric order.
     */
    private String seq;
    /**
     * fringeUrl is separate from tourl and imgurl; each is stored and returned as given.
     */
    private String fringeUrl;
    private String bannerType;
    private String subType;
    private String paramJson;
    private String dataID;
    /**
     * This banner-level isLogin is independent of the isLogin inside ParamJsonBean; the two can
     * hold different values.
     */
    private String isLogin;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getFringeUrl() {
        return fringeUrl;
    }

    public void setFringeUrl(String fringeUrl) {
        this.fringeUrl = fringeUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public String getTourl() {
        return tourl;
    }

    public void setTourl(String tourl) {
        this.tourl = tourl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public String getDataID() {
        return dataID;
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }


    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Static nested, so it can be created without a BannerBean instance; all its IDs are Strings,
     * unlike the int catalogID in CacheResponseResult.
     */
    public static final class ParamJsonBean {
        private String gloryType;
        private String heroID;
        private String skinID;
        private String catalogID;
        private String gameID;
        private String isLogin;
        private String url;

        public String getGloryType() {
            return gloryType;
        }

        public void setGloryType(String gloryType) {
            this.gloryType = gloryType;
        }

        public String getHeroID() {
            return heroID;
        }

        public void setHeroID(String heroID) {
            this.heroID = heroID;
        }

        public String getSkinID() {
            return skinID;
        }

        public void setSkinID(String skinID) {
            this.skinID = skinID;
        }

        public String getCatalogID() {
            return catalogID;
        }

        public void setCatalogID(String catalogID) {
            this.catalogID = catalogID;
        }

        public String getGameID() {
            return gameID;
        }

        public void setGameID(String gameID) {
            this.gameID = gameID;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
