/*
 * Holds one stored-value card's number, type, face worth, balance, expiry and bind dates, plus a
 * selection flag, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor form a pair that must read and write the same fields in the same order
 * and types. CREATOR is the entry the platform calls to rebuild single instances and arrays from a
 * parcel.
 */
package com.obmerex.ka.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class CardPackagePayBean implements Parcelable{
    private String cardNo;//卡号
    private String cardType;//卡类型
    private int cardWorth;//卡面值
    private double cardBalance;//卡余额
    private String expiredDate;//卡过期的日期;
    private String bindDate;//绑定日期
    /**
     * Although this looks like view state, it is written to the parcel as well, so a copy rebuilt
     * from a parcel keeps its selected state.
     */
    private boolean isClick;//是否被点击了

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

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every written value is a string or a primitive, and none is a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format, and the constructor reads in the same
        // order. A new field must go into both places at the same position, or every later field
        // is read misaligned.
        dest.writeString(this.cardNo);
        dest.writeString(this.cardType);
        dest.writeInt(this.cardWorth);
        dest.writeDouble(this.cardBalance);
        dest.writeString(this.expiredDate);
        dest.writeString(this.bindDate);
        // A boolean is written as a byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isClick ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the strings null, the numbers 0 and isClick false. A null string written with
     * writeString reads back as null.
     */
    public CardPackagePayBean() {
    }

    /**
     * Reached through CREATOR, which passes the parcel positioned at the first written field.
     */
    protected CardPackagePayBean(Parcel in) {
        this.cardNo = in.readString();
        this.cardType = in.readString();
        this.cardWorth = in.readInt();
        this.cardBalance = in.readDouble();
        this.expiredDate = in.readString();
        this.bindDate = in.readString();
        this.isClick = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CardPackagePayBean> CREATOR = new Parcelable.Creator<CardPackagePayBean>() {
        @Override
        public CardPackagePayBean createFromParcel(Parcel source) {
            return new CardPackagePayBean(source);
        }

        @Override
        public CardPackagePayBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when it reads
            // typed arrays.
            return new CardPackagePayBean[size];
        }
    };
}
