/*
 * Holds a check-in count, a point value, a string and a checked-in flag, and implements Parcelable
 * so Android can write the object into a Parcel and rebuild it through CREATOR. writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package com.obmerex.ka.model.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：签到信息
 */
public class UserCheckInfoBean implements Parcelable {

	private int checkInTimes;
	private int checkInPoint;
	private String userPointCheckin;
	private boolean checkedIn;

	public boolean isCheckedIn() {
		return checkedIn;
	}

	public void setCheckedIn(boolean checkedIn) {
		this.checkedIn = checkedIn;
	}

	public String getUserPointCheckin() {
		return userPointCheckin;
	}

	public void setUserPointCheckin(String userPointCheckin) {
		this.userPointCheckin = userPointCheckin;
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

	@Override
	public int describeContents() {
		// 0 means the parceled content holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.checkInTimes);
		dest.writeInt(this.checkInPoint);
		dest.writeString(this.userPointCheckin);
		// The flag is written as one byte, 1 for true and 0 for false, and the reader treats any
		// nonzero byte as true.
		dest.writeByte(this.checkedIn ? (byte) 1 : (byte) 0);
	}

	public UserCheckInfoBean() {
	}

	/**
	 * Reads int, int, string, byte in exactly the order writeToParcel wrote them; adding or moving
	 * a field in one method without the other shifts every later read.
	 */
	protected UserCheckInfoBean(Parcel in) {
		this.checkInTimes = in.readInt();
		this.checkInPoint = in.readInt();
		this.userPointCheckin = in.readString();
		this.checkedIn = in.readByte() != 0;
	}

	public static final Parcelable.Creator<UserCheckInfoBean> CREATOR = new Parcelable.Creator<UserCheckInfoBean>() {
		@Override
		public UserCheckInfoBean createFromParcel(Parcel source) {
			return new UserCheckInfoBean(source);
		}

		@Override
		public UserCheckInfoBean[] newArray(int size) {
			return new UserCheckInfoBean[size];
		}
	};
}
