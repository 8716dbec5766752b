/*
 * Holds the full detail of one card or top-up order as a flat set of private fields. Each field is
 * read and written only through its own getter and setter, and nothing is computed, checked or
 * converted on the way. Game, account, price, reward, red-bag, share, gift and scratch-card data
 * sit side by side, while two lists carry per-stage records and card entries. The class and both
 * element types implement Serializable, so a filled instance can be written as one object graph,
 * provided every value it holds can be serialized too.
 */
package com.obmerex.ka.model.order;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No field has an initializer, so a fresh instance holds null for every String, Date and List, 0
 * for the int fields and 0.0 for the double fields until a setter runs.
 */
public class CardOrderInfoBean implements Serializable {

    /**
     * 面值文案
     */
    private String faceValueText;
    /**
     * 游戏名
     */
    private String gameName;
    /**
     * 游戏类目
     */
    private String catalogName;
    /**
     * 游戏Icon
     */
    private String appImage;
    /**
     * 区ID
     */
    private String areaID;
    /**
     * 区名
     */
    private String areaName;
    /**
     * 服务器ID
     */
    private String serverID;
    /**
     * the server name of game
     */
    private String serverName;
    /**
     * 游戏角色名
     */
    private String roleName;
    /**
     * 游戏角色ID
     */
    private String roleID;
    /**
     * recharge numbers
     */
    private String rechargeCnt;
    /**
     * 账号类型
     */
    private String accountType;
    /**
     * 账号类型名称
     */
    private String accountTypeName;

    /**
     * 充值方式
     */
    private String rechargeType;

    /**
     * 充值方式名称
     */
    private String rechargeTypeName;

    /**
     * 充值账号
     */
    private String gameAccount;
    /**
     * 是否购游戏卡
     */
    private String orderReward;

    /**
     * 游戏卡份额
     */
    private String rewardShare;

    /**
     * 游戏卡状态
     */
    private String rewardStatus;

    /**
     * 游戏卡收益
     */
    private double rewardAmount;

    /**
     * 到期时间
     */
    private Date expireTime;
    /**
     * 下载游戏直充路径
     */
    private String appJumpUrl;
    /**
     * 复制文案
     */
    private String copyType;
    /**
     * 跳转说明
     */
    private String jumpExplain;
    /**
     * 分享类型
     */
    private String shareType;

    /**
     *  分享图文地址
     */
    private String shareDetail;

    /**
     * 分享链接地址
     */
    private String shareUrl;

    /**
     * 分享预览头像链接
     */
    private String shareIcon;

    /**
     * 分享文案
     */
    private String shareContent;

    /**
     * 分享标题
     */
    private String shareTitle;

    /**
     * 跳转类型
     */
    private String jumpType;

    /**
     * 当前红包阶段
     */
    private String redBagStage;

    /**
     * 暴击是否已领取
     */
    private String isGived;

    /**
     * 暴击倍率
     */
    private double critRatio;

    /**
     * 暴击后金额
     */
    private double redBagValAfter;

    /**
     * 暴击前金额
     */
    private double redBagValBefore;
    /*节省金额*/
    private double saveMoney;
    /**
     * result code
     */
    private String returnCode;
    /**
     * 返回码
     */
    private String retcode;

    /**
     * 返回消息
     */
    private Object retMsg;

    /**
     * 签名
     */
    private String sign;

    /**
     * 时间戳
     */
    private String timestamp;

    /**
     * 订单流水号
     */
    private String orderNo;
    /**
     * 游戏卡官方链接
     */
    private String officialUrl;
    /**
     * 充值渠道
     */
    private String rechargeWay;
    /**
     * 面值
     */
    private String faceValue;
    /**
     * 实际支付金额
     */
    private String payMoney;

    /**
     * 返回时间
     */
    private String returnTime;
    /**
    * 订单阶段
    * */
    private String orderStage;
    /**
     * 订单阶段信息
     */
    private List<OrderStageBean> orderStageBeanList;
    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 券的面额
     */
    private String couponFacevalue;
    /**
     * 最终支付价格
     */
    private String finalPrice;
    /**
     * CP名称
     */
    private String cpName;

    /**
     * the retail number of user
     */
    private String retailNum;

    /**
     * the account of user
     */
    private String userAccount;
    /**
     * 快照id
     */
    private String orderSnap;

    /**
     * 渠道支付方式
     */
    private String payType;

    /**
     * 订单卡密
     */
    private String cardNums;
    /**
     * 是否是点卡
     */
    private String ppType;
    /**
     * 游戏ID
     */
    private int gameID;

    /**
     * 积分变动值
     */
    private String orderPoint;

    /**
     * 折扣
     */
    private String activityAmount;

    /**
     * 原价
     */
    private String totleAmount;
    /**
     * 卡密列表
     */
    private List<CardListBean> cardList;

