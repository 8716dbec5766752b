package com.obmerex.ka.model.home;

import java.io.Serializable;

public class GameDirectoryBean implements Serializable {
    private String appImage;
    private String gameName;

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
