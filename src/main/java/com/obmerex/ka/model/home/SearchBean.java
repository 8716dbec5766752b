/*
 * Holds one game search entry: its numeric id and catalogue id, names, search letters, image, jump
 * type and cpID. Each accessor stores or returns its field unchanged, with no validation.
 */
package com.obmerex.ka.model.home;

public class SearchBean {
	/**
	 * 搜索信息
	 */
	private int gameID;
	//游戏名称
	private String gameName;
	//游戏显示名称
	private String showName;
	//游戏分类ID
	private int gameCataLogID;
	/**
	 * jumpType is free text, and nothing here limits it to a fixed set of values, so callers
	 * decide how to branch on it.
	 */
	private String jumpType;
	//游戏拼音首字母
	private String keyWords;
	//首字母
	private String firstLetter;
	//游戏图片URL
	private String appImage;
	//陪玩ID
	private String cpID;
	public String getJumpType() {
		return jumpType;
	}
	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}
	/**
	 * gameID and gameCataLogID are ints, so an unset id reads as 0 rather than null.
	 */
	public int getGameID() {
		return gameID;
	}
	public void setGameID(int gameID) {
		this.gameID = gameID;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getShowName() {
		return showName;
	}
	public void setShowName(String showName) {
		this.showName = showName;
	}
	public int getGameCataLogID() {
		return gameCataLogID;
	}
	public void setGameCataLogID(int gameCataLogID) {
		this.gameCataLogID = gameCataLogID;
	}
	public String getKeyWords() {
		return keyWords;
	}
	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}
	public String getFirstLetter() {
		return firstLetter;
	}
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	public String getAppImage() {
		return appImage;
	}
	public void setAppImage(String appImage) {
		this.appImage = appImage;
	}
	public String getCpID() {
		return cpID;
	}
	public void setCpID(String cpID) {
		this.cpID = cpID;
	}
	
	
}
