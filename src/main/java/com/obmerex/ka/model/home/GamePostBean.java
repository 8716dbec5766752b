package com.obmerex.ka.model.home;

import android.os.Parcel;
import android.os.Parcelable;

public class GamePostBean implements Parcelable {
    private String id;
    private String name;

    public GamePostBean() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected GamePostBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<GamePostBean> CREATOR = new Creator<GamePostBean>() {
        @Override
        public GamePostBean createFromParcel(Parcel source) {
            return new GamePostBean(source);
        }

        @Override
        public GamePostBean[] newArray(int size) {
            return new GamePostBean[size];
        }
    };
}
