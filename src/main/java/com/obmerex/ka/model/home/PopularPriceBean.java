/*
 * Carries two strings for the most-popular note on phone top-up face values; the accessors store
 * and return them unchanged, and both are null until set.
 */
package com.obmerex.ka.model.home;

public class PopularPriceBean {
	/**
	 * 手机充值面值最受欢迎说明
	 */
	private String popularPrice;

	private String mostPopular;

	public String getPopularPrice() {
		return popularPrice;
	}

	public void setPopularPrice(String popularPrice) {
		this.popularPrice = popularPrice;
	}

	public String getMostPopular() {
		return mostPopular;
	}

	public void setMostPopular(String mostPopular) {
		this.mostPopular = mostPopular;
	}
}
