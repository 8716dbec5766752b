package com.obmerex.ka.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * Bean parsed from the API response by field name.
 */
public class AppMergeOrderBean implements Serializable {
    private String tacticsID;
    private String channel;
    private List<MergeOrderRechargeInfoBean> rechargeInfoList;
    private String appPayKeyStore;
    private String payPassword;
    private String payType;
    private String adRewardID;

    public static class MergeOrderRechargeInfoBean implements Serializable {
        private String promotionProductID;
        private Integer orderAmount;
        private int num;
        private String playerAccount;
        private String gameAccount;
        private String rechargeType;
        private String rechargeTypeName;
        private String accountType;
        private String accountTypeName;
        private String areaID;
        private String areaName;
        private String serverID;
        private String serverName;
        private String roleID;
        private String roleName;

        public String getPromotionProductID() {
            return promotionProductID;
        }

        public void setPromotionProductID(String promotionProductID) {
            this.promotionProductID = promotionProductID;
        }

        public Integer getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(Integer orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPlayerAccount() {
            return playerAccount;
        }

        public void setPlayerAccount(String playerAccount) {
            this.playerAccount = playerAccount;
        }

        public String getGameAccount() {
            return gameAccount;
        }

        public void setGameAccount(String gameAccount) {
            this.gameAccount = gameAccount;
        }

        public String getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(String rechargeType) {
            this.rechargeType = rechargeType;
        }

        public String getRechargeTypeName() {
            return rechargeTypeName;
        }

        public void setRechargeTypeName(String rechargeTypeName) {
            this.rechargeTypeName = rechargeTypeName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountTypeName() {
            return accountTypeName;
        }

        public void setAccountTypeName(String accountTypeName) {
            this.accountTypeName = accountTypeName;
        }

        public String getAreaID() {
            return areaID;
        }

        public void setAreaID(String areaID) {
            this.areaID = areaID;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getServerID() {
            return serverID;
        }

        public void setServerID(String serverID) {
            this.serverID = serverID;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getRoleID() {
            return roleID;
        }

        public void setRoleID(String roleID) {
            this.roleID = roleID;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }

    public String getTacticsID() {
        return tacticsID;
    }

    public void setTacticsID(String tacticsID) {
        this.tacticsID = tacticsID;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<MergeOrderRechargeInfoBean> getRechargeInfoList() {
        return rechargeInfoList;
    }

    public void setRechargeInfoList(List<MergeOrderRechargeInfoBean> rechargeInfoList) {
        this.rechargeInfoList = rechargeInfoList;
    }

    public String getAppPayKeyStore() {
        return appPayKeyStore;
    }

    public void setAppPayKeyStore(String appPayKeyStore) {
        this.appPayKeyStore = appPayKeyStore;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAdRewardID() {
        return adRewardID;
    }

    public void setAdRewardID(String adRewardID) {
        this.adRewardID = adRewardID;
    }
}
