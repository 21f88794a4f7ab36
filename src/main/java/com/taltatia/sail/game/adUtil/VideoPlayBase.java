/*
 * Shared state and reporting for every advertiser player. The controller sets the state, fail and
 * no-ready listeners, and a subclass's play fills advertid, adview and eventid. The SDK callbacks
 * then call onPlayCompleted or onClickedAd to build an AdvertRequest for the state listener. Each
 * report method builds its request only once, guarded by isShow or isClick, and returns null after
 * that.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.requested.AdvertRequest;

import java.util.HashMap;

/**
 * 视频播放基类
 */
 public abstract class VideoPlayBase {
    public static final String AdMode_show = "show";
    public static final String AdMode_click = "click";
    public static final String AdType_video = "videono";
    public static final String AdType_inters = "inters";
    protected boolean isClick = false;
    /**
     * Set once a show report is built; a subclass's play may reset it so that a new play can
     * report again.
     */
    protected boolean isShow = false;
    protected VideoAdPlayState videoAdPlayState;//广告回调

    public void setVideoAdPlayState(VideoAdPlayState videoAdPlayState) {
        this.videoAdPlayState = videoAdPlayState;
    }

    public VideoAdPlayFail getFail() {
        return fail;
    }

    public void setFail(VideoAdPlayFail fail) {
        this.fail = fail;
    }

    protected VideoAdPlayFail fail;//失败

    public VideoAdReady getNoReady() {
        return noReady;
    }

    protected VideoAdReady noReady;//无广告返回

    public void setNoReady(VideoAdReady noReady) {
        this.noReady = noReady;
    }

    /**
     * 点击上报
     */
    protected AdvertRequest onClickedAd() {
        // isClick is never reset, so after the first click every later click on this player
        // returns null.
        if (isClick) return null;
        AdvertRequest request = new AdvertRequest();
        request.setAdvertiser(getAdvertiserEnum().name);
        request.setAdvertid(advertid);
        request.setAdvertview(adview);
        request.setMode(AdMode_click);
        request.setType(AdType_video);
        request.setEventid(eventid);
        isClick = true;
        return request;
    }

    /**
     * 播放上报
     */
    protected AdvertRequest onPlayCompleted() {
        if (isShow) {
            return null;
        }
        AdvertRequest request = new AdvertRequest();
        request.setAdvertiser(getAdvertiserEnum().name);
        request.setAdvertid(advertid);
        request.setAdvertview(adview);
        request.setMode(AdMode_show);
        request.setType(AdType_video);
        request.setEventid(eventid);

        HashMap<String, Object> eventValues = new HashMap<>();
        AppsFlyerLib.getInstance().logEvent(AppApplication.getInstance(), "af_ad_view", eventValues);
        AppEventsLogger logger=AppEventsLogger.newLogger(mActivity);
        logger.logEvent("AdImpression");

        isShow = true;
        return request;
    }

     /**
      * Both report methods read these three fields, which a subclass's play sets before the SDK
      * callbacks fire.
      */
     protected String advertid;//广告id
     protected String adview;//广告位名称
     protected String eventid;
     protected Activity mActivity;

    protected abstract AdvertiserEnum getAdvertiserEnum();

    /**
     * 获取播放失败后播放的广告商
     */
    public abstract AdvertiserEnum failNext();

    /**
     * Does nothing in this class.
     */
    public void setNext(VideoNext next) {
    }

    /**
     * 播放
     */
    public void play(Activity activity, RelativeLayout mRelativeLayout,String adview, String eventid) {
    }

    /**
     * Same completion path as the subclasses' close callbacks: it reports a show and passes the
     * result, possibly null, to the state listener.
     */
    protected void adReport(String adview) {
        AdvertRequest request = onPlayCompleted();
        if (videoAdPlayState != null) {
            videoAdPlayState.onCompleted(request);
        }
    }

}
