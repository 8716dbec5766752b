/*
 * Groups one tactics ID with a list of order entries and a single PayInfo, so several orders share
 * one price breakdown. Serializing it works only if the list implementation and each GameInfoBean
 * it holds are serializable too.
 */
package com.obmerex.ka.model.web;

import java.io.Serializable;
import java.util.List;

//合并支付的类
public class MergePayOrderBean implements Serializable
{
	private String tacticsID;//策略ID
	private List<GameInfoBean> gameInfo;//订单信息
	private PayInfo payInfo; //金额信息

	public String getTacticsID()
	{
		return tacticsID;
	}

	public void setTacticsID(String tacticsID)
	{
		this.tacticsID = tacticsID;
	}

	public List<GameInfoBean> getGameInfo()
	{
		return gameInfo;
	}

	public void setGameInfo(List<GameInfoBean> gameInfo)
	{
		this.gameInfo = gameInfo;
	}

	public PayInfo getPayInfo()
	{
		return payInfo;
	}

	public void setPayInfo(PayInfo payInfo)
	{
		this.payInfo = payInfo;
	}
}
