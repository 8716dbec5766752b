/*
 * Models one card in a card package and makes it Parcelable, so it can travel inside an Android
 * Intent or Bundle. writeToParcel writes the six fields in a fixed order, and the protected Parcel
 * constructor reads them back in exactly that order. CREATOR is the entry point Android uses to
 * call that constructor, and the public no-argument constructor serves ordinary creation.
 */
package com.obmerex.ka.model.my;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的卡包
 */
public class MyCardPackageBean implements Parcelable {

    /**
     * cardNo :
     * cardType : 会员卡
     * cardWorth : 109 (保存成整数)
     * cardBalance : 111.32
     * expiredDate :
     * bindDate :
     */

    private String cardNo;
    private String cardType;
    /**
     * cardWorth is an int while cardBalance is a double, so a worth of 109 round-trips exactly and
     * a balance such as 111.32 is held as the nearest binary double.
     */
    private int cardWorth;
    private double cardBalance;
    private String expiredDate;
    private String bindDate;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getCardWorth() {
        return cardWorth;
    }

    public void setCardWorth(int cardWorth) {
        this.cardWorth = cardWorth;
    }

    public double getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(double cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getBindDate() {
        return bindDate;
    }

    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNo);
        dest.writeString(this.cardType);
        dest.writeInt(this.cardWorth);
        dest.writeDouble(this.cardBalance);
        dest.writeString(this.expiredDate);
        dest.writeString(this.bindDate);
    }

    public MyCardPackageBean() {
    }

    protected MyCardPackageBean(Parcel in) {
        this.cardNo = in.readString();
        this.cardType = in.readString();
        this.cardWorth = in.readInt();
        this.cardBalance = in.readDouble();
        this.expiredDate = in.readString();
        this.bindDate = in.readString();
    }

    /**
     * Android's unmarshalling looks up this public static CREATOR field by name; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MyCardPackageBean> CREATOR = new Parcelable.Creator<MyCardPackageBean>() {
        @Override
        public MyCardPackageBean createFromParcel(Parcel source) {
            return new MyCardPackageBean(source);
        }

        @Override
        public MyCardPackageBean[] newArray(int size) {
            return new MyCardPackageBean[size];
        }
    };
}
