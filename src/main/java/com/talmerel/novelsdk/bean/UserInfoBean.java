/*
 * Holds the user's settings, counters and token as JSON fields, and can persist itself. save2Local
 * serializes the whole object with fastjson and stores it through SPUtils under the key
 * "user_info". loadUser reads that string back and parses it through FastJSONParser, so it only
 * returns saved data after save2Local has run at least once.
 */
package com.talmerel.novelsdk.bean;

import com.alibaba.fastjson.JSON;
import com.talmerel.novelsdk.util.FastJSONParser;
import com.talmerel.novelsdk.util.SPUtils;

public class UserInfoBean {

    /**
     * award_amount : 0
     * chapter_setting : 0
     * is_new : 0
     * read_time : 0
     * reward_type : 0
     * token : <token>
     * click_awards : 0
     */

    public int award_amount;
    public int chapter_setting;
    public int is_new;
    public int read_time;
    public int reward_type;
    public String token;
    public int click_awards;

    public int getAward_amount() {
        return award_amount;
    }

    public void setAward_amount(int award_amount) {
        this.award_amount = award_amount;
    }

    public int getChapter_setting() {
        return chapter_setting;
    }

    public void setChapter_setting(int chapter_setting) {
        this.chapter_setting = chapter_setting;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getRead_time() {
        return read_time;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getClick_awards() {
        return click_awards;
    }

    public void setClick_awards(int click_awards) {
        this.click_awards = click_awards;
    }

    // 本地化持久存储
    public void save2Local() {
        // fastjson serializes the bean's properties, so the stored string includes the token along
        // with every other field.
        String userJson = JSON.toJSONString(this);
        SPUtils.getInstance().putString("user_info", userJson);
    }

    public static UserInfoBean loadUser() {
        String userJson = SPUtils.getInstance().getString("user_info");
        // The returned object is detached from storage; changes to it are kept only after
        // save2Local is called on it again.
        return FastJSONParser.getBean(userJson, UserInfoBean.class);
    }
}
