/*
 * Holds one hero entry (its name, type, pinyin, keyword and images) together with the list of
 * GlorySkinBean skins offered for it.
 */
package com.obmerex.ka.model.my;

import java.util.List;

public class GloryHeroBean {
    private String heroName;
    /**
     * Type and keyword are free strings; this class checks neither of them against any set of
     * allowed values.
     */
    private String heroType;/**英雄类型**/
    /**
     * Kept as given; this class does no sorting or grouping by pinyin.
     */
    private String pinYin;
    private String heroKeyWord;/**英雄关键字**/
    private String heroImage;
    private String heroShowInfo;/**展示图片**/
    /**
     * The setter stores the given list itself, so later changes made through either reference show
     * up in both, and null is kept as null.
     */
    private List<GlorySkinBean> skinList;

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getHeroType() {
        return heroType;
    }

    public void setHeroType(String heroType) {
        this.heroType = heroType;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getHeroKeyWord() {
        return heroKeyWord;
    }

    public void setHeroKeyWord(String heroKeyWord) {
        this.heroKeyWord = heroKeyWord;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public String getHeroShowInfo() {
        return heroShowInfo;
    }

    public void setHeroShowInfo(String heroShowInfo) {
        this.heroShowInfo = heroShowInfo;
    }

    public List<GlorySkinBean> getSkinList() {
        return skinList;
    }

    public void setSkinList(List<GlorySkinBean> skinList) {
        this.skinList = skinList;
    }
}
