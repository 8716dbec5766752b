package com.obmerex.ka.model.base;

import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.PhoneFaceValueBean;
import com.obmerex.ka.model.home.PhoneFlowPriceBean;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.GameRole;
import com.obmerex.ka.model.my.MiniBannerBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.deserializer.ExtraProcessable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口返回: list为主体数据(类型随接口而定), 其余字段随接口而定, 各接口只用到其中一部分
 */
public class ResponseResult<T> extends BaseResponseResult implements ExtraProcessable {
    private T list;
    /** The answer's other fields, kept so that JSON.toJSONString(result) hands them on to the bean a caller parses. */
    private final Map<String, Object> others = new LinkedHashMap<>();
    private String account;
    private String accountBoxUpdated;
    private String accountTypeCode;
    private String accountTypeName;
    private int activeDay;
    private String activityAmount;
    private String activityStatus;
    private List<SearchGameBean> activitys;
    private double actualmoney;
    private String adID;
    private String adImgUrl;
    private String adRewardID;
    private BigDecimal adRewardValue;
    private String addTime;
    private String address;
    private String afterImage;
    private int age;
    private String alipayID;
    private String alipayNickName;
    private String android;
    private String appImage;
    private String appJumpUrl;
    private String apptype;
    private String areaID;
    private String areaName;
    private String area_list;
    private String attribution;
    private String backGroundUrl;
    private String backStageInterval;
    private int badge;
    private int balance;
    private String bandAmount;
    private String bandStatus;
    private String bandTime;
    private String banner;
    private String bannerList;
    private String beforeImage;
    private String beginTime;
    private String birthday;
    private String cardBack;
    private String cardImg;
    private String cardKind;
    private String cardKindName;
    private List<CardOrderInfoBean.CardListBean> cardList;
    private String cardNums;
    private String cardPostive;
    private int cardType;
    private int cardWorth;
    private String cardnum;
    private String catalogID;
    private String catalogType;
    private String catalogtype;
    private int checkInPoint;
    private int checkInTimes;
    private String checkStatus;
    private String checkpaypwd;
    private int classifyType;
    private String consumelist;
    private String contactEmail;
    private String countDown;
    private String countStop;
    private String couponBannerImage;
    private String couponCount;
    private String couponFacevalue;
    private String couponID;
    private List<WelfareCouponBean> couponList;
    private String couponType;
    private int couponUsedCount;
    private String cpID;
    private String cpName;
    private double critRatio;
    private String defaultLabelName;
    private List<EventBean.EventDetailsBean> endList;
    private String endTime;
    private String errMsg;
    private double exchange;
    private String exchangeAmount;
    private String exchangeImageList;
    private Date expireTime;
    private String expiredTime;
    private String faceValue;
    private String faceimgurl;
    private String fail_code;
    private double fee;
    private String firstLetter;
    private String firstState;
    private String focevser;
    private String foreGroundSize;
    private String foreGroundUrl;
    private List<PhoneDataInfoBean> fuleCardList;
    private int fullSchedule;
    private String gameAccount;
    private int gameID;
    private String gameName;
    private String gamecatalogID;
    private String gamecatalogName;
    private List<GameRole> gameroles;
    private List<SearchGameBean> games;
    private T gamesList;
    private String gender;
    private double generalBalance;
    private String giftStatus;
    private String homeList;
    private String homePageMsg;
    private String id;
    private String idCardNo;
    private String idcard;
    private String idcardstatus;
    private String identityTag;
    private String imgUrl;
    private String imgurl;
    private int income;
    private String indexMode;
    private String integral;
    private String inviteCnt;
    private String invitingWords;
    private String isFlag;
    private String isGived;
    private String isUpdate;
    private String jumpType;
    private String keyWord;
    private String labelList;
    private String levelName;
    private int levelUp;
    private String levelUpExplain;
    private int levelUpPoint;
    private String levelUpTitle;
    private double limitBalance;
    private String lockPayStatus;
    private String lovingBuyingList;
    private String lowVersion;
    private String microblogID;
    private String microblogNickName;
    private List<MiniBannerBean> miniBanners;
    private String mobilePhone;
    private List<String> mobilePhoneList;
    private String mobilephone;
    private String money;
    private String msg;
    private String name;
    private String newUserBanner;
    private String newUserUrl;
    private String nextLevelName;
    private int nextLevelPoint;
    private String nextTime;
    private String nickname;
    private List<EventBean.EventDetailsBean> notStartList;
    private String officialUrl;
    private List<EventBean.EventDetailsBean> ongoingList;
    private String operator;
    private String operatorEn;
    private int orderAmount;
    private String orderNo;
    private String orderPoint;
    private String orderSnap;
    private String orderStage;
    private String orderStatus;
    private String order_no;
    private String order_status;
    private String orderlist;
    private String paperWork;
    private String paramJson;
    private String payMoney;
    private String payString;
    private String payType;
    private String pay_type;
    private double phoneBalance;
    private List<PhoneFaceValueBean> phoneValuesList;
    private String pinYin;
    private List<SearchGameBean> pointProducts;
    private int pointSchedule;
    private String pointVal;
    private String ppType;
    private String processInterval;
    private String processType;
    private String productlist;
    private String qqID;
    private String qqNickName;
    private String queryString;
    private String realName;
    private String realname;
    private String receiveCouponStatus;
    private String rechargeBoxes;
    private String rechargeTypeCode;
    private String rechargeTypeName;
    private String rechargeWay;
    private String recommendList;
    private String redBagStage;
    private double redBagValAfter;
    private double redBagValBefore;
    private String remark;
    private String retailNum;
    private String returnCode;
    private String returnTime;
    private String returnmsg;
    private String reward;
    private double rewardRatio;
    private double rewardSum;
    private String roleID;
    private String roleName;
    private double saveMoney;
    private String saved;
    private String serverID;
    private String serverName;
    private String sessionId;
    private String shareContent;
    private String shareDetail;
    private String shareIcon;
    private String shareTitle;
    private String shareType;
    private String shareUrl;
    private int showTag;
    private String skinList;
    private String slogan;
    private String smallIcon;
    private String specialLists;
    private String specialStatus;
    private String state;
    private String staticShow;
    private String status;
    private String statusMsg;
    private String subType;
    private String switchStatus;
    private String template;
    private String thirdPartyName;
    private String title;
    private int totalPoint;
    private double totalReward;
    private String totleAmount;
    private String trends;
    private String type;
    private int unReadMark;
    private int unReadTotal;
    private String updState;
    private String url;
    private String usefulCouponList;
    private String uselessCouponList;
    private String userAccount;
    private String userGrowthLogList;
    private String userID;
    private int userLevel;
    private String userName;
    private String userOrderStageList;
    private String userPointCheckin;
    private List<PhoneFlowPriceBean> vipDataList;
    private String weChatID;
    private String weChatNickName;
    private String worthBuyingList;
    private String oStatus;
    private boolean firstLogin;
    private boolean showInvitationView;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountBoxUpdated() {
        return accountBoxUpdated;
    }

