/*
 * Holds the IDs that tie a catalog, product and game to a tactics entry and an ad, as a
 * Serializable value whose accessors only store and return fields without any checks.
 */
package com.obmerex.ka.model.home.rechargeGame;

import java.io.Serializable;

public class GameInfoForAdBean implements Serializable {
	/**
	 * These IDs are boxed Integers, so an unset ID is null rather than 0, and a caller that
	 * unboxes one must check for null first.
	 */
	private Integer catalogID;
	private Integer productID;
    private Integer gameID;
    private String tacticsID;
    private String adID;
    public Integer getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(Integer catalogID) {
        this.catalogID = catalogID;
    }

    public Integer getProductID() {
        return productID;
    }

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public Integer getGameID() {
        return gameID;
    }

    public void setGameID(Integer gameID) {
        this.gameID = gameID;
    }

    public String getTacticsID() {
        return tacticsID;
    }

    public void setTacticsID(String tacticsID) {
        this.tacticsID = tacticsID;
    }

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }
}
