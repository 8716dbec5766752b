/*
 * Represents one membership level: a card image, a level name and a list of benefits, each benefit
 * a nested VipCenterBean. The outer bean only stores and returns the list reference it is given
 * and does not copy, sort or filter it, so benefitsOrdinal and levelOrdinal affect order only
 * where a caller uses them. If setUserBenefitsList is never called the list stays null, so code
 * that iterates it must check for null first.
 */
package com.obmerex.ka.model.my;

import java.util.List;

/**
 * vip详情
 */
public class VipCenterListBean {

    /**
     * cardImage :
     * levelName : 用户级别
     * userBenefitsList : [{"benefitsName":"点击测试","benefitsIconUsed":"baidu.com","benefitsIconUNUsed":"baidu.com","benefitsIconExplain":"","benefitsExplain":"分红特权","benefitsOrdinal":0,"levelOrdinal":1}]
     */

    private String cardImage;
    private String levelName;
    /**
     * The getter returns this same list instance that the setter stored, so changes made through
     * either reference show up in both places.
     */
    private List<VipCenterBean> userBenefitsList;

    /**
     * As a static nested class, a benefit can be created on its own, without an enclosing
     * VipCenterListBean instance.
     */
    public static class VipCenterBean {
        /**
         * benefitsName : 点击测试
         * benefitsIconUsed : baidu.com
         * benefitsIconUNUsed : baidu.com
         * benefitsIconExplain :
         * benefitsExplain : 分红特权
         * benefitsOrdinal : 0
         * levelOrdinal : 1
         */

        private String benefitsName;
        /**
         * benefitsIconUsed and benefitsIconUNUsed are two separate icon references, one for each
         * state, and nothing here decides which one applies.
         */
        private String benefitsIconUsed;
        private String benefitsIconUNUsed;
        private String benefitsIconExplain;
        private String benefitsExplain;
        /**
         * Both ordinals are primitive ints, so a missing value reads as 0 and cannot be told apart
         * from an explicit 0 such as the benefitsOrdinal in the sample.
         */
        private int benefitsOrdinal;
        private int levelOrdinal;

        public int getLevelOrdinal() {
            return levelOrdinal;
        }

        public void setLevelOrdinal(int levelOrdinal) {
            this.levelOrdinal = levelOrdinal;
        }

        public int getBenefitsOrdinal() {
            return benefitsOrdinal;
        }

        public void setBenefitsOrdinal(int benefitsOrdinal) {
            this.benefitsOrdinal = benefitsOrdinal;
        }

        public String getBenefitsExplain() {
            return benefitsExplain;
        }

        public void setBenefitsExplain(String benefitsExplain) {
            this.benefitsExplain = benefitsExplain;
        }

        public String getBenefitsIconUsed() {
            return benefitsIconUsed;
        }

        public void setBenefitsIconUsed(String benefitsIconUsed) {
            this.benefitsIconUsed = benefitsIconUsed;
        }

        public String getBenefitsIconExplain() {
            return benefitsIconExplain;
        }

        public void setBenefitsIconExplain(String benefitsIconExplain) {
            this.benefitsIconExplain = benefitsIconExplain;
        }

        public String getBenefitsIconUNUsed() {
            return benefitsIconUNUsed;
        }

        public void setBenefitsIconUNUsed(String benefitsIconUNUsed) {
            this.benefitsIconUNUsed = benefitsIconUNUsed;
        }

        public String getBenefitsName() {
            return benefitsName;
        }

        public void setBenefitsName(String benefitsName) {
            this.benefitsName = benefitsName;
        }
    }

    public List<VipCenterBean> getUserBenefitsList() {
        return userBenefitsList;
    }

    public void setUserBenefitsList(List<VipCenterBean> userBenefitsList) {
        this.userBenefitsList = userBenefitsList;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }


}