    public void setAccountBoxUpdated(String accountBoxUpdated) {
        this.accountBoxUpdated = accountBoxUpdated;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public int getActiveDay() {
        return activeDay;
    }

    public void setActiveDay(int activeDay) {
        this.activeDay = activeDay;
    }

    public String getActivityAmount() {
        return activityAmount;
    }

    public void setActivityAmount(String activityAmount) {
        this.activityAmount = activityAmount;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public List<SearchGameBean> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<SearchGameBean> activitys) {
        this.activitys = activitys;
    }

    public double getActualmoney() {
        return actualmoney;
    }

    public void setActualmoney(double actualmoney) {
        this.actualmoney = actualmoney;
    }

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public String getAdImgUrl() {
        return adImgUrl;
    }

    public void setAdImgUrl(String adImgUrl) {
        this.adImgUrl = adImgUrl;
    }

    public String getAdRewardID() {
        return adRewardID;
    }

    public void setAdRewardID(String adRewardID) {
        this.adRewardID = adRewardID;
    }

    public BigDecimal getAdRewardValue() {
        return adRewardValue;
    }

    public void setAdRewardValue(BigDecimal adRewardValue) {
        this.adRewardValue = adRewardValue;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAfterImage() {
        return afterImage;
    }

    public void setAfterImage(String afterImage) {
        this.afterImage = afterImage;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAlipayID() {
        return alipayID;
    }

    public void setAlipayID(String alipayID) {
        this.alipayID = alipayID;
    }

    public String getAlipayNickName() {
        return alipayNickName;
    }

    public void setAlipayNickName(String alipayNickName) {
        this.alipayNickName = alipayNickName;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getAppJumpUrl() {
        return appJumpUrl;
    }

    public void setAppJumpUrl(String appJumpUrl) {
        this.appJumpUrl = appJumpUrl;
    }

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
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

    public String getArea_list() {
        return area_list;
    }

    public void setArea_list(String area_list) {
        this.area_list = area_list;
    }

    public String getAttribution() {
        return attribution;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public String getBackGroundUrl() {
        return backGroundUrl;
    }

    public void setBackGroundUrl(String backGroundUrl) {
        this.backGroundUrl = backGroundUrl;
    }

    public String getBackStageInterval() {
        return backStageInterval;
    }

    public void setBackStageInterval(String backStageInterval) {
        this.backStageInterval = backStageInterval;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getBandAmount() {
        return bandAmount;
    }

    public void setBandAmount(String bandAmount) {
        this.bandAmount = bandAmount;
    }

    public String getBandStatus() {
        return bandStatus;
    }

    public void setBandStatus(String bandStatus) {
        this.bandStatus = bandStatus;
    }

    public String getBandTime() {
        return bandTime;
    }

    public void setBandTime(String bandTime) {
        this.bandTime = bandTime;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBannerList() {
        return bannerList;
    }

    public void setBannerList(String bannerList) {
        this.bannerList = bannerList;
    }

    public String getBeforeImage() {
        return beforeImage;
    }

    public void setBeforeImage(String beforeImage) {
        this.beforeImage = beforeImage;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardBack() {
        return cardBack;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getCardKind() {
        return cardKind;
    }

    public void setCardKind(String cardKind) {
        this.cardKind = cardKind;
    }

    public String getCardKindName() {
        return cardKindName;
    }

    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
    }

    public List<CardOrderInfoBean.CardListBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardOrderInfoBean.CardListBean> cardList) {
        this.cardList = cardList;
    }

    public String getCardNums() {
        return cardNums;
    }

    public void setCardNums(String cardNums) {
        this.cardNums = cardNums;
    }

    public String getCardPostive() {
        return cardPostive;
    }

    public void setCardPostive(String cardPostive) {
        this.cardPostive = cardPostive;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getCardWorth() {
        return cardWorth;
    }

    public void setCardWorth(int cardWorth) {
        this.cardWorth = cardWorth;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public String getCatalogtype() {
        return catalogtype;
    }

    public void setCatalogtype(String catalogtype) {
        this.catalogtype = catalogtype;
    }

    public int getCheckInPoint() {
        return checkInPoint;
    }

    public void setCheckInPoint(int checkInPoint) {
        this.checkInPoint = checkInPoint;
    }

    public int getCheckInTimes() {
        return checkInTimes;
    }

    public void setCheckInTimes(int checkInTimes) {
        this.checkInTimes = checkInTimes;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckpaypwd() {
        return checkpaypwd;
    }

    public void setCheckpaypwd(String checkpaypwd) {
        this.checkpaypwd = checkpaypwd;
    }

    public int getClassifyType() {
        return classifyType;
    }

    public void setClassifyType(int classifyType) {
        this.classifyType = classifyType;
    }

    public String getConsumelist() {
        return consumelist;
    }

    public void setConsumelist(String consumelist) {
        this.consumelist = consumelist;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getCountStop() {
        return countStop;
    }

    public void setCountStop(String countStop) {
        this.countStop = countStop;
    }

    public String getCouponBannerImage() {
        return couponBannerImage;
    }

    public void setCouponBannerImage(String couponBannerImage) {
        this.couponBannerImage = couponBannerImage;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getCouponFacevalue() {
        return couponFacevalue;
    }

    public void setCouponFacevalue(String couponFacevalue) {
        this.couponFacevalue = couponFacevalue;
    }

    public String getCouponID() {
        return couponID;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public List<WelfareCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<WelfareCouponBean> couponList) {
        this.couponList = couponList;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public int getCouponUsedCount() {
        return couponUsedCount;
    }

    public void setCouponUsedCount(int couponUsedCount) {
        this.couponUsedCount = couponUsedCount;
    }

    public String getCpID() {
        return cpID;
    }

    public void setCpID(String cpID) {
        this.cpID = cpID;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public double getCritRatio() {
        return critRatio;
    }

    public void setCritRatio(double critRatio) {
        this.critRatio = critRatio;
    }

    public String getDefaultLabelName() {
        return defaultLabelName;
    }

    public void setDefaultLabelName(String defaultLabelName) {
        this.defaultLabelName = defaultLabelName;
    }

    public List<EventBean.EventDetailsBean> getEndList() {
        return endList;
    }

    public void setEndList(List<EventBean.EventDetailsBean> endList) {
        this.endList = endList;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    public String getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(String exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public String getExchangeImageList() {
        return exchangeImageList;
    }

    public void setExchangeImageList(String exchangeImageList) {
        this.exchangeImageList = exchangeImageList;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getFaceimgurl() {
        return faceimgurl;
    }

    public void setFaceimgurl(String faceimgurl) {
        this.faceimgurl = faceimgurl;
    }

    public String getFail_code() {
        return fail_code;
    }

    public void setFail_code(String fail_code) {
        this.fail_code = fail_code;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getFirstState() {
        return firstState;
    }

    public void setFirstState(String firstState) {
        this.firstState = firstState;
    }

    public String getFocevser() {
        return focevser;
    }

    public void setFocevser(String focevser) {
        this.focevser = focevser;
    }

    public String getForeGroundSize() {
        return foreGroundSize;
    }

    public void setForeGroundSize(String foreGroundSize) {
        this.foreGroundSize = foreGroundSize;
    }

    public String getForeGroundUrl() {
        return foreGroundUrl;
    }

    public void setForeGroundUrl(String foreGroundUrl) {
        this.foreGroundUrl = foreGroundUrl;
    }

    public List<PhoneDataInfoBean> getFuleCardList() {
        return fuleCardList;
    }

    public void setFuleCardList(List<PhoneDataInfoBean> fuleCardList) {
        this.fuleCardList = fuleCardList;
    }

    public int getFullSchedule() {
        return fullSchedule;
    }

    public void setFullSchedule(int fullSchedule) {
        this.fullSchedule = fullSchedule;
    }

    public String getGameAccount() {
        return gameAccount;
    }

    public void setGameAccount(String gameAccount) {
        this.gameAccount = gameAccount;
    }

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

    public String getGamecatalogID() {
        return gamecatalogID;
    }

    public void setGamecatalogID(String gamecatalogID) {
        this.gamecatalogID = gamecatalogID;
    }

    public String getGamecatalogName() {
        return gamecatalogName;
    }

    public void setGamecatalogName(String gamecatalogName) {
        this.gamecatalogName = gamecatalogName;
    }

    public List<GameRole> getGameroles() {
        return gameroles;
    }

    public void setGameroles(List<GameRole> gameroles) {
        this.gameroles = gameroles;
    }

    public List<SearchGameBean> getGames() {
        return games;
    }

    public void setGames(List<SearchGameBean> games) {
        this.games = games;
    }

    public T getGamesList() {
        return gamesList;
    }

    public void setGamesList(T gamesList) {
        this.gamesList = gamesList;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public double getGeneralBalance() {
        return generalBalance;
    }

    public void setGeneralBalance(double generalBalance) {
        this.generalBalance = generalBalance;
    }

    public String getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public String getHomeList() {
        return homeList;
    }

    public void setHomeList(String homeList) {
        this.homeList = homeList;
    }

    public String getHomePageMsg() {
        return homePageMsg;
    }

    public void setHomePageMsg(String homePageMsg) {
        this.homePageMsg = homePageMsg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardstatus() {
        return idcardstatus;
    }

    public void setIdcardstatus(String idcardstatus) {
        this.idcardstatus = idcardstatus;
    }

    public String getIdentityTag() {
        return identityTag;
    }

    public void setIdentityTag(String identityTag) {
        this.identityTag = identityTag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public String getIndexMode() {
        return indexMode;
    }

    public void setIndexMode(String indexMode) {
        this.indexMode = indexMode;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getInviteCnt() {
        return inviteCnt;
    }

    public void setInviteCnt(String inviteCnt) {
        this.inviteCnt = inviteCnt;
    }

    public String getInvitingWords() {
        return invitingWords;
    }

    public void setInvitingWords(String invitingWords) {
        this.invitingWords = invitingWords;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getIsGived() {
        return isGived;
    }

    public void setIsGived(String isGived) {
        this.isGived = isGived;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getLabelList() {
        return labelList;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLevelUp() {
        return levelUp;
    }

    public void setLevelUp(int levelUp) {
        this.levelUp = levelUp;
    }

    public String getLevelUpExplain() {
        return levelUpExplain;
    }

    public void setLevelUpExplain(String levelUpExplain) {
        this.levelUpExplain = levelUpExplain;
    }

    public int getLevelUpPoint() {
        return levelUpPoint;
    }

    public void setLevelUpPoint(int levelUpPoint) {
        this.levelUpPoint = levelUpPoint;
    }

    public String getLevelUpTitle() {
        return levelUpTitle;
    }

    public void setLevelUpTitle(String levelUpTitle) {
        this.levelUpTitle = levelUpTitle;
    }

    public double getLimitBalance() {
        return limitBalance;
    }

    public void setLimitBalance(double limitBalance) {
        this.limitBalance = limitBalance;
    }

    public String getLockPayStatus() {
        return lockPayStatus;
    }

    public void setLockPayStatus(String lockPayStatus) {
        this.lockPayStatus = lockPayStatus;
    }

    public String getLovingBuyingList() {
        return lovingBuyingList;
    }

    public void setLovingBuyingList(String lovingBuyingList) {
        this.lovingBuyingList = lovingBuyingList;
    }

    public String getLowVersion() {
        return lowVersion;
    }

    public void setLowVersion(String lowVersion) {
        this.lowVersion = lowVersion;
    }

    public String getMicroblogID() {
        return microblogID;
    }

    public void setMicroblogID(String microblogID) {
        this.microblogID = microblogID;
    }

    public String getMicroblogNickName() {
        return microblogNickName;
    }

    public void setMicroblogNickName(String microblogNickName) {
        this.microblogNickName = microblogNickName;
    }

    public List<MiniBannerBean> getMiniBanners() {
        return miniBanners;
    }

    public void setMiniBanners(List<MiniBannerBean> miniBanners) {
        this.miniBanners = miniBanners;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public List<String> getMobilePhoneList() {
        return mobilePhoneList;
    }

    public void setMobilePhoneList(List<String> mobilePhoneList) {
        this.mobilePhoneList = mobilePhoneList;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewUserBanner() {
        return newUserBanner;
    }

    public void setNewUserBanner(String newUserBanner) {
        this.newUserBanner = newUserBanner;
    }

    public String getNewUserUrl() {
        return newUserUrl;
    }

    public void setNewUserUrl(String newUserUrl) {
        this.newUserUrl = newUserUrl;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public int getNextLevelPoint() {
        return nextLevelPoint;
    }

    public void setNextLevelPoint(int nextLevelPoint) {
        this.nextLevelPoint = nextLevelPoint;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<EventBean.EventDetailsBean> getNotStartList() {
        return notStartList;
    }

    public void setNotStartList(List<EventBean.EventDetailsBean> notStartList) {
        this.notStartList = notStartList;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public void setOfficialUrl(String officialUrl) {
        this.officialUrl = officialUrl;
    }

    public List<EventBean.EventDetailsBean> getOngoingList() {
        return ongoingList;
    }

    public void setOngoingList(List<EventBean.EventDetailsBean> ongoingList) {
        this.ongoingList = ongoingList;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorEn() {
        return operatorEn;
    }

    public void setOperatorEn(String operatorEn) {
        this.operatorEn = operatorEn;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPoint() {
        return orderPoint;
    }

    public void setOrderPoint(String orderPoint) {
        this.orderPoint = orderPoint;
    }

    public String getOrderSnap() {
        return orderSnap;
    }

    public void setOrderSnap(String orderSnap) {
        this.orderSnap = orderSnap;
    }

    public String getOrderStage() {
        return orderStage;
    }

    public void setOrderStage(String orderStage) {
        this.orderStage = orderStage;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(String orderlist) {
        this.orderlist = orderlist;
    }

    public String getPaperWork() {
        return paperWork;
    }

    public void setPaperWork(String paperWork) {
        this.paperWork = paperWork;
    }

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public double getPhoneBalance() {
        return phoneBalance;
    }

    public void setPhoneBalance(double phoneBalance) {
        this.phoneBalance = phoneBalance;
    }

    public List<PhoneFaceValueBean> getPhoneValuesList() {
        return phoneValuesList;
    }

    public void setPhoneValuesList(List<PhoneFaceValueBean> phoneValuesList) {
        this.phoneValuesList = phoneValuesList;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public List<SearchGameBean> getPointProducts() {
        return pointProducts;
    }

    public void setPointProducts(List<SearchGameBean> pointProducts) {
        this.pointProducts = pointProducts;
    }

    public int getPointSchedule() {
        return pointSchedule;
    }

    public void setPointSchedule(int pointSchedule) {
        this.pointSchedule = pointSchedule;
    }

    public String getPointVal() {
        return pointVal;
    }

    public void setPointVal(String pointVal) {
        this.pointVal = pointVal;
    }

    public String getPpType() {
        return ppType;
    }

    public void setPpType(String ppType) {
        this.ppType = ppType;
    }

    public String getProcessInterval() {
        return processInterval;
    }

    public void setProcessInterval(String processInterval) {
        this.processInterval = processInterval;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getProductlist() {
        return productlist;
    }

    public void setProductlist(String productlist) {
        this.productlist = productlist;
    }

    public String getQqID() {
        return qqID;
    }

    public void setQqID(String qqID) {
        this.qqID = qqID;
    }

    public String getQqNickName() {
        return qqNickName;
    }

    public void setQqNickName(String qqNickName) {
        this.qqNickName = qqNickName;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getReceiveCouponStatus() {
        return receiveCouponStatus;
    }

    public void setReceiveCouponStatus(String receiveCouponStatus) {
        this.receiveCouponStatus = receiveCouponStatus;
    }

    public String getRechargeBoxes() {
        return rechargeBoxes;
    }

    public void setRechargeBoxes(String rechargeBoxes) {
        this.rechargeBoxes = rechargeBoxes;
    }

    public String getRechargeTypeCode() {
        return rechargeTypeCode;
    }

    public void setRechargeTypeCode(String rechargeTypeCode) {
        this.rechargeTypeCode = rechargeTypeCode;
    }

    public String getRechargeTypeName() {
        return rechargeTypeName;
    }

    public void setRechargeTypeName(String rechargeTypeName) {
        this.rechargeTypeName = rechargeTypeName;
    }

    public String getRechargeWay() {
        return rechargeWay;
    }

    public void setRechargeWay(String rechargeWay) {
        this.rechargeWay = rechargeWay;
    }

    public String getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(String recommendList) {
        this.recommendList = recommendList;
    }

    public String getRedBagStage() {
        return redBagStage;
    }

    public void setRedBagStage(String redBagStage) {
        this.redBagStage = redBagStage;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRetailNum() {
        return retailNum;
    }

    public void setRetailNum(String retailNum) {
        this.retailNum = retailNum;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public double getRewardRatio() {
        return rewardRatio;
    }

    public void setRewardRatio(double rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public double getRewardSum() {
        return rewardSum;
    }

    public void setRewardSum(double rewardSum) {
        this.rewardSum = rewardSum;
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

    public double getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public String getSaved() {
        return saved;
    }

    public void setSaved(String saved) {
        this.saved = saved;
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareDetail() {
        return shareDetail;
    }

    public void setShareDetail(String shareDetail) {
        this.shareDetail = shareDetail;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShowTag() {
        return showTag;
    }

    public void setShowTag(int showTag) {
        this.showTag = showTag;
    }

    public String getSkinList() {
        return skinList;
    }

    public void setSkinList(String skinList) {
        this.skinList = skinList;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getSpecialLists() {
        return specialLists;
    }

    public void setSpecialLists(String specialLists) {
        this.specialLists = specialLists;
    }

    public String getSpecialStatus() {
        return specialStatus;
    }

    public void setSpecialStatus(String specialStatus) {
        this.specialStatus = specialStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStaticShow() {
        return staticShow;
    }

    public void setStaticShow(String staticShow) {
        this.staticShow = staticShow;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public void setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public double getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(double totalReward) {
        this.totalReward = totalReward;
    }

    public String getTotleAmount() {
        return totleAmount;
    }

    public void setTotleAmount(String totleAmount) {
        this.totleAmount = totleAmount;
    }

    public String getTrends() {
        return trends;
    }

    public void setTrends(String trends) {
        this.trends = trends;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnReadMark() {
        return unReadMark;
    }

    public void setUnReadMark(int unReadMark) {
        this.unReadMark = unReadMark;
    }

    public int getUnReadTotal() {
        return unReadTotal;
    }

    public void setUnReadTotal(int unReadTotal) {
        this.unReadTotal = unReadTotal;
    }

    public String getUpdState() {
        return updState;
    }

    public void setUpdState(String updState) {
        this.updState = updState;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsefulCouponList() {
        return usefulCouponList;
    }

    public void setUsefulCouponList(String usefulCouponList) {
        this.usefulCouponList = usefulCouponList;
    }

    public String getUselessCouponList() {
        return uselessCouponList;
    }

    public void setUselessCouponList(String uselessCouponList) {
        this.uselessCouponList = uselessCouponList;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserGrowthLogList() {
        return userGrowthLogList;
    }

    public void setUserGrowthLogList(String userGrowthLogList) {
        this.userGrowthLogList = userGrowthLogList;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOrderStageList() {
        return userOrderStageList;
    }

    public void setUserOrderStageList(String userOrderStageList) {
        this.userOrderStageList = userOrderStageList;
    }

    public String getUserPointCheckin() {
        return userPointCheckin;
    }

    public void setUserPointCheckin(String userPointCheckin) {
        this.userPointCheckin = userPointCheckin;
    }

    public List<PhoneFlowPriceBean> getVipDataList() {
        return vipDataList;
    }

    public void setVipDataList(List<PhoneFlowPriceBean> vipDataList) {
        this.vipDataList = vipDataList;
    }

    public String getWeChatID() {
        return weChatID;
    }

    public void setWeChatID(String weChatID) {
        this.weChatID = weChatID;
    }

    public String getWeChatNickName() {
        return weChatNickName;
    }

    public void setWeChatNickName(String weChatNickName) {
        this.weChatNickName = weChatNickName;
    }

    public String getWorthBuyingList() {
        return worthBuyingList;
    }

    public void setWorthBuyingList(String worthBuyingList) {
        this.worthBuyingList = worthBuyingList;
    }

    public String getoStatus() {
        return oStatus;
    }

    public void setoStatus(String oStatus) {
        this.oStatus = oStatus;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isShowInvitationView() {
        return showInvitationView;
    }

    public void setShowInvitationView(boolean showInvitationView) {
        this.showInvitationView = showInvitationView;
    }

    @Override
    public void processExtra(String key, Object value) {
        others.put(key, value);
    }

    @JSONField(unwrapped = true)
    public Map<String, Object> getOthers() {
        return others;
    }
}
