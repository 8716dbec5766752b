/*
 * Stores three image references for the check-in display: a GIF, a hidden-state image and the
 * already-checked-in image, each returned exactly as set.
 */
package com.obmerex.ka.model.home;

public class CheckInImages {
    private String checkinGifUrl;
    /**
     * Kept separately from checkedImage; neither value is derived from the other.
     */
    private String checkinHideImageUrl;
    private String checkedImage;//已签到图片

    public String getCheckinGifUrl() {
        return checkinGifUrl;
    }

    public void setCheckinGifUrl(String checkinGifUrl) {
        this.checkinGifUrl = checkinGifUrl;
    }

    public String getCheckinHideImageUrl() {
        return checkinHideImageUrl;
    }

    public void setCheckinHideImageUrl(String checkinHideImageUrl) {
        this.checkinHideImageUrl = checkinHideImageUrl;
    }

    public String getCheckedImage() {
        return checkedImage;
    }

    public void setCheckedImage(String checkedImage) {
        this.checkedImage = checkedImage;
    }
}
