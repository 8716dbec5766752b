/*
 * Packs a list of games and a list of accounts into an Android Parcel and rebuilds them.
 * writeToParcel writes game_list and then accout_list, and the Parcel constructor reads them back
 * in that same order through each element type's CREATOR.
 */
package com.obmerex.ka.model.home.rechargeGame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TemplateBean implements Parcelable{
    private List<GameBean> game_list;
    private List<AccountBean> accout_list;

    public List<GameBean> getGame_list() {
        return game_list;
    }

    public void setGame_list(List<GameBean> game_list) {
        this.game_list = game_list;
    }

    public List<AccountBean> getAccout_list() {
        return accout_list;
    }

    public void setAccout_list(List<AccountBean> accout_list) {
        this.accout_list = accout_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If these writes were reordered without also reordering the reads in
        // TemplateBean(Parcel), game data would be handed to AccountBean.CREATOR.
        dest.writeTypedList(this.game_list);
        dest.writeTypedList(this.accout_list);
    }

    public TemplateBean() {
    }

    protected TemplateBean(Parcel in) {
        this.game_list = in.createTypedArrayList(GameBean.CREATOR);
        this.accout_list = in.createTypedArrayList(AccountBean.CREATOR);
    }

    /**
     * Android needs this static CREATOR to rebuild a TemplateBean from a Parcel and to make typed
     * arrays of it.
     */
    public static final Parcelable.Creator<TemplateBean> CREATOR = new Parcelable.Creator<TemplateBean>() {
        @Override
        public TemplateBean createFromParcel(Parcel source) {
            return new TemplateBean(source);
        }

        @Override
        public TemplateBean[] newArray(int size) {
            return new TemplateBean[size];
        }
    };
}
