// Stand-in for the Tencent TMSDK ad module (com.tmsdk): one ad as the SDK describes it.
package com.tmsdk.module.ad;

public class StyleAdEntity {

    public enum AD_TYPE {
        APP, H5
    }

    public int mAdStyle;
    public AD_TYPE mAdType;
    public int mStyleId;
    public String mBtnText;
    public String mDownloadUrl;
    public String mIconUrl;
    public String mJumpUrl;
    public String mMainTitle;
    public String mPkgName;
    public String mSubTitle;
    public String mVideoUrl;
}
