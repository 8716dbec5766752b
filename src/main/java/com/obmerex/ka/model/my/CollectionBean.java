package com.obmerex.ka.model.my;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class CollectionBean implements Serializable {
    private String imageUrl;
    private String gameName;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
