/*
 * Defines only string constants grouped into nested classes, with no state and no methods, so
 * nothing here depends on call order. URL is a lone path, the classes from Account to AppMessage
 * hold dotted names of the form prefix.operation, and H5 holds page paths and full web addresses
 * with query strings. Every field is a static final String set from literals, so the compiler
 * copies each value into the classes that read it; after a value changes, those classes must be
 * recompiled to see it.
 */
package com.obmerex.ka.contants;

public final class Apis {
    /**
     * The only constant outside the nested classes; its value starts with a slash, unlike the
     * dotted operation names below.
     */
    public final static String URL = "/appApiRoute";

    /**
     * All values here begin with user. except ADSTAT, which begins with comm., so the class a
     * constant sits in does not always give its prefix; read the value itself when matching a
     * constant to an operation.
     */
    public final static class Account {
        //可在此添加所需要的接口
        public static final String LOGIN = "user.login"; //登录
        public static final String THIRD_PARTY_LOGIN = "user.thirdPartyLogin"; //第三方登录
        public static final String REGISTER = "user.register"; //注册
        public static final String THIRD_PARTY_REGISTER = "user.thirdPartyRegiste"; //第三方注册
        public static final String THIRD_PARTY_SELECT_PHONE = "user.thirdPartyChangeMobile"; //第三方注册选择手机号
        public static final String GET_INFO = "user.getinfo";// 获取账户信息
        public static final String RESET_PWD = "user.retpwd"; //重置密码
        public static final String SET_PWD = "user.setpwd"; //设置密码

        /**
         * The one comm-prefixed value inside Account; callers still reach it as Account.ADSTAT.
         */
        public static final String ADSTAT = "comm.adStat"; // 返回广告链接点击情况
        public static final String GET_NEARLY_RECHARGES = "user.getNearlyRecharges"; //首页附近充值电话号码

        public static final String GAME_ACCOUNT = "user.gameaccount"; //账户信息
        public static final String FINANCE = "user.finance";  //财务明细
        /**
         * Game declares a GAME_ROLE too, with the value game.gamerole; the two share a simple name
         * but not a value, so the class qualifier decides which operation a caller names.
         */
        public static final String GAME_ROLE = "user.gamerole"; //游戏角色
        public static final String CARD_PACK = "user.cardpack"; //点卡包
        public static final String DEL_GAME_ROLE = "user.delgamerole"; //删除游戏
        public static final String ADD_GAME_ROLE = "user.addgamerole"; //添加游戏角色
        public static final String UPD_GAME_ROLE = "user.updgamerole"; //修改游戏角色

        public static final String CHECK_CODER = "user.checkvcoder"; //图形验证码
        public static final String CHECK_USER = "user.checkuser"; //检查用户名
        public static final String CHECK_PWD = "user.checkpwd"; //检查密码
        public static final String phone_vcoder = "user.phonevcoder"; //发送手机验证码
        public static final String UP_D_PWD = "user.updpwd"; //修改密码
        public static final String UP_D_INTO = "user.updinfo"; //完善资料
        public static final String EXIT = "user.exit"; // 安全退出
        public static final String CARD_BALANCE = "user.cardsBalance"; // 通过用户手机获取可充值的点卡包
        public static final String CARDS_BOUND = "user.cardsBound"; //用户绑定的点卡
        public static final String BIND_CARD = "user.bindcard"; //绑定点卡

        /**
         * Its value shares the Column stem with SAVE_EDIT (user.setColumn) and
         * SAVE_RECENT_RECHARGE (user.setColumnUsedInfo), a link that a search on the constant
         * names alone would not reveal.
         */
        public static final String GET_COLUMNLIST = "user.getColumnList"; // 获取每个点卡字段信息

        public static final String BINF_PHONE = "user.bindphone"; //通过手机号拉取QQ\微信的数据信息
        public static final String MODIFY_ACCOUNT = "user.editTotalBox"; //修改账号令牌、qq密码、编号、备注

        public static final String SAVE_EDIT = "user.setColumn"; // 更新账户信息

        public static final String CHECK_OLD_PHONE = "user.checkSponsorPhone"; // 验证旧手机号

        public static final String CHECK_TARGET_PHONE = "user.checkTargetPhone"; // 验证目标手机号

        public static final String CANCLE_CHANGE_PHONE = "user.cancelPhoneChange"; // 取消换绑

