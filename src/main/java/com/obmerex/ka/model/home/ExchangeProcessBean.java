/*
 * Pairs one exchange step's image with an ordinal; the ordinal is an int, so an unset one reads as
 * 0.
 */
package com.obmerex.ka.model.home;

public class ExchangeProcessBean {

    private String exchangeImage;
    private int ordinal;

    public String getExchangeImage() {
        return exchangeImage;
    }

    public void setExchangeImage(String exchangeImage) {
        this.exchangeImage = exchangeImage;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }
}
