/*
 * Holds the fields of many different response shapes in one flat class on top of
 * BaseResponseResult: game catalogue data, hero and skin lists split by platform, prices, pay
 * types, jump settings and assorted image and text values. Each getter returns exactly what its
 * setter last stored, with no checks, parsing or copying, so a list passed in is the same object
 * handed back out. Any field never set stays null, or 0 for the int fields, and callers must tell
 * an unset int from a real zero themselves.
 */
package com.obmerex.ka.model.base;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.PhoneFlowPriceBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.model.my.PayTypeBean;

import java.util.List;

/**
 * Nothing here marks which fields belong together, so a reader must know from the request which
 * getters carry data; the others return null or 0.
 */
public class CacheResponseResult extends BaseResponseResult {
    private String officalUrl;
    /**
     * Kept as raw text although named like a list; this class never parses it, so
     * getExchangeImageList hands back the unparsed string.
     */
    private String exchangeImageList;
    /**
     * The hero lists and the hot skin lists below come in separate Android and iOS variants; each
     * is stored independently, and setting one never touches the other.
     */
    private List<GloryHeroBean> androidList;
    private List<GloryHeroBean> iosList;
    private List<GlorySkinBean> androidHotList;
    private List<GlorySkinBean> iosHotList;
    private String appImage;
    /**
     * gameID and game_id are two independent int fields with their own accessors; setting one
     * leaves the other at its previous value, 0 by default.
     */
    private int gameID;
    private String gameName;
    private String firstLetter;
    private String imgurl;
    private String keyWord;
    private String pinYin;
    private String catalogtype;
    private String displayInfo;
    /**
     * Prices, like taobaoPrice and disCountPrice, are stored as text, so any comparison or
     * arithmetic needs parsing first; compared as strings, "9.5" sorts after "10".
     */
    private String originalPrice;
    private String disCountPrice;
    private int game_id;
    private int defaultLabel;
    private String errorType;
    private TemplateBean template;
    /**
     * fuelCardList is plain text, while the differently spelled fuleCardList further down is a
     * typed list of PhoneDataInfoBean; the two are separate fields and must not be merged when
     * renaming.
     */
    private String fuelCardList;
    /**
     * The only field whose name starts with an upper-case letter; its accessors are still
     * getNoviceSetting and setNoviceSetting, and the setter assigns it without this because the
     * parameter name differs in case.
     */
    private String NoviceSetting;
    private List<AreaBean> area_list;
    /**
     * A String despite its name, returned as is by getList; the typed lists of this class live in
     * fields such as gamesList and area_list.
     */
    private String list;
    private List<GameBean> gamesList;
    private String activityImage;
    /**
     * An int, so when never set it reads as 0, the same as an explicit 0.
     */
    private int ordinal;

    private String cpID;
    private String gamePID;

    private String isPhone;
    private String taobaoPrice;
    private String customerPhone;
    private String operator;

    /**
     * Declared without private, so classes in com.obmerex.ka.model.base can read and write it
     * directly, bypassing getProductlist and setProductlist.
     */
    List<ProductsGameBean> productlist;
    private String appJumpUrl;
    private String copyType;
    private String orderPayAlertText;
    private List<PayTypeBean> payTypeList;
    private String powerRate;

    private String kingGloryText;
    private String specialGoodsNum;
    private String jumpType;
    private String jumpExplain;
    /**
     * catalogID and productID are ints, unlike the String IDs cpID and gamePID above, so a missing
     * value shows up as 0 rather than null.
     */
    private int catalogID;
    private int productID;

    public String getOrderPayAlertText() {
        return orderPayAlertText;
    }

    public void setOrderPayAlertText(String orderPayAlertText) {
        this.orderPayAlertText = orderPayAlertText;
    }

    public String getPowerRate() {
        return powerRate;
    }

    public void setPowerRate(String powerRate) {
        this.powerRate = powerRate;
    }

    public List<PayTypeBean> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayTypeBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public String getKingGloryText() {
        return kingGloryText;
    }

    public void setKingGloryText(String kingGloryText) {
        this.kingGloryText = kingGloryText;
    }

    public String getSpecialGoodsNum() {
        return specialGoodsNum;
    }

    public void setSpecialGoodsNum(String specialGoodsNum) {
        this.specialGoodsNum = specialGoodsNum;
    }

    public String getAppJumpUrl() {
        return appJumpUrl;
    }

    public void setAppJumpUrl(String appJumpUrl) {
        this.appJumpUrl = appJumpUrl;
    }