        public static final String COMPLETE_MISSION = "user.completeMission"; // 完成任务

        public static final String GET_LABEL_LIST = "user.getInterestLabelList"; //获取整合后的兴趣标签列表

        public static final String GET_REAL_NAME_CHECK = "user.getRealNameCheck"; // 获取是否实名认证

        public static final String USERCOUPON = "user.getUserCoupon";  // 用户优惠券

        public static final String APP_EVENT = "user.event"; // 摇骰子

        public static final String GET_MISSION_STATUS = "user.getMissionStatus"; // 获取任务完成状态

        /**
         * The constant name and value differ: the value is user.setColumnUsedInfo, while
         * GET_RECENT_RECHARGE_INFO further down reads user.getRecentRecharge, so the two do not
         * share a stem.
         */
        public static final String SAVE_RECENT_RECHARGE = "user.setColumnUsedInfo"; // 保存看过的最近一次的充值信息

        public static final String USE_INVITATION_CODE = "user.useInvitationCode"; // 使用邀请码

        public static final String CHECK_PHONE_CODE= "user.checkphonecode"; //检查手机验证码

        public static final String BIND_PHONE_CASE = "user.bindPhoneCase"; // 写入合伙人信息

        public static final String CHECK_REAL_NAME = "user.checkRealName"; // 检测是否需要实名验证

        public static final String GET_MINIBANNER = "user.getMiniBanner"; // 合伙人小图标

        public static final String GET_VIP_GROWTH_NUM = "user.getUserGrowthLogList"; // 查询vip成长值

        public static final String GET_NEW_USER_GIFT = "user.giveNewUserGift"; // 领取新手礼包

        public static final String GIFT_PACK_STATE = "user.getNoviceState"; // 判断是否显示拉新礼包按钮的状态

        public static final String GET_NEW_USER_INFO = "user.getNewUserGiftInfo"; // 新用户领取礼包状态信息

        public static final String UPD_TOKEN_STATE = "user.updTokenState"; // 修改coid当前所在位置

        public static final String UPDATEUSERAPPINFO = "user.updateUserAppInfo"; //更新用户app信息

        public static final String ADD_USER_CASE="user.addUserCase";  //添加用户案例地址

        public static final String CHECK_USER_CASE="user.checkUserCase";  //检查用户案例数量接口

        public static final String GET_USER_CASE="user.getUserCase";  // 获取用户案例地址

        public static final String DELETE_USER_CASE = "user.delUsercaseInfo"; //删除用户自己案例

        public static final String GET_USER_CHECKINFO = "user.getUserCheckInStatus"; // 用户签到状态

        public static final String GET_MONTH_CONSUM="user.getMonthConsume";   //获取用户消费信息


        public static final String GET_ACCOUNT_RECHARGE_LIST = "user.getNewAccountRechargeList";

        /**
         * Order has CHECK_PAY_PASSWORD with the value order.checkPayPassWord; the two hold
         * different strings under different prefixes and are not interchangeable.
         */
        public static final String CHECK_PAY_PWD = "user.checkPayPwd";

        public static final String GET_ACCOUNT_BOX_LIST = "user.getAccountBoxList"; //获取账号列表

        /**
         * This value, DELETE_ACCOUNT and MODIFY_ACCOUNT all end in TotalBox (addTotalBox,
         * deleteTotalBox, editTotalBox), so searching on TotalBox finds the whole family even
         * though the constant names say ACCOUNT.
         */
        public static final String ADD_GAME_ACCOUNT = "user.addTotalBox"; //添加账号

        public static final String DELETE_ACCOUNT ="user.deleteTotalBox";  //删除账号

        public static final String GET_USER_POINT_ADD = "user.getUserPointAdd";

        public static final String GET_USER_CARDBAG_BALANCE = "user.getUserCardbagBalance";

        public static final String GET_USER_PAY_CARD_LIST="user.getUserPayCardList";

        public static final String GET_PHONE_BALANCE="user.getPhoneBalance";

        public static final String GET_USER_M_M_CONSUME = "user.getUserMMConsume";

        /**
         * The values spell deviceTokenCheck and updDeviceToken, so a text search for device finds
         * the values while the constant names need DIVICE.
         */
        public static final String DIVICE_TOKEN_CHECK = "user.deviceTokenCheck";
        public static final String UPD_DIVICE_TOKEN = "user.updDeviceToken";

