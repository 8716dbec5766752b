/*
 * Holds one account's profile, point, level and linked-account values as a mutable object with a
 * getter and setter per field and no other logic. Every setter stores its argument unchanged and
 * every getter returns the stored value, so no field is validated, derived from another or kept in
 * step with another; for example, nothing here ties userLevel to totalPoint or levelName. Fields
 * never set keep Java defaults: null for strings, 0 for int and double, false for boolean.
 */
package com.obmerex.ka.model.account;

public class UserBean {

	/**
	 * Like every String field here, this accepts null or an empty value without complaint, so
	 * callers must check before using it.
	 */
	private String userId;
	private String sessionId;
	private String checkpaypwd;
	private String nickname;
	private String gender;
	private String birthday;
	private String realname;
	private String idcard;
	private String mobilephone;
	private String address;
	private String faceimgurl;
	private String idcardstatus;
	private String vcoder;
	/**
	 * The int fields cannot express absence: a value never set and a value set to 0 both read back
	 * as 0, so a caller cannot tell an unloaded count from a real zero.
	 */
	private int totalPoint;
	private int userLevel;
	/**
	 * nextLevelPoint, levelUpPoint, pointSchedule and fullSchedule are stored independently of
	 * totalPoint; any progress such as pointSchedule out of fullSchedule must be computed by the
	 * caller, and integer division by an unset fullSchedule of 0 throws ArithmeticException.
	 */
	private int nextLevelPoint;
	private int levelUpPoint;
	private String lastCheckIn;
	private int checkInTimes;
	private String lastTotalChange;
	private int exchangerTimes;
	private int exchangerPoint;
	private String invitingWords;
	private String levelName;
	private String nextLevelName;
	private String shakeStatus;
	private String fingerStatus;
	/**
	 * A boolean field defaults to false, so an instance built without calling setFirstLogin
	 * reports isFirstLogin() as false.
	 */
	private boolean firstLogin;
	private int income;
	private String identityTag;
	private int age;
	private String contactEmail;
	private String accountBoxUpdated;
	private int pointSchedule;
	private int fullSchedule;
	private String lockPayStatus;
	private String type;
	private String loginName;
	/**
	 * Held as a double, so decimal amounts carry binary rounding: adding 0.1 and 0.2 gives
	 * 0.30000000000000004, not 0.3, which matters when totals are compared for equality or shown
	 * unformatted.
	 */
	private double rewardSum;

	/**
	 * Java allows fields and methods in any order, so placing rewardSum's accessors before the
	 * remaining field declarations has no effect on behaviour.
	 */
	public double getRewardSum() {
		return rewardSum;
	}

	public void setRewardSum(double rewardSum) {
		this.rewardSum = rewardSum;
	}

	/**
	 * Four pairs of ID and nickname strings; each is set separately, so an ID may be present while
	 * its nickname is null, or the reverse.
	 */
	private String weChatID;
	private String weChatNickName;
	private String qqID;
	private String qqNickName;
	private String microblogID;
	private String microblogNickName;
	private String alipayID;
	private String alipayNickName;
	private boolean showInvitationView;
	private String lastLoginModel;

	public String getInvitingWords() {
		return invitingWords;
	}

	public void setInvitingWords(String invitingWords) {
		this.invitingWords = invitingWords;
	}

	public int getIncome() {
		return income;
	}

	public void setIncome(int income) {
		this.income = income;
	}

	/**
	 * Stored as a String rather than a boolean, so its values are whatever text the caller sets.
	 */
	public String getAccountBoxUpdated() {
		return accountBoxUpdated;
	}

	public void setAccountBoxUpdated(String accountBoxUpdated) {
		this.accountBoxUpdated = accountBoxUpdated;
	}

	public int getLevelUpPoint() {
		return levelUpPoint;
	}

	public void setLevelUpPoint(int levelUpPoint) {
		this.levelUpPoint = levelUpPoint;
	}

	/**
	 * Boolean properties use the is prefix while the others use get, matching the JavaBeans naming
	 * that reflection-based tools rely on to find property names.
	 */
	public boolean isFirstLogin() {
		return firstLogin;
	}