    public String getCopyType() {
        return copyType;
    }

    public void setCopyType(String copyType) {
        this.copyType = copyType;
    }

    public String getJumpExplain() {
        return jumpExplain;
    }

    public void setJumpExplain(String jumpExplain) {
        this.jumpExplain = jumpExplain;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public int getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(int catalogID) {
        this.catalogID = catalogID;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public List<GloryHeroBean> getAndroidList() {
        return androidList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getAndroidList.
     */
    public void setAndroidList(List<GloryHeroBean> androidList) {
        this.androidList = androidList;
    }

    public List<GloryHeroBean> getIosList() {
        return iosList;
    }

    public void setIosList(List<GloryHeroBean> iosList) {
        this.iosList = iosList;
    }

    public List<GlorySkinBean> getAndroidHotList() {
        return androidHotList;
    }

    public void setAndroidHotList(List<GlorySkinBean> androidHotList) {
        this.androidHotList = androidHotList;
    }

    public List<GlorySkinBean> getIosHotList() {
        return iosHotList;
    }

    public void setIosHotList(List<GlorySkinBean> iosHotList) {
        this.iosHotList = iosHotList;
    }

    public String getOfficalUrl() {
        return officalUrl;
    }

    public void setOfficalUrl(String officalUrl) {
        this.officalUrl = officalUrl;
    }

    public String getExchangeImageList() {
        return exchangeImageList;
    }

    public void setExchangeImageList(String exchangeImageList) {
        this.exchangeImageList = exchangeImageList;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public int getGameID() {
        return gameID;
    }

    public void setGameID(int gameID) {
        this.gameID = gameID;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getCpID() {
        return cpID;
    }

    public void setCpID(String cpID) {
        this.cpID = cpID;
    }

    public String getGamePID() {
        return gamePID;
    }

    public void setGamePID(String gamePID) {
        this.gamePID = gamePID;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public String getIsPhone() {
        return isPhone;
    }

    public void setIsPhone(String isPhone) {
        this.isPhone = isPhone;
    }

    public String getCatalogtype() {
        return catalogtype;
    }

    public void setCatalogtype(String catalogtype) {
        this.catalogtype = catalogtype;
    }

    public String getDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(String displayInfo) {
        this.displayInfo = displayInfo;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTaobaoPrice() {
        return taobaoPrice;
    }

    public void setTaobaoPrice(String taobaoPrice) {
        this.taobaoPrice = taobaoPrice;
    }

    public String getDisCountPrice() {
        return disCountPrice;
    }

    public void setDisCountPrice(String disCountPrice) {
        this.disCountPrice = disCountPrice;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getDefaultLabel() {
        return defaultLabel;
    }

    public void setDefaultLabel(int defaultLabel) {
        this.defaultLabel = defaultLabel;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public TemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateBean template) {
        this.template = template;
    }

    public List<ProductsGameBean> getProductlist() {
        return productlist;
    }

    public void setProductlist(List<ProductsGameBean> productlist) {
        this.productlist = productlist;
    }

    public String getFuelCardList() {
        return fuelCardList;
    }

    public void setFuelCardList(String fuelCardList) {
        this.fuelCardList = fuelCardList;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getNoviceSetting() {
        return NoviceSetting;
    }

    public void setNoviceSetting(String noviceSetting) {
        NoviceSetting = noviceSetting;
    }

    /**
     * Declared apart from the other fields; this typed list and vipDataList have accessors like
     * the rest and no link to the String fuelCardList.
     */
    private List<PhoneDataInfoBean> fuleCardList;
    private List<PhoneFlowPriceBean> vipDataList;
    public List<PhoneDataInfoBean> getFuleCardList() {
        return fuleCardList;
    }

    public void setFuleCardList(List<PhoneDataInfoBean> fuleCardList) {
        this.fuleCardList = fuleCardList;
    }

    public List<PhoneFlowPriceBean> getVipDataList() {
        return vipDataList;
    }

    public void setVipDataList(List<PhoneFlowPriceBean> vipDataList) {
        this.vipDataList = vipDataList;
    }

    public List<AreaBean> getArea_list() {
        return area_list;
    }

    public void setArea_list(List<AreaBean> area_list) {
        this.area_list = area_list;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public List<GameBean> getGamesList() {
        return gamesList;
    }

    public void setGamesList(List<GameBean> gamesList) {
        this.gamesList = gamesList;
    }
}