        public static final String GET_INFO_LIST = "user.getUserBenefitsList";

        public static final String ALI_LOGIN_SIGN = "user.getAlipayLoginSign";

        public static final String CHECK_IN = "user.checkIn"; // 用户签到

        public static final String USER_CHECK_IN_INFO = "user.userCheckInInfo"; // 获取签到信息

        public static final String EXCHANGE_CODE = "user.exchangeCode"; //兑换码

        public static final String BIND_THIRD_PARTY= "user.bindThirdParty"; // 绑定第三方

        public static final String GET_RECENT_RECHARGE_INFO = "user.getRecentRecharge"; // 获取看过的最后一次充值

        public static final String IMPORT_PRODUCT = "user.importAccountList"; //导入商品

        /**
         * Same value as USER_SHARE_LOG below; code using either constant names one operation, and
         * editing only one of them would leave the two holding different names.
         */
        public static final String SHARE_LOG = "user.addUserShareLog"; // 分享记录
        public static final String GET_INVITE_CNT = "user.getInvitedCnt"; //返回邀请好友人数和奖励
        public static final String GET_INVITE_LIST = "user.getInvitedList"; //返回邀请好友的列表

        public static final String USER_SHARE_LOG = "user.addUserShareLog";

        public static final String START_APP="user.startApp";   //插入用户启动信息

        public static final String GET_RECENT_RECHARGE_STATUS = "user.getAccLastRechargeState"; // 最近一次的充值状态

        public static final String ADD_LABEL_LIST = "user.addInterestLabel"; // 添加兴趣标签

        public static final String GET_ACCOUNT_TREND = "user.getAccountTrends";

        /**
         * Differs from GET_ACCOUNT_RECHARGE_LIST only by the word Account in the value
         * (getNewRechargeList versus getNewAccountRechargeList), so the two are easy to swap.
         */
        public static final String GET_RECHARGE_LIST = "user.getNewRechargeList";

        public static final String GET_USER_CP_BANLANCE = "user.getUserCPBanlance";

        public static final String NEW_IMPORT_CNT = "user.getNewImportCnt";

        public static final String SELECT_ACCOUNT_NUM = "user.chooseAccountList";

    }

    /**
     * Every value in this class starts with game., so unlike Account the class always matches the
     * prefix.
     */
    public final static class Game {
        public static final String GETCLASSIFY = "game.getClassifyList"; //分类列表
        public static final String GAME_LIST = "game.gamelist";  //游戏列表
        public static final String GAME_LIST_BY_TYPE_PID = "game.gameListByTypePid";
        public static final String GAME_DIR_INFO = "game.gameDirInfo";  //游戏目录信息
        public static final String GAME_DISCOUNT = "game.gameDiscount"; //虚拟充值商品
        public static final String PHONE_DISCOUNT = "game.phoneDiscount"; //话费充值金额
        public static final String PHONE_COST_LIST = "game.phonecostlist"; // 话费充值商品
        public static final String PAY_PHONE_PRICE = "game.payPhonePrice"; // 自定义充话费
        public static final String GET_PAY_PHONE_PRICE = "game.getPayPhonePrice";  //获取话费充值所要支付的价格
        public static final String DATA_PAY_DISCOUNT = "game.dataPayDiscount"; // 流量充值商品
        public static final String DATA_PAY_PRICE="game.dataPayPrice"; // 自定义流量充值
        public static final String GET_RECOMMEND_GAME_LIST = "game.getRecommGames";  //获取推荐游戏
        public static final String PRODUCTS = "game.products"; //商品列表
        public static final String GET_GAME_KEY_WORDS_BY_CATA_LOG_ID="game.getgameKeyWordsByCataLogID";
        public static final String PROMOTION_GIFT_CHECK = "game.promotionGiftCheck"; //焕新礼包信息
        public static final String HOT_SEARCH = "game.getHotSearch"; //热门搜索


        public static final String GAME_GET_PROMOTION_URL = "game.getPromotionUrl"; //推广链接

        /**
         * LIMIT_HOT_WARN and LIMIT_HOT_GAME hold setSpecialOfferWarn and getSpecialLists; the
         * values use Special where the names use LIMIT_HOT.
         */
        public static final  String LIMIT_HOT_WARN = "game.setSpecialOfferWarn";
        public static final String LIMIT_HOT_GAME = "game.getSpecialLists";
        public static final String HOME_SEARCH_LIST = "game.homePageSearch"; //首页搜索


