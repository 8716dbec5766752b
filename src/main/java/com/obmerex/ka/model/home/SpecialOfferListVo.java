/*
 * Holds flash-sale data as a BaseVo subclass that wraps one SpecialCampaignVo, which in turn holds
 * two lists of SpecialCampaignBean offers. Readers go from the outer object to the campaign group
 * and then through either list to the individual offers. Every accessor stores and returns
 * references unchanged, so lists and Dates are shared with callers, and every reference is null
 * until set.
 */
package com.obmerex.ka.model.home;

import com.obmerex.ka.model.BaseVo;

import java.util.Date;
import java.util.List;

public class SpecialOfferListVo extends BaseVo {

	/**
	 *闪购特惠实体类
	 */

	private SpecialCampaignVo specialOfferList;

    public SpecialCampaignVo getSpecialOfferList() {
		return specialOfferList;
	}
	
	public void setSpecialOfferList(SpecialCampaignVo specialOfferList) {
		this.specialOfferList = specialOfferList;
	}

	/**
	 * SpecialCampaignVo is a non-static inner class, so each instance needs an enclosing
	 * SpecialOfferListVo and is created from outside as outer.new SpecialCampaignVo(); its
	 * constructor takes that outer reference implicitly.
	 */
	public class SpecialCampaignVo {
		
		/**特供优惠集合 */
        private List<SpecialCampaignBean> specialList ;
        
        /** 无限制闪购特惠 */
        private List<SpecialCampaignBean> unlimitList ;

		public List<SpecialCampaignBean> getSpecialList() {
			return specialList;
		}

		public void setSpecialList(List<SpecialCampaignBean> specialList) {
			this.specialList = specialList;
		}

		public List<SpecialCampaignBean> getUnlimitList() {
			return unlimitList;
		}

		public void setUnlimitList(
				List<SpecialCampaignBean> unlimitList) {
			this.unlimitList = unlimitList;
		}
		
	}
	
	/**
	 * SpecialCampaignBean is also a non-static inner class tied to an enclosing
	 * SpecialOfferListVo, even though none of its code reads that outer instance.
	 */
	public class SpecialCampaignBean {
		
		/**
		 * 目录ID
		 */
		private String catalogID;
		
		/**
		 * 充值面值
		 */
		private Integer faceValue;

		/**
		 * 充值金额图片
		 */
		private String img;
		
		/**
		 * 闪购分类
		 */
		private String status;

		/**
		 * 开始时间
		 */
		private Date beginTime;
		/**
		 * 结束时间
		 */
		private Date endTime;

		/**
		 * 库存
		 */
		private Integer stocks;
		
		/**
		 * 淘宝价格
		 */
		private String taobaoPrice;
		
		/**
		 * 官网价格
		 */
        private String webPrice;
        
        /**
		 * 	活动价格
		 */
		private String discountPrice;

		/**
		 * 充值卡片图标
		 */
		private String catalogImg;

		/**
		 * 充值卡片名称
		 */
		private String catalogName;

		/**
		 * 充值类型
		 */
		private String catalogType;

		public String getCatalogID() {
			return catalogID;
		}
		public void setCatalogID(String catalogID) {
			this.catalogID = catalogID;
		}
		public Integer getFaceValue() {
			return faceValue;
		}
		public void setFaceValue(Integer faceValue) {
			this.faceValue = faceValue;
		}
		public String getImg() {
			return img;
		}
		public void setImg(String img) {
			this.img = img;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		/**
		 * The Date getters return the stored objects themselves, so changing one through setTime
		 * changes this offer's beginTime or endTime.
		 */
		public Date getBeginTime() {
			return beginTime;
		}
		public void setBeginTime(Date beginTime) {
			this.beginTime = beginTime;
		}
		public Date getEndTime() {
			return endTime;
		}
		public void setEndTime(Date endTime) {
			this.endTime = endTime;
		}
		public Integer getStocks() {
			return stocks;
		}
		public void setStocks(Integer stocks) {
			this.stocks = stocks;
		}
		/**
		 * The three prices are strings while faceValue and stocks are Integers, so comparing
		 * prices needs parsing, and an unset faceValue or stocks is null, which throws
		 * NullPointerException if unboxed to int.
		 */
		public String getTaobaoPrice() {
			return taobaoPrice;
		}
		public void setTaobaoPrice(String taobaoPrice) {
			this.taobaoPrice = taobaoPrice;
		}
		public String getWebPrice() {
			return webPrice;
		}
		public void setWebPrice(String webPrice) {
			this.webPrice = webPrice;
		}
		public String getDiscountPrice() {
			return discountPrice;
		}
		public void setDiscountPrice(String discountPrice) {
			this.discountPrice = discountPrice;
		}
		public String getCatalogImg() {
			return catalogImg;
		}
		public void setCatalogImg(String catalogImg) {
			this.catalogImg = catalogImg;
		}
		public String getCatalogName() {
			return catalogName;
		}
		public void setCatalogName(String catalogName) {
			this.catalogName = catalogName;
		}
		public String getCatalogType() {
			return catalogType;
		}
		public void setCatalogType(String catalogType) {
			this.catalogType = catalogType;
		}
	}
}