    /**
     * 合并订单号
     */
    private String mergeOrderNo;

    /**
     * 修改链接
     */
    private String modifyUrl;
    //礼物券名称
    private String giftName;
    //礼物券订单状态
    private String giftStatus;
    //礼物券类型
    private String giftType;
    //礼物券类目
    private String giftCatalogType;
    //礼物券安卓跳转链接
    private String giftAndroidUrl;
    //礼物券苹果跳转链接
    private String giftIosUrl;
    //礼物券跳转文案
    private String giftCopyType;
    //礼物券文案
    private String giftJumpExplain;
    //礼物券订单号
    private String giftOrderNo;
    //礼物券的卡密列表
    private List<CardListBean> giftCardList;
    //礼物券充值连接
    private String giftOfficialUrl;
    //礼物券跳转连接
    private String giftAppJumpUrl;
    //算力值
    private int computingPower;
    //csd价格
    private double csdPrice;
    //新用户csd兑换状态
    private String newUserCSDExchangeState;
    //用户实付
    private double userPrice;
    //刮刮乐标签
    private String scratchCardTag;
    //刮刮乐链接
    private String scratchCardUrl;
    //广告金额
    private String adRewardPrice;

    /**
     * newUserCSDExchangeState is free text with no allowed values checked, so any string or null
     * is stored and returned exactly as given.
     */
    public String getNewUserCSDExchangeState() {
        return newUserCSDExchangeState;
    }

    /**
     * csdPrice is a primitive double, so an unset value reads 0.0 and cannot be told apart from a
     * price set to zero.
     */
    public double getCsdPrice() {
        return csdPrice;
    }

    public void setCsdPrice(double csdPrice) {
        this.csdPrice = csdPrice;
    }

    public void setNewUserCSDExchangeState(String newUserCSDExchangeState) {
        this.newUserCSDExchangeState = newUserCSDExchangeState;
    }

    /**
     * computingPower is an int that defaults to 0, and its setter takes any int, negatives
     * included, without a range check.
     */
    public int getComputingPower() {
        return computingPower;
    }

    public void setComputingPower(int computingPower) {
        this.computingPower = computingPower;
    }

    /**
     * userPrice is held as a double, while payMoney and finalPrice hold prices as Strings; they
     * are separate fields and no setter keeps them in step.
     */
    public double getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(double userPrice) {
        this.userPrice = userPrice;
    }

    /**
     * scratchCardTag and scratchCardUrl are set independently, so a tag can be stored without a
     * URL and the other way round.
     */
    public String getScratchCardTag() {
        return scratchCardTag;
    }

    public void setScratchCardTag(String scratchCardTag) {
        this.scratchCardTag = scratchCardTag;
    }

    public String getScratchCardUrl() {
        return scratchCardUrl;
    }

    public void setScratchCardUrl(String scratchCardUrl) {
        this.scratchCardUrl = scratchCardUrl;
    }

    /**
     * returnCode and retcode are two distinct fields; setting one leaves the other unchanged, so a
     * reader must know which one a given source fills.
     */
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * faceValueText is not derived from faceValue or the other way round, so both must be set
     * whenever either changes.
     */
    public String getFaceValueText() {
        return faceValueText;
    }