        public static final String COUPONRE_DEFAULTCOUPON = "game.defaultCoupon"; //根据商品获取默认最优红包

        /**
         * This constant and the two after it form the KingGlory group; GLORY_SKIN_INFO_BY_HEROID
         * is the one whose value, getSkinInfoByHeroID, lacks the KingGlory stem.
         */
        public static final String GLORY_GAME_LIST = "game.getKingGloryInfo";  //获取王者英雄

        public static final String GLORY_SKIN_INFO = "game.getKingGlorySkinInfo"; //获取王者皮肤及属性

        public static final String GLORY_SKIN_INFO_BY_HEROID= "game.getSkinInfoByHeroID"; // 根据英雄id获取皮肤

        public static final String COUPONRE_COUPON_LIST = "game.userCouponList"; //充值红包

        public static final String HOME_PAGE_ACT = "game.getHomePageActivity"; // 首页活动接口

        public static final String GET_HOT_SPOT = "game.getHotSpotList"; // 首页热点资讯

        public static final String GET_SUBJECT_LIST = "game.getSubjectList"; // 专题列表

        public static final String GET_POP_GAMAIGN = "game.getPopGampaign"; // 闪屏活动

        public static final String GET_USER_PERSONAL = "game.getUserPersonalList"; // 专属玩家

        public static final String GET_READ_MARK = "game.getReadMark"; // 热点阅读是否变色

        public static final String COUPONE_CENTER_LIST = "game.getCouponCenterList"; // 优惠券

        public static final String RECEIVE_COUPON = "game.receiveCouponByID"; // 领取优惠券

        public static final String SPECIAL_CAMPAIGN = "game.getSpecialCampaignList"; //活动列表

        public static final String GET_INTERACTIVE_INFO = "game.getInteractiveInfo";  //互动街

        public static final String GET_POPULAR_PRICE = "game.getPopularPrice"; //预充值面值

        public static final String GET_COUPONE_BY_PRODUCT = "game.getCouponListByProduct"; //获取商品的优惠券面值和积分

        public static final String GET_USE_LOG_BY_EVENT_NO = "game.getUseLogByEventNo"; //通过eventNo获取使用记录

        public static final String GET_HOME_MALL = "game.getIntegralMallInfo"; //首页积分兑换

        public static final String GET_DATA_VALUE = "game.getDataValue"; //获取流量充值可以充值的流量值

        public static final String COUPONRE_COMMEND="game.couponRecommend";  //根据预充值金额，话费面值，商品金额，折扣百分比，流量面值得到红包推荐
        /**
         * PAY_MONEY and PUTVEDIOINFO carry no notes; the latter's value is game.grantRewardNotify,
         * which does not echo the constant name.
         */
        public static final String PAY_MONEY = "game.paymoney";
        public static final String PUTVEDIOINFO = "game.grantRewardNotify";
        public static final String GET_FAST_RECHARGE_LIST = "game.getFastRechargeList"; // 快速充值列表
        public static final String GET_USER_AD_REWARD = "game.getUserAdReward"; // 获得广告信息
        public static final String UPLOAD_AD_SHOW_STATUS= "game.uploadCurrentAdShowStatus"; // 上报广告
        public static final String GET_AD_INFO = "game.getAdvertisementInfo"; //广告信息

