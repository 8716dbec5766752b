package com.obmerex.ka.model.home.rechargeGame;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountBean implements Parcelable {
    private String name;
    private String type;
    private String text;
    private String data;

    public AccountBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.text);
        dest.writeString(this.data);
    }

    protected AccountBean(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.text = in.readString();
        this.data = in.readString();
    }

    public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel source) {
            return new AccountBean(source);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };
}
