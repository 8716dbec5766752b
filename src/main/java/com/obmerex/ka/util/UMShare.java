/*
 * Opens the share board for a ShareBean and sends the chosen content to WEIXIN, WEIXIN_CIRCLE, QQ
 * or QZONE through ShareAction. Share must run first: it stores the bean and activity, builds
 * displayList from the bean, then creates shareAction on the main thread and opens the board. When
 * the bean has an icon, the board callback picks the platform, shares image or link content,
 * records a channel code "1"–"4" and posts it on EventBus. umShareListenter then broadcasts
 * "userShare" with that code after the first success, or without it on error.
 */
package com.obmerex.ka.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obmerex.ka.R;
import com.obmerex.ka.event.UMSharePlatFormClickEvent;
import com.obmerex.ka.model.web.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class UMShare {
    /**
     * Set by Share and read by both listeners. A shareObjectType of "1" means shareUrl is an image
     * address rather than a page link.
     */
    private ShareBean shareBean;
    private SHARE_MEDIA[] displayList;
    /**
     * Created fresh inside each Share call on the main thread; the board listener reuses it to set
     * the platform and share.
     */
    private ShareAction shareAction;
    private Activity act;
    /**
     * Channel code of the last board pick, sent with the success broadcast.
     */
    private String shareChannel;
    private ShareBoardlistener umShareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Stays empty for any platform outside the four cases, so the channel and event then
            // carry "".
            String type = "";
            switch (share_media) {
                case WEIXIN:
                    type = "1";
                    if ("1".equals(shareBean.getShareObjectType())) {
                        // For WEIXIN and WEIXIN_CIRCLE, Glide first downloads the image as a
                        // Bitmap, which is then compressed. The share only fires in
                        // onResourceReady, so nothing is shared if loading fails.
                        Glide.with(act)
                                .asBitmap()
                                .load(shareBean.getShareUrl())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        UMImage image = new UMImage(act, ImgUtil.compressImage(resource));
                                        shareAction.setPlatform(share_media).setDisplayList(displayList).withMedia(image).setCallback(umShareListenter).share();
                                    }
                                });
                    } else {
                        // Link share: text, title and target URL come from the bean, and the
                        // thumbnail URL is built by appending shareIcon to a fixed resource base
                        // URL.
                        shareAction.setPlatform(share_media).withText(shareBean.getShareContent()).withTitle(shareBean.getShareTitle()).withTargetUrl(shareBean.getShareUrl()).withMedia(new UMImage(act, "http://res.example/res/" + shareBean.getShareIcon())).setCallback(umShareListenter).share();
                    }
                    break;
                case WEIXIN_CIRCLE:
                    type = "2";
                    if ("1".equals(shareBean.getShareObjectType())) {

                        Glide.with(act)
                                .asBitmap()
                                .load(shareBean.getShareUrl())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        UMImage image = new UMImage(act, ImgUtil.compressImage(resource));
                                        shareAction.setPlatform(share_media).setDisplayList(displayList).withMedia(image).setCallback(umShareListenter).share();
                                    }
                                });
                    } else {
                        shareAction.setPlatform(share_media).withText(shareBean.getShareContent()).withTitle(shareBean.getShareTitle()).withTargetUrl(shareBean.getShareUrl()).withMedia(new UMImage(act, "http://res.example/res/" + shareBean.getShareIcon())).setCallback(umShareListenter).share();
                    }
                    break;
                case QQ:
                    if ("1".equals(shareBean.getShareObjectType())) {
                        // QQ and QZONE hand the image URL straight to UMImage, without the Glide
                        // step.
                        UMImage image = new UMImage(act, shareBean.getShareUrl());
                        shareAction.setPlatform(share_media).setDisplayList(displayList).withMedia(image).setCallback(umShareListenter).share();
                    } else {
                        shareAction.setPlatform(share_media).withText(shareBean.getShareContent()).withTitle(shareBean.getShareTitle()).withTargetUrl(shareBean.getShareUrl()).withMedia(new UMImage(act, "http://res.example/res/" + shareBean.getShareIcon())).setCallback(umShareListenter).share();
                    }
                    // Here the code is set after the share call, but still before setShareChannel
                    // reads it.
                    type = "3";
                    break;
                case QZONE:
                    if ("1".equals(shareBean.getShareObjectType())) {
                        UMImage image = new UMImage(act, shareBean.getShareUrl());
                        shareAction.setPlatform(share_media).setDisplayList(displayList).withMedia(image).setCallback(umShareListenter).share();
                    } else {
                        shareAction.setPlatform(share_media).withText(shareBean.getShareContent()).withTitle(shareBean.getShareTitle()).withTargetUrl(shareBean.getShareUrl()).withMedia(new UMImage(act, "http://res.example/res/" + shareBean.getShareIcon())).setCallback(umShareListenter).share();
                    }
                    type = "4";
                    break;
            }
            // Records the code that the success broadcast reads through getShareChannel; the same
            // code also goes out on EventBus as UMSharePlatFormClickEvent.
            setShareChannel(type);
            EventBus.getDefault().post(new UMSharePlatFormClickEvent(type));
        }
    };
    /**
     * Makes the success broadcast fire at most once per UMShare object; it is never reset.
     */
    private int count=0;

    public String getShareChannel() {
        return shareChannel;
    }
    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    /**
     * Entry point. The bean's allowChannel and shareObjectType decide the platforms, and shareIcon
     * decides whether the board callback above is used.
     */
    public void Share(Activity activity, ShareBean shareBean) {
        this.shareBean = shareBean;
        this.act = activity;
        // Only a non-null type other than "1" reads allowChannel or can include QZONE. A null type
        // or an image share always gets the three-platform list below.
        if (shareBean.getShareObjectType() != null && !"1".equals(shareBean.getShareObjectType())) {
            if (shareBean.getAllowChannel() == null) {
                displayList = new SHARE_MEDIA[]{
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                };
            } else {
                // Codes map 1 to WEIXIN, 2 to WEIXIN_CIRCLE, 3 to QQ and 4 to QZONE; unknown codes
                // are skipped and the array is trimmed to n. E.g. "1,3,9" gives [WEIXIN, QQ], and
                // duplicates are kept.
                String[] split = shareBean.getAllowChannel().split(",");
                displayList = new SHARE_MEDIA[split.length];
                int n = 0;
                for (int i = 0; i < split.length; i++) {
                    if ("1".equals(split[i])) {
                        displayList[n++] = SHARE_MEDIA.WEIXIN;
                    } else if ("2".equals(split[i])) {
                        displayList[n++] = SHARE_MEDIA.WEIXIN_CIRCLE;
                    } else if ("3".equals(split[i])) {
                        displayList[n++] = SHARE_MEDIA.QQ;
                    } else if ("4".equals(split[i])) {
                        displayList[n++] = SHARE_MEDIA.QZONE;
                    }
                }
                displayList = Arrays.copyOf(displayList, n);
            }
        } else {
            displayList = new SHARE_MEDIA[]{
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.QQ
            };
        }

        // Delivers the bean on the Android main thread, where the board is built and opened.
        Observable.just(shareBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(share -> {
                    shareAction = new ShareAction(activity);
                    // Without an icon, the board shares directly with no board click callback and
                    // no setCallback. So shareChannel is not set, no EventBus event is posted and
                    // umShareListenter never broadcasts.
                    if (TextUtils.isEmpty(share.getShareIcon())) {
                        if ("1".equals(share.getShareObjectType())) {//分享图片
                            UMImage image = new UMImage(activity, share.getShareUrl());
                            shareAction.setDisplayList(displayList)
                                    .withMedia(image)
                                    .open();

                        } else {//分享文本
                            // Text share uses the app logo as the thumbnail, since there is no
                            // icon.
                            shareAction.setDisplayList(displayList).withText(share.getShareContent()).withTitle(share.getShareTitle()).withTargetUrl(share.getShareUrl()).withMedia(new UMImage(activity, R.mipmap.logo_app)).open();

                        }
                    } else {//由分享面板回调按平台分享
                        shareAction.setDisplayList(displayList)
                                .setShareboardclickCallback(umShareBoardListener)
                                .open();
                    }
                });
    }

    private UMShareListener umShareListenter = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only the first success per object broadcasts "userShare" with the shareChannel
            // extra; later successes are silent.
            if (count==0) {
                Intent intent = new Intent();
                intent.setAction("userShare");
                intent.putExtra("shareChannel",getShareChannel());
                act.sendBroadcast(intent);
                count++;
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Every error broadcasts the same action, with no shareChannel extra and without
            // touching count.
            Intent intent = new Intent();
            intent.setAction("userShare");
            act.sendBroadcast(intent);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