        public static final String TEMPLATE = "game.template"; //导购游戏列表
        public static final String GAME_SERVER = "game.gameserver";  //游戏区服
        /**
         * Same simple name as Account.GAME_ROLE; callers choose between game.gamerole and
         * user.gamerole only by the class they qualify with.
         */
        public static final String GAME_ROLE = "game.gamerole"; //游戏角色
        public static final String GAME_CATALOG = "game.gamecatalog"; //游戏目录
        public static final String CLASSIFY_INFO = "game.getGameInfoByCatalogID"; //按目录获取游戏信息
        public static final String GET_CORNER_CONFIG = "game.getCornerConfiguration";
        public static final String GET_APP_CLASSIFY_LIST="game.getAppClassifyList";
        public static final String GET_APP_CLASSIFY_GAME_LIST = "game.getAppClassifyGameList";
        public static final String GET_HOME_POINT_PRODUCT = "game.getHomePagePointProduct"; // 首页积分商城
        public static final String GET_POINT_BY_COUPON = "game.getPointByCoupon"; // 使用积分获得的红包
        public static final String GET_NEW_USER_LIST = "game.getNewUserProductList"; // 得到新用户商品列表
        public static final String CHECK_NEW_QUALIFY = "game.checkNewUserActivity"; // 查询新用户是否有充值记录
        public static final String GET_GAME_SEARCH_LIST = "game.gameSearchList";
        public static final String GET_OPTIMIZE_PRICE = "game.getOptimizePrice";
        public static final String GET_BOX_SUBSCRIBE_STATUS = "game.getAppSubscribedStatus"; // 百宝箱热售订阅状态查询
        public static final String SET_BOX_SUBSCRIBE_STATUS = "game.setAppSubscribedStatus"; // 热售状态设置
        /**
         * The only value in the file whose part after the dot starts with a capital letter; keep
         * its case exactly when copying it elsewhere.
         */
        public static final String CAMPAINGN_INFO = "game.CampaignInfo";
        public static final String CAMPAINCLICK="game.campaignClick";
        public static final String GO_CAMPAIGN_EXPLAIN="game.goCampaignExplain";
        public static final String GET_AUTO_IMPORT_LIST = "game.accAutoImportProduct"; // 自动导入列表
        /**
         * Same value as COUPONE_CENTER_LIST above, so the two constants name one operation; an
         * edit to just one would split them.
         */
        public static final String GET_COUPON_CENTER = "game.getCouponCenterList"; //获取现金券礼券批量领取列表
    }

    /**
     * Every value here begins with order.; early entries are lowercase after the dot, as in
     * cardinfo and card2wallet, later ones camel case, as in cancelReasonList.
     */
    public static final class Order {

        public static final String CARD_INFO = "order.cardinfo";

        public static final String STORED_INFO = "order.storedinfo";
        public static final String WALLET_INFO = "order.walletinfo"; // 钱包信息

        public static final String STATUS = "order.status";

        public static final String CARD_2_WALLET = "order.card2wallet"; //点卡到钱包

        public static final String CARD_2_WALLET_INFO =  "order.card2walletinfo";  // 查询点卡兑换到钱包信息

        public static final String CARD_PACK_2_WALLET_INFO = "order.cardpack2walletinfo";

        public static final String CANCLE_REASON = "order.cancelReasonList"; //获取取消订单原因

        public static final String ORDER_CANCLE = "order.cancel"; //取消订单

        public static final String RECHARGE_RECORD = "order.rechargerecord";  //礼包消费记录

        public static final String CARD_ORDER_INFO = "order.cardorderinfo"; //礼包消费订单详情

        public static final String RECHARGE_RECORD_INFO = "order.rechargerecordinfo"; //充值详情信息

        public static final String RECHARGE_PHONE_RECORD = "order.rechargePhonerecord"; //话费充值记录

        public static final String EXCHANGE_RECORD = "order.exchargeRecord"; //领取记录

        public static final String ACCOUNT_ORDER = "order.accountRecords"; //帐变记录

        /**
         * These three differ only in the word before OrderReward (user, active, draw), a pattern
         * the constant names GET_REWARD_STATUS, GET_REWARD and CRIT_REWARD do not follow.
         */
        public static final String GET_REWARD_STATUS  = "order.userOrderReward"; //得到 是否领取 奖励 flag

        public static final String GET_REWARD = "order.activeOrderReward"; // 获取 领取 礼包 商品 code

        public static final String CRIT_REWARD = "order.drawOrderReward"; // 免费领取

        /**
         * The four entries from here to RED_PACK_SHARE_LOG form one group; three values end in Val
         * while the share log one is shareLogClick.
         */
        public static final String TAKE_RED_PACK = "order.redBagTearVal"; // 拆取红包分享接口

        public static final String SEND_RED_PACK = "order.sendRedBagTearVal"; // 赛车活动发起拆红包接口

        public static final String RED_PACK_CRITRATIO = "order.redBagCritRatioVal"; // 红包分享重拆暴击比例接口

        public static final String RED_PACK_SHARE_LOG = "order.shareLogClick"; // 微信分享日志接口

        public static final String GET_ACTIVITY_COUPONINFO = "order.activityCouponinfo"; // 拉新二期的红包优惠券信息




        public static final String CARD_PASSWORD_RECHARGE = "order.cardPassWordRecharge";

