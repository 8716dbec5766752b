/*
 * Carries one card's details together with two lists of order records, and lets both move between
 * Android components as a Parcel. CardInfoBean writes its twelve scalar fields in a fixed order
 * and then hands each list to writeTypedList, which calls the nested OrderlistBean's own
 * writeToParcel for every element. Reading runs the same sequence through the Parcel constructors
 * and the two CREATOR fields. A Parcel stores values without names, so each class's write order
 * and read order must stay identical. Outside parcelling, instances are created empty and filled
 * through setters, with no validation.
 */
package com.obmerex.ka.model.home.cardRecharge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 狗粮卡信息实体类
 */

@SuppressWarnings("ALL")
public class CardInfoBean implements Parcelable {

    private String cardNum;
    /**
     * cardType, cardWorth and balance are ints and go through writeInt and readInt, while every
     * other scalar field is a String; changing a field's type means changing both the write call
     * and the read call.
     */
    private int cardType;
    private String isFlag;
    private String expiredTime;
    private int cardWorth;
    private int balance;
    private String userID;
    private String userName;
    private String bandAmount;
    private String bandTime;
    private String bandStatus;
    private String mobilePhone;
    /**
     * orderlist and consumelist share the OrderlistBean element type, so one CREATOR rebuilds
     * both; a null list is written as null and read back as null, not as an empty list.
     */
    private List<OrderlistBean> orderlist;
    private List<OrderlistBean> consumelist;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getCardWorth() {
        return cardWorth;
    }