    public void setFaceValueText(String faceValueText) {
        this.faceValueText = faceValueText;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    /**
     * areaID and areaName, like the server and role ID and name pairs below, are unrelated
     * Strings; nothing here looks a name up from its ID.
     */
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    /**
     * rechargeCnt is a count held as a String, so any arithmetic needs parsing outside this class,
     * and null or non-numeric text is stored without complaint.
     */
    public String getRechargeCnt() {
        return rechargeCnt;
    }

    public void setRechargeCnt(String rechargeCnt) {
        this.rechargeCnt = rechargeCnt;
    }

    /**
     * accountType with accountTypeName, and rechargeType with rechargeTypeName, are code and label
     * pairs kept apart; changing a code does not update its label.
     */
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

    public String getGameAccount() {
        return gameAccount;
    }

    public void setGameAccount(String gameAccount) {
        this.gameAccount = gameAccount;
    }

    /**
     * orderReward, rewardShare and rewardStatus are Strings with no fixed set of values enforced
     * here.
     */
    public String getOrderReward() {
        return orderReward;
    }

    public void setOrderReward(String orderReward) {
        this.orderReward = orderReward;
    }

    public String getRewardShare() {
        return rewardShare;
    }

    public void setRewardShare(String rewardShare) {
        this.rewardShare = rewardShare;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    /**
     * rewardAmount is a double that defaults to 0.0 and is not computed from rewardShare or any
     * other field.
     */
    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this order's
     * expiry; it is null if never set.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show
     * through here.
     */
    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * appJumpUrl, copyType, jumpExplain and jumpType are plain Strings, and no URL or format check
     * happens when they are set.
     */
    public String getAppJumpUrl() {
        return appJumpUrl;
    }

    public void setAppJumpUrl(String appJumpUrl) {
        this.appJumpUrl = appJumpUrl;
    }

    public String getCopyType() {
        return copyType;
    }

    public void setCopyType(String copyType) {
        this.copyType = copyType;
    }

    public String getJumpExplain() {
        return jumpExplain;
    }

    public void setJumpExplain(String jumpExplain) {
        this.jumpExplain = jumpExplain;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * The share type, detail, URL, icon, content and title are each set on their own, so a partly
     * filled share block is accepted.
     */
    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareDetail() {
        return shareDetail;
    }

    public void setShareDetail(String shareDetail) {
        this.shareDetail = shareDetail;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * redBagStage is stored as free text, and no order of stages is enforced between setter calls.
     */
    public String getRedBagStage() {
        return redBagStage;
    }

    public void setRedBagStage(String redBagStage) {
        this.redBagStage = redBagStage;
    }

    /**
     * isGived is a String rather than a boolean, so its meaning rests on the text the setter
     * received; it is null when never set.
     */
    public String getIsGived() {
        return isGived;
    }

    public void setIsGived(String isGived) {
        this.isGived = isGived;
    }

    /**
     * critRatio, redBagValBefore and redBagValAfter are independent doubles and none is computed
     * from the others: with ratio 2.0 and before 5.0 set, after still reads 0.0 until its own
     * setter runs.
     */
    public double getCritRatio() {
        return critRatio;
    }

    public void setCritRatio(double critRatio) {
        this.critRatio = critRatio;
    }

    public double getRedBagValAfter() {
        return redBagValAfter;
    }

    public void setRedBagValAfter(double redBagValAfter) {
        this.redBagValAfter = redBagValAfter;
    }

    public double getRedBagValBefore() {
        return redBagValBefore;
    }

    public void setRedBagValBefore(double redBagValBefore) {
        this.redBagValBefore = redBagValBefore;
    }

    /**
     * saveMoney is a double that defaults to 0.0, kept apart from the String price fields.
     */
    public double getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * retMsg is typed Object, so any value fits, but Java serialization of this bean throws
     * NotSerializableException if the held object is not Serializable.
     */
    public Object getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(Object retMsg) {
        this.retMsg = retMsg;
    }

    /**
     * sign and timestamp are stored exactly as given, and no signature is computed or checked in
     * this class.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The setter for orderNo appears after the officialUrl accessors; method order has no effect
     * on the property.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public void setOfficialUrl(String officialUrl) {
        this.officialUrl = officialUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRechargeWay() {
        return rechargeWay;
    }

    public void setRechargeWay(String rechargeWay) {
        this.rechargeWay = rechargeWay;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    /**
     * faceValue, payMoney, finalPrice, couponFacevalue, activityAmount and totleAmount all hold
     * amounts as Strings, so comparing them directly is textual: "10".compareTo("9") is negative.
     */
    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    /**
     * orderStatus, orderStage and orderStageBeanList are separate, and this class keeps none of
     * the three in step with the others.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStage() {
        return orderStage;
    }

    public void setOrderStage(String orderStage) {
        this.orderStage = orderStage;
    }

    public String getRetailNum() {
        return retailNum;
    }

    public void setRetailNum(String retailNum) {
        this.retailNum = retailNum;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * orderSnap holds an ID as a String and is not resolved to anything here.
     */
    public String getOrderSnap() {
        return orderSnap;
    }

    public void setOrderSnap(String orderSnap) {
        this.orderSnap = orderSnap;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * cardNums is a single String kept apart from cardList; setting one does not fill the other.
     */
    public String getCardNums() {
        return cardNums;
    }

    public void setCardNums(String cardNums) {
        this.cardNums = cardNums;
    }

    public String getOrderPoint() {
        return orderPoint;
    }

    public void setOrderPoint(String orderPoint) {
        this.orderPoint = orderPoint;
    }

    public String getActivityAmount() {
        return activityAmount;
    }

    public void setActivityAmount(String activityAmount) {
        this.activityAmount = activityAmount;
    }

    public String getTotleAmount() {
        return totleAmount;
    }

    public void setTotleAmount(String totleAmount) {
        this.totleAmount = totleAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this order; it is null if never set.
     */
    public List<CardListBean> getCardList() {
        return cardList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }

    /**
     * gameID is held as an int, unlike the String IDs above, so an unset value reads 0.
     */
    public int getGameID() {
        return gameID;
    }

    public void setGameID(int gameID) {
        this.gameID = gameID;
    }

    /**
     * mergeOrderNo is independent of orderNo, so both, one or neither may be set.
     */
    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    /**
     * ppType is stored as a String, not a boolean, so any text is accepted.
     */
    public String getPpType() {
        return ppType;
    }

    public void setPpType(String ppType) {
        this.ppType = ppType;
    }

    public String getModifyUrl() {
        return modifyUrl;
    }

    public void setModifyUrl(String modifyUrl) {
        this.modifyUrl = modifyUrl;
    }

    /**
     * The gift fields parallel the order's card, jump and URL fields but are stored separately, so
     * setting a gift value never touches its order counterpart.
     */
    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGiftCatalogType() {
        return giftCatalogType;
    }

    public void setGiftCatalogType(String giftCatalogType) {
        this.giftCatalogType = giftCatalogType;
    }

    /**
     * giftAndroidUrl and giftIosUrl are stored side by side, and this class does not choose
     * between them.
     */
    public String getGiftAndroidUrl() {
        return giftAndroidUrl;
    }

    public void setGiftAndroidUrl(String giftAndroidUrl) {
        this.giftAndroidUrl = giftAndroidUrl;
    }

    public String getGiftIosUrl() {
        return giftIosUrl;
    }

    public void setGiftIosUrl(String giftIosUrl) {
        this.giftIosUrl = giftIosUrl;
    }

    public String getGiftCopyType() {
        return giftCopyType;
    }

    public void setGiftCopyType(String giftCopyType) {
        this.giftCopyType = giftCopyType;
    }

    public String getGiftJumpExplain() {
        return giftJumpExplain;
    }

    public void setGiftJumpExplain(String giftJumpExplain) {
        this.giftJumpExplain = giftJumpExplain;
    }

    public String getGiftOrderNo() {
        return giftOrderNo;
    }

    public void setGiftOrderNo(String giftOrderNo) {
        this.giftOrderNo = giftOrderNo;
    }

    /**
     * Works like getCardList: the returned list is the stored one, so changes made through it
     * reach this bean.
     */
    public List<CardListBean> getGiftCardList() {
        return giftCardList;
    }

    public void setGiftCardList(List<CardListBean> giftCardList) {
        this.giftCardList = giftCardList;
    }

    public String getGiftOfficialUrl() {
        return giftOfficialUrl;
    }

    public void setGiftOfficialUrl(String giftOfficialUrl) {
        this.giftOfficialUrl = giftOfficialUrl;
    }

    public String getGiftAppJumpUrl() {
        return giftAppJumpUrl;
    }

    public void setGiftAppJumpUrl(String giftAppJumpUrl) {
        this.giftAppJumpUrl = giftAppJumpUrl;
    }

    /**
     * adRewardPrice is a String amount, whereas AdRewardInfoBean holds its value as a BigDecimal,
     * and no conversion links the two.
     */
    public String getAdRewardPrice() {
        return adRewardPrice;
    }

    public void setAdRewardPrice(String adRewardPrice) {
        this.adRewardPrice = adRewardPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getCouponFacevalue() {
        return couponFacevalue;
    }

    public void setCouponFacevalue(String couponFacevalue) {
        this.couponFacevalue = couponFacevalue;
    }

    /**
     * The elements are OrderStageBean, which implements Serializable, so the list serializes
     * whenever its List implementation does.
     */
    public List<OrderStageBean> getOrderStageBeanList() {
        return orderStageBeanList;
    }

    public void setOrderStageBeanList(List<OrderStageBean> orderStageBeanList) {
        this.orderStageBeanList = orderStageBeanList;
    }

    /**
     * One card entry, used for both cardList and giftCardList; it implements Serializable so those
     * lists can be written out with the order.
     */
    public static class CardListBean implements Serializable {
        //卡号
        private String cardNo;
        //卡密
        private String cardPwd;
        //卡密状态
        private String cardStatus;
        //卡密时间
        private String cardTime;
        /**
         * 卡密备注
         */
        private String cardRemark;
        /**
         * 卡密有效期
         */
        private String validPeriod;

        /**
         * cardNo and cardPwd are independent Strings, so an entry may carry either, both or
         * neither.
         */
        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardPwd() {
            return cardPwd;
        }

        public void setCardPwd(String cardPwd) {
            this.cardPwd = cardPwd;
        }

        /**
         * cardStatus and cardTime are free text; cardTime is a String, not a Date, so no date
         * parsing happens here.
         */
        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getCardTime() {
            return cardTime;
        }

        public void setCardTime(String cardTime) {
            this.cardTime = cardTime;
        }

        public String getCardRemark() {
            return cardRemark;
        }

        public void setCardRemark(String cardRemark) {
            this.cardRemark = cardRemark;
        }

        /**
         * validPeriod is also a String and is kept apart from the order's expireTime Date.
         */
        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }
    }
}