	public void setFirstLogin(boolean firstLogin) {
		this.firstLogin = firstLogin;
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getCheckpaypwd() {
		return checkpaypwd;
	}

	public void setCheckpaypwd(String checkpaypwd) {
		this.checkpaypwd = checkpaypwd;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getFaceimgurl() {
		return faceimgurl;
	}

	public void setFaceimgurl(String faceimgurl) {
		this.faceimgurl = faceimgurl;
	}

	public String getIdcardstatus() {
		return idcardstatus;
	}

	public void setIdcardstatus(String idcardstatus) {
		this.idcardstatus = idcardstatus;
	}

	/**
	 * totalPoint is an int, so it cannot hold more than Integer.MAX_VALUE (2147483647), and the
	 * setter copies whatever int it receives, negative values included.
	 */
	public int getTotalPoint() {
		return totalPoint;
	}

	public void setTotalPoint(int totalPoint) {
		this.totalPoint = totalPoint;
	}

	public int getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}

	public int getNextLevelPoint() {
		return nextLevelPoint;
	}

	public void setNextLevelPoint(int nextLevelPoint) {
		this.nextLevelPoint = nextLevelPoint;
	}

	public String getLastCheckIn() {
		return lastCheckIn;
	}

	public void setLastCheckIn(String lastCheckIn) {
		this.lastCheckIn = lastCheckIn;
	}

	/**
	 * Independent of the checkInTimes field in UserCheckInfoBean; updating one leaves the other
	 * unchanged unless a caller copies the value across.
	 */
	public int getCheckInTimes() {
		return checkInTimes;
	}

	public void setCheckInTimes(int checkInTimes) {
		this.checkInTimes = checkInTimes;
	}

	public String getLastTotalChange() {
		return lastTotalChange;
	}

	public void setLastTotalChange(String lastTotalChange) {
		this.lastTotalChange = lastTotalChange;
	}

	/**
	 * exchangerTimes and exchangerPoint are set separately, so nothing keeps them consistent with
	 * each other or with totalPoint.
	 */
	public int getExchangerTimes() {
		return exchangerTimes;
	}

	public void setExchangerTimes(int exchangerTimes) {
		this.exchangerTimes = exchangerTimes;
	}

	public int getExchangerPoint() {
		return exchangerPoint;
	}

	public void setExchangerPoint(int exchangerPoint) {
		this.exchangerPoint = exchangerPoint;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getNextLevelName() {
		return nextLevelName;
	}

	public void setNextLevelName(String nextLevelName) {
		this.nextLevelName = nextLevelName;
	}

	public String getFingerStatus() {
		return fingerStatus;
	}

	public void setFingerStatus(String fingerStatus) {
		this.fingerStatus = fingerStatus;
	}

	public String getShakeStatus() {
		return shakeStatus;
	}

	public void setShakeStatus(String shakeStatus) {
		this.shakeStatus = shakeStatus;
	}

	public String getIdentityTag() {
		return identityTag;
	}

	public void setIdentityTag(String identityTag) {
		this.identityTag = identityTag;
	}

	public int getAge() {
		return age;
	}

	/**
	 * age is stored alongside birthday but never computed from it, so the two can disagree unless
	 * the caller sets both together.
	 */
	public void setAge(int age) {
		this.age = age;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public int getPointSchedule() {
		return pointSchedule;
	}

	public void setPointSchedule(int pointSchedule) {
		this.pointSchedule = pointSchedule;
	}

	public int getFullSchedule() {
		return fullSchedule;
	}

	public void setFullSchedule(int fullSchedule) {
		this.fullSchedule = fullSchedule;
	}

	/**
	 * lockPayStatus, shakeStatus, fingerStatus and idcardstatus are free strings, so any status
	 * check must compare against text that the setter's caller supplies.
	 */
	public String getLockPayStatus() {
		return lockPayStatus;
	}

	public void setLockPayStatus(String lockPayStatus) {
		this.lockPayStatus = lockPayStatus;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVcoder() {
		return vcoder;
	}

	public void setVcoder(String vcoder) {
		this.vcoder = vcoder;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLastLoginModel() {
		return lastLoginModel;
	}

	public void setLastLoginModel(String lastLoginModel) {
		this.lastLoginModel = lastLoginModel;
	}

	public boolean isShowInvitationView() {
		return showInvitationView;
	}

	public void setShowInvitationView(boolean showInvitationView) {
		this.showInvitationView = showInvitationView;
	}

}