    public void setCardWorth(int cardWorth) {
        this.cardWorth = cardWorth;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBandAmount() {
        return bandAmount;
    }

    public void setBandAmount(String bandAmount) {
        this.bandAmount = bandAmount;
    }

    public String getBandTime() {
        return bandTime;
    }

    public void setBandTime(String bandTime) {
        this.bandTime = bandTime;
    }

    public String getBandStatus() {
        return bandStatus;
    }

    public void setBandStatus(String bandStatus) {
        this.bandStatus = bandStatus;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    public List<OrderlistBean> getConsumelist() {
        return consumelist;
    }

    public void setConsumelist(List<OrderlistBean> consumelist) {
        this.consumelist = consumelist;
    }

    /**
     * One record inside orderlist or consumelist. It implements Parcelable itself so that the
     * outer writeTypedList and createTypedArrayList calls can flatten and rebuild each element.
     */
    public static class OrderlistBean implements Parcelable {

        private String orderNo;
        private String addTime;
        private String rechargeTime;
        private int orderAmount;
        private int exchangeAmount;
        private int payAmount;
        private String rechargeWay;
        private String supplyMsg;
        private String orderStatus;
        private String payType;
        private int cpID;
        private String cpName;
        private String playerAccount;
        private String ip;
        private String retailNum;
        private String cType;
        private String mobilePhone;
        private String accoutName;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }

        public int getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(int orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getExchangeAmount() {
            return exchangeAmount;
        }

        public void setExchangeAmount(int exchangeAmount) {
            this.exchangeAmount = exchangeAmount;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public String getRechargeWay() {
            return rechargeWay;
        }

        public void setRechargeWay(String rechargeWay) {
            this.rechargeWay = rechargeWay;
        }

        public String getSupplyMsg() {
            return supplyMsg;
        }

        public void setSupplyMsg(String supplyMsg) {
            this.supplyMsg = supplyMsg;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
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

        public String getPlayerAccount() {
            return playerAccount;
        }

        public void setPlayerAccount(String playerAccount) {
            this.playerAccount = playerAccount;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getRetailNum() {
            return retailNum;
        }

        public void setRetailNum(String retailNum) {
            this.retailNum = retailNum;
        }

        public String getcType() {
            return cType;
        }

        public void setcType(String cType) {
            this.cType = cType;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getAccoutName() {
            return accoutName;
        }

        public void setAccoutName(String accoutName) {
            this.accoutName = accoutName;
        }

        /**
         * Returns 0 because no field holds a file descriptor; the outer class returns 0 for the
         * same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderNo);
            dest.writeString(this.addTime);
            dest.writeString(this.rechargeTime);
            dest.writeInt(this.orderAmount);
            dest.writeInt(this.exchangeAmount);
            dest.writeInt(this.payAmount);
            dest.writeString(this.rechargeWay);
            dest.writeString(this.supplyMsg);
            dest.writeString(this.orderStatus);
            dest.writeString(this.payType);
            dest.writeInt(this.cpID);
            dest.writeString(this.cpName);
            dest.writeString(this.playerAccount);
            dest.writeString(this.ip);
            dest.writeString(this.retailNum);
            dest.writeString(this.cType);
            dest.writeString(this.mobilePhone);
            dest.writeString(this.accoutName);
        }

        /**
         * An explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes Java's implicit default one. Code that builds records by hand and fills them
         * through setters depends on it.
         */
        public OrderlistBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote. Swapping two reads of the same type,
         * such as orderAmount and payAmount, silently swaps their values, while a mismatched type
         * misaligns every read after it.
         */
        protected OrderlistBean(Parcel in) {
            this.orderNo = in.readString();
            this.addTime = in.readString();
            this.rechargeTime = in.readString();
            this.orderAmount = in.readInt();
            this.exchangeAmount = in.readInt();
            this.payAmount = in.readInt();
            this.rechargeWay = in.readString();
            this.supplyMsg = in.readString();
            this.orderStatus = in.readString();
            this.payType = in.readString();
            this.cpID = in.readInt();
            this.cpName = in.readString();
            this.playerAccount = in.readString();
            this.ip = in.readString();
            this.retailNum = in.readString();
            this.cType = in.readString();
            this.mobilePhone = in.readString();
            this.accoutName = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild instances from a Parcel; the outer
         * class also passes it to createTypedArrayList for both lists.
         */
        public static final Creator<OrderlistBean> CREATOR = new Creator<OrderlistBean>() {
            @Override
            public OrderlistBean createFromParcel(Parcel source) {
                return new OrderlistBean(source);
            }

            @Override
            public OrderlistBean[] newArray(int size) {
                return new OrderlistBean[size];
            }
        };
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNum);
        dest.writeInt(this.cardType);
        dest.writeString(this.isFlag);
        dest.writeString(this.expiredTime);
        dest.writeInt(this.cardWorth);
        dest.writeInt(this.balance);
        dest.writeString(this.userID);
        dest.writeString(this.userName);
        dest.writeString(this.bandAmount);
        dest.writeString(this.bandTime);
        dest.writeString(this.bandStatus);
        dest.writeString(this.mobilePhone);
        dest.writeTypedList(this.orderlist);
        dest.writeTypedList(this.consumelist);
    }

    /**
     * Kept for the same reason as the nested class: the Parcel constructor would otherwise remove
     * the implicit default constructor that setter-based code uses.
     */
    public CardInfoBean() {
    }

    /**
     * Mirrors writeToParcel step for step: twelve scalars, then orderlist, then consumelist.
     * createTypedArrayList always builds an ArrayList, so a card sent with another List
     * implementation comes back holding ArrayLists with equal contents.
     */
    protected CardInfoBean(Parcel in) {
        this.cardNum = in.readString();
        this.cardType = in.readInt();
        this.isFlag = in.readString();
        this.expiredTime = in.readString();
        this.cardWorth = in.readInt();
        this.balance = in.readInt();
        this.userID = in.readString();
        this.userName = in.readString();
        this.bandAmount = in.readString();
        this.bandTime = in.readString();
        this.bandStatus = in.readString();
        this.mobilePhone = in.readString();
        this.orderlist = in.createTypedArrayList(OrderlistBean.CREATOR);
        this.consumelist = in.createTypedArrayList(OrderlistBean.CREATOR);
    }

    /**
     * Entry point Android uses to recreate a card from a Parcel; newArray only allocates an empty
     * array of the requested size for the framework to fill.
     */
    public static final Parcelable.Creator<CardInfoBean> CREATOR = new Parcelable.Creator<CardInfoBean>() {
        @Override
        public CardInfoBean createFromParcel(Parcel source) {
            return new CardInfoBean(source);
        }

        @Override
        public CardInfoBean[] newArray(int size) {
            return new CardInfoBean[size];
        }
    };
}
