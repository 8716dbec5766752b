package com.obmerex.ka.model.pay;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class CardBean implements Serializable {
    private double cardBalance;

    public double getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(double cardBalance) {
        this.cardBalance = cardBalance;
    }
}
