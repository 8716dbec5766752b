package com.tencent.tmsecure.dksdk.Bean;

import com.tmsdk.module.ad.StyleAdEntity;

import java.io.Serializable;

/**
 * An ad of the TMSDK that can travel in an Intent (the reward video screen's "MyAdEntity" extra),
 * with the task fields that the task list stores.
 */
public class MyStyleAdEntity implements Serializable {

    public int mAdStyle;
    public StyleAdEntity.AD_TYPE mAdType;
    public int mStyleId;
    public String mBtnText;
    public String mDownloadUrl;
    public String mIconUrl;
    public String mJumpUrl;
    public String mMainTitle;
    public String mPkgName;
    public String mSubTitle;
    public String mVideoUrl;
    public String mBigPicUrl;
    public String mTaskType;
    public String mUniqueKey;
}