        public static final String CHECK_PAY_PASSWORD = "order.checkPayPassWord";

        public static final String THIRD_CARD_STORD = "order.thirdcardstord";

        public static final String THIRD_CARD_ORDER_LIST = "order.thirdcardorderlist";

        public static final String THIRD_CARD_ORDER_INFO = "order.thirdcardorderinfo";

        public static final String THIRD_CARD_TYPE = "order.thirdcardtype";

        /**
         * APP_PHONE_RECHARGE, APP_RECHARGE, APP_THIRD_STORED and APP_RE_RECHARGE all have values
         * starting with app; the last sits a few lines lower, after two get operations.
         */
        public static final String APP_PHONE_RECHARGE = "order.appphonerecharge";

        public static final String APP_RECHARGE = "order.apprecharge";

        public static final String APP_THIRD_STORED = "order.appthirdstored";

        public static final String GET_LAST_RECHARGE_INFO = "order.getLastRechargeInfo"; // 查询上一次的充值记录

        public static final String GET_RE_RECHARGE_INFO = "order.getReRechargeInfo";  //获取充值失败的充值信息

        public static final String APP_RE_RECHARGE = "order.apprerecharge";  //充值失败补充补充充值

        public static final String GETORDERPAYSTATE="order.getOrderPayState";  //查询微信支付宝支付是否成功

        public static final String MERGE_ORDER_RECHARGE = "order.mergeOrderRecharge";//融合下单


    }

    /**
     * Holds only two phone-prefixed values; other phone lookups such as PHONE_ATTRIBUTION and
     * GET_PHONE_DATA_INFO live in comm, so this class is not the full set of phone operations.
     */
    public  static final  class Phone{
        public static final String PHONE_FACE_VALUE = "phone.faceValue";
        public static final String GET_VIP_DATA = "phone.getVipData";
    }

    /**
     * The class name is lowercase, so references read Apis.comm.VERSION; every value here begins
     * with comm., the same prefix as Account.ADSTAT.
     */
    public static final class comm {

        public static final String VERSION = "comm.vsersion"; //App版本

        public static final String NOTICE = "comm.notice";  //公告弹窗

        public static final String SWITCH = "comm.switch";  //提示红点
        public static final String BANNER = "comm.banner"; //轮播图
        public static final String APP_CONFIGURE="comm.getConfigure";  // 返回配置项

        public  static  final  String VOICE_CODE_ALTER="comm.voiceCodeAlert";   //语音验证码

        /**
         * Its value repeats the text after the dot of Game.GET_FAST_RECHARGE_LIST but with the
         * comm prefix, so the two name different operations.
         */
        public static final String FASTRECHARGE="comm.getFastRechargeList";

        public static final String PHONE_ATTRIBUTION="comm.phoneattribution";

        public static final String combinationMeal="comm.combinationMeal";  //平台套餐列表

        public static final String GET_PAY_TYPE = "comm.getPayTypeList"; //获取支付方式

        public static final String GET_PHONE_DATA_INFO = "comm.getPhoneDataInfo"; // 获取流量归属地

        public static final String SPLASH="comm.statrPage";  //返回启动页手机信息及客服QQ号
        public static final String APP_SLOGAN="comm.appSlogan";   //广告语
        public static final String CUSTOMER="comm.customer";  //客服信息

        public static final String TAB_CONFIG = "comm.tabBarConfig"; // 首页tab配置

        public static final String NEWBANNER = "comm.newBanner"; // 新banner

        public static final String BESTBUY = "comm.bestBuy"; //最好卖

        public static final String TOURIST_MODEL = "comm.touristModel"; // 游客模式

        public static final String GET_NO_LOGIN_DOC = "comm.getNoLoginDoc"; //游客模式新接口

    }

    /**
     * Every value begins with appMsg., a prefix with a capital letter inside it, unlike the
     * all-lowercase prefixes of the other classes.
     */
    public final static class AppMessage {
        /**
         * EMPTY names an operation, appMsg.empty; it is not an empty-string marker and should not
         * be used to test for missing text.
         */
        public static final String EMPTY = "appMsg.empty";
        public static final String GET_UNREAD = "appMsg.getUnread";
        public static final String GET_LIST = "appMsg.getList";
        public static final String DELETE = "appMsg.delete";
        public static final String HOME_MSG = "appMsg.getHomePageMsg";//首页消息
    }

    /**
     * H5活动接口
     */
    public final static class H5 {

