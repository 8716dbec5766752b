/*
 * Carries one catalog item (names, search keys, images, prices, identifiers and jump targets) and
 * implements Parcelable so Android can flatten it into a Parcel and rebuild it. writeToParcel and
 * the Parcel constructor work as a pair: both handle all 26 fields in the same fixed order.
 * CREATOR is the hook the platform calls to run that constructor when reading. Setters store
 * values as given, with no validation.
 */
package com.obmerex.ka.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class GameBean implements Parcelable {


    /**
     * Unset int fields hold 0, and writeInt carries that 0 across, so a receiver cannot tell
     * "never set" from an explicit 0.
     */
    private int defaultLabel;
    /**
     * gameID and game_id are two independent ints, each parcelled separately; setting one never
     * changes the other.
     */
    private int gameID;
    private String gameName;
    private String firstLetter;
    private String imgurl;
    private String keyWord;
    private String pinYin;
    private String activityImage;
    private String cpID;
    private String gamePID;
    private int ordinal;
    private String catalogtype;
    private String displayInfo;
    /**
     * Prices are strings, so no arithmetic or formatting happens here. A null price survives
     * parcelling as null, because writeString and readString both carry null.
     */
    private String originalPrice;
    private String taobaoPrice;
    private String disCountPrice;
    private int game_id;
    private String isPhone;
    private int defaultId;
    private String officalUrl;

    /**
     * 商品跳转到H5
     */
    private String jumpType;
    /**
     * 面值说明跳转URL
     */
    private String jumpExplain;

    /**
     * 兑换图片整合图片列表（长图）
     */
    private String exchangeImageList;

    /**
     * 	Apk安装地址
     */
    private String appJumpUrl;

    /**
     * 立即领取接口字段
     */
    private String copyType;

    private String operator;

    public int getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }

    /**
     * Fills only firstLetter, leaving all other strings null and all ints 0.
     */
    public GameBean(String firstLetter) {
        this.firstLetter = firstLetter;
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getDefaultLabel() {
        return defaultLabel;
    }

    public void setDefaultLabel(int defaultLabel) {
        this.defaultLabel = defaultLabel;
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

    /**
     * Returns 0 because no field is a file descriptor, the one kind of special content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel has no field names, so the Parcel constructor reads these values back purely by
     * position. Adding, removing or reordering a write without the same change there shifts every
     * later value. For example, after a dropped writeString the next readInt would consume string
     * data. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameID);
        dest.writeString(this.gameName);
        dest.writeString(this.firstLetter);
        dest.writeString(this.imgurl);
        dest.writeString(this.keyWord);
        dest.writeString(this.pinYin);
        dest.writeString(this.activityImage);
        dest.writeString(this.cpID);
        dest.writeString(this.gamePID);
        dest.writeInt(this.ordinal);
        dest.writeString(this.isPhone);
        dest.writeString(this.catalogtype);
        dest.writeString(this.displayInfo);
        dest.writeString(this.originalPrice);
        dest.writeString(this.taobaoPrice);
        dest.writeString(this.disCountPrice);
        dest.writeInt(this.game_id);
        dest.writeInt(this.defaultLabel);
        dest.writeInt(this.defaultId);
        dest.writeString(this.officalUrl);
        dest.writeString(this.jumpType);
        dest.writeString(this.exchangeImageList);
        dest.writeString(this.appJumpUrl);
        dest.writeString(this.copyType);
        dest.writeString(this.jumpExplain);
        dest.writeString(this.operator);
    }

    /**
     * The other constructors remove Java's implicit default constructor, so this one restores a
     * no-argument form: strings start null and ints 0.
     */
    public GameBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Being protected, it is reachable from this
     * package and subclasses; other code rebuilds instances through CREATOR.
     */
    protected GameBean(Parcel in) {
        this.gameID = in.readInt();
        this.gameName = in.readString();
        this.firstLetter = in.readString();
        this.imgurl = in.readString();
        this.keyWord = in.readString();
        this.pinYin = in.readString();
        this.activityImage = in.readString();
        this.cpID = in.readString();
        this.gamePID = in.readString();
        this.ordinal = in.readInt();
        this.isPhone = in.readString();
        this.catalogtype = in.readString();
        this.displayInfo = in.readString();
        this.originalPrice = in.readString();
        this.taobaoPrice = in.readString();
        this.disCountPrice = in.readString();
        this.game_id = in.readInt();
        this.defaultLabel = in.readInt();
        this.defaultId = in.readInt();
        this.officalUrl = in.readString();
        this.jumpType = in.readString();
        this.exchangeImageList = in.readString();
        this.appJumpUrl = in.readString();
        this.copyType = in.readString();
        this.jumpExplain = in.readString();
        this.operator = in.readString();
    }

    /**
     * Android locates this public static final field by the name CREATOR when unparcelling.
     * Renaming it or reducing its visibility stops a GameBean from being read back from a Parcel.
     */
    public static final Creator<GameBean> CREATOR = new Creator<GameBean>() {
        @Override
        public GameBean createFromParcel(Parcel source) {
            return new GameBean(source);
        }

        @Override
        public GameBean[] newArray(int size) {
            return new GameBean[size];
        }
    };
}
