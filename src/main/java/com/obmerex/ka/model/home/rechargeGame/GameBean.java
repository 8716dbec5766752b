package com.obmerex.ka.model.home.rechargeGame;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class GameBean implements Parcelable {
    private String game_id;
    private String name;
    private List<FieldBean> fields;

    public GameBean() {
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FieldBean> getFields() {
        return fields;
    }

    public void setFields(List<FieldBean> fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.game_id);
        dest.writeString(this.name);
        dest.writeTypedList(this.fields);
    }

    protected GameBean(Parcel in) {
        this.game_id = in.readString();
        this.name = in.readString();
        this.fields = in.createTypedArrayList(FieldBean.CREATOR);
    }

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