        /**
         * 服务协议
         */
        public static final String REGISTER_RULR = "/comm/goNoviceExplain.do?keyWords=register_agreement";

        /**
         * 帮助中心
         */
        public static final String HELP_CENTER = "https://act.shop.example//appHelper/index.html?AppVersion=4";

        /**
         * 隐私政策
         */
        public static final String PRIVACY_POLICY = "/comm/goNoviceExplain.do?keyWords=PrivacyPolicy";

        /**
         * 卡物交易协议
         */
        public static final String CARD_EXCHANGE_RULR = "/comm/goNoviceExplain.do?keyWords=cardTransfer_agreement";

        /**
         * This constant and REGISTER_RULR, PRIVACY_POLICY, CARD_EXCHANGE_RULR and INVITED_RULE all
         * point at /comm/goNoviceExplain.do and differ only in the keyWords query value.
         */
        public static final String CARD_GAME_RULR = "/comm/goNoviceExplain.do?keyWords=cardTransfer_illustration";

        /**
         * Absolute address without a query string, unlike the relative keyWords paths above; code
         * joining these values to a host has to leave such full addresses untouched.
         */
        public static final String ASSREDIT_DEAL = "https://op.shop.example//comm/goPhoneCase.do";

        public static final String INVITED_RULE = "/comm/goNoviceExplain.do?keyWords=InvitedRules";

        /**
         * Relative path with a leading slash and two query parameters, back=1 and AppVersion=5;
         * since it already contains a question mark, extra parameters must be appended with an
         * ampersand.
         */
        public static final String CONSUMPTION_STATISTICS = "/user/consume/goConsumeCount.do?back=1&AppVersion=5";

        /**
         * Unlike the paths above, this one has no leading slash, as does CHICK_PLANET; the colour
         * is six hex digits without a hash sign, because a hash in a URL starts the fragment and
         * would cut the query short.
         */
        public static final String INTEGRAL_MALL = "point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5";

        /**
         * Same kind of query as INTEGRAL_MALL (back, colour, AppVersion) but given as a full https
         * address rather than a relative path.
         */
        public static final String MY_POINTS = "https://act.shop.example/point/user/pointRecord.do?back=1&color=48b8ff&AppVersion=5";

        public static final String TO_COOPERATION = "https://act.shop.example//cooperation/goIndex.html";
        /**
         * Carries a fixed classifyID in its query string, used exactly as written.
         */
        public static final String REDEEMCODE = "https://act.shop.example//appHelper/goQuestions.html?classifyID=59EDF8B6028217B2E0530C0110AC0418";

        /**
         * Shares phoneType=1, colour ffcb6b and AppVersion=5 with INTEGRAL_MALL, and like it has
         * no leading slash.
         */
        public static final String CHICK_PLANET = "chickPlanet/home.html?phoneType=1&color=ffcb6b&AppVersion=5";

        /**
         * Private, so only the two addresses below use it; the concatenations are constant
         * expressions evaluated at compile time, giving AppVersion=3 in both. Other pages here
         * write their AppVersion directly (4 or 5), and changing this field does not touch them.
         */
        private final static String APP_VERSION="3";

        public final static String GO_CP_ILLUSTRATION = "https://op.shop.example//comm/goCpIllustration.do?AppVersion="+APP_VERSION;
        public final static String INTEGRATION_ORDER_DETAILS = "https://act.shop.example//point/user/goExchangeInfo.do?AppVersion="+APP_VERSION;
        /**
         * Full address with no query string, so it carries no AppVersion.
         */
        public final static String SAFE_PROBLEM = "https://act.shop.example//user/safety/goSafetyProblemSet.html";

        /**
         * COUPIN_GET_RULE below is this same address plus #bottom, so both open one page and the
         * second asks the browser to scroll to the element named bottom; a query added after that
         * fragment would become part of the fragment.
         */
        public final static String COUPIN_USED_RULE = "https://op.shop.example//comm/goCouponRules.do";

        public final static String COUPIN_GET_RULE = "https://op.shop.example//comm/goCouponRules.do#bottom";

        /**
         * Leading slash with AppVersion=5 and fullScreen=2; as with the other relative entries, a
         * host has to be joined in front before the page can be loaded.
         */
        public final static String CHICKENFEED = "/chickFeed/chick/home.html?AppVersion=5&fullScreen=2";
    }


}
