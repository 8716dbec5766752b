package com.obmerex.ka.model.home;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ProductsGameBean implements Parcelable {
    private int cpID;
    private String cpName;
    private int defaultGID;
    private String rechargeWay;
    private String tips;
    private List<String> list;
    private int cardCount;//单次可购张数

    public ProductsGameBean() {
    }

    public int getCpID() {
        return cpID;
    }

    public void setCpID(int cpID) {
        this.cpID = cpID;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public int getDefaultGID() {
        return defaultGID;
    }

    public void setDefaultGID(int defaultGID) {
        this.defaultGID = defaultGID;
    }

    public String getRechargeWay() {
        return rechargeWay;
    }

    public void setRechargeWay(String rechargeWay) {
        this.rechargeWay = rechargeWay;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cpID);
        dest.writeString(this.cpName);
        dest.writeInt(this.defaultGID);
        dest.writeString(this.rechargeWay);
        dest.writeString(this.tips);
        dest.writeStringList(this.list);
        dest.writeInt(this.cardCount);
    }

    protected ProductsGameBean(Parcel in) {
        this.cpID = in.readInt();
        this.cpName = in.readString();
        this.defaultGID = in.readInt();
        this.rechargeWay = in.readString();
        this.tips = in.readString();
        this.list = in.createStringArrayList();
        this.cardCount = in.readInt();
    }

    public static final Creator<ProductsGameBean> CREATOR = new Creator<ProductsGameBean>() {
        @Override
        public ProductsGameBean createFromParcel(Parcel source) {
            return new ProductsGameBean(source);
        }

        @Override
        public ProductsGameBean[] newArray(int size) {
            return new ProductsGameBean[size];
        }
    };
}
