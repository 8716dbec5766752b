/*
 * Carries one card kind's ID, name, two exchange rates, face values and a phone-card flag, and
 * implements Parcelable so it can be written into a Parcel and rebuilt from one, for example when
 * passed between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and types, or values are read into the wrong fields.
 */
package com.obmerex.ka.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInformationBean implements Parcelable{

    private String cardkindId;
    private String cardKindName;
    private double exchange;
    private double payExchange;
    private String faceValues;

    public String getCardkindId() {
        return cardkindId;
    }

    public void setCardkindId(String cardkindId) {
        this.cardkindId = cardkindId;
    }

    public String getCardKindName() {
        return cardKindName;
    }

    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
    }

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    public double getPayExchange() {
        return payExchange;
    }

    public void setPayExchange(double payExchange) {
        this.payExchange = payExchange;
    }

    public String getFaceValues() {
        return faceValues;
    }

    public void setFaceValues(String faceValues) {
        this.faceValues = faceValues;
    }

    /**
     * Declared apart from the other fields but still written and read last in the parcel sequence.
     */
    private String isPhoneCard;

    public String getIsPhoneCard() {
        return isPhoneCard;
    }

    public void setIsPhoneCard(String isPhoneCard) {
        this.isPhoneCard = isPhoneCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: two strings, two doubles, two strings; the Parcel constructor reads the same
        // sequence, so a new field must be added at the same position in both.
        dest.writeString(this.cardkindId);
        dest.writeString(this.cardKindName);
        dest.writeDouble(this.exchange);
        dest.writeDouble(this.payExchange);
        dest.writeString(this.faceValues);
        dest.writeString(this.isPhoneCard);
    }

    /**
     * Lets code build an empty bean and fill it through setters; doubles start at 0.0 and strings
     * at null.
     */
    public CardInformationBean() {
    }

    protected CardInformationBean(Parcel in) {
        this.cardkindId = in.readString();
        this.cardKindName = in.readString();
        this.exchange = in.readDouble();
        this.payExchange = in.readDouble();
        this.faceValues = in.readString();
        this.isPhoneCard = in.readString();
    }

    /**
     * Android requires this static CREATOR field to rebuild instances from a Parcel; newArray
     * supplies typed arrays of the given size.
     */
    public static final Parcelable.Creator<CardInformationBean> CREATOR = new Parcelable.Creator<CardInformationBean>() {
        @Override
        public CardInformationBean createFromParcel(Parcel source) {
            return new CardInformationBean(source);
        }

        @Override
        public CardInformationBean[] newArray(int size) {
            return new CardInformationBean[size];
        }
    };
}
