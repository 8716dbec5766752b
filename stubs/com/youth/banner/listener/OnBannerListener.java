// Stand-in for youth Banner 1.4's OnBannerListener (library not served): a tap on page `position`.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
