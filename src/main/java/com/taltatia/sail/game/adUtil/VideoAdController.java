/*
 * Runs one rewarded-video request at a time for the game. It asks the server which advertiser
 * should serve a slot, picks the matching player, and chains to fallback advertisers when playback
 * fails. The activity, slot name, callback, layout and retry count live in this singleton, and
 * each playVideo overwrites them, replacing the state of any request still in progress. Each
 * attempt goes through play, which installs the state, fail and no-ready listeners before starting
 * the player. After RETRY_MAX fallbacks, or on a request error, the caller gets onFailed.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltatia.sail.game.response.advert.AdvertResponse;
import com.taltatia.sail.game.ui.dialog.VideoErrorDialog;
import com.taltatia.sail.game.utils.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

/**
 * 视频播放控制器
 */
public class VideoAdController {
    private static VideoAdController inst;

    public static VideoAdController getInstance() {
        if (inst == null) {
            inst = new VideoAdController();
        }
        return inst;
    }

    private VideoAdController() {
    }

    private Activity activity;
    private String adView;
    private int retryCount = 0;
    private final int RETRY_MAX = 5;
    private VideoAdPlayState callback;
    private RelativeLayout mRelativeLayout;
    //AdvertiserEnum.type -> 对应的播放器
    private static Map<Integer, VideoPlayBase> ownadvert = new HashMap<>();

    static {
        ownadvert.put(AdvertiserEnum.IronSource.type, IronSrcVideoPlay.getInstance());
        ownadvert.put(AdvertiserEnum.Mintegral.type, MIntegralVideoPlay.getInstance());
        ownadvert.put(AdvertiserEnum.Admob.type, AdMobVideoPlay.getInstance());
    }

    public void playVideo(Activity activity, String adview, VideoAdPlayState callback) {
        this.activity = activity;
        this.adView = adview;
        retryCount = 0;
        this.callback = callback;
        // Cleared so that a layout from an earlier call is not hidden by this one.
        this.mRelativeLayout = null;
        getAdType(adview, activity);
    }
    public void playVideo(Activity activity,RelativeLayout mRelativeLayout, String adview, VideoAdPlayState callback) {
        this.activity = activity;
        this.adView = adview;
        retryCount = 0;
        this.callback = callback;
        this.mRelativeLayout=mRelativeLayout;
        getAdType(adview, activity);
    }
    /**
     * 获取广告类型
     */
    private void getAdType(String adViewName, Activity activity) {
        // With no base host, no request is sent and no callback is called.
        if(CommonUtil.getBaseHost()==null){
            return;
        }
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/advert/get_advertv2")
                .add("adview", adViewName)
                .asClass(AdvertResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AdvertResponse response) -> {
                    // An unsuccessful response is ignored. An advert value of -1 means no
                    // advertiser and shows the error dialog, and an advertiser type with no player
                    // falls back to IronSource.
                    if (response != null && response.isSuccess()) {
                        if (response.getAdvert() != -1) {
                            VideoPlayBase videoSelect = ownadvert.get(response.getAdvert());
                            if(videoSelect==null){
                                videoSelect =ownadvert.get(AdvertiserEnum.IronSource.type);
                            }
                            play(videoSelect, response);
                        } else {
                            new VideoErrorDialog(activity).show();
                        }
                    }
                }, throwable -> {
                    // Any error from the request ends it at once, without a fallback attempt.
                    callback.onFailed();
                    if(mRelativeLayout!=null){
                        mRelativeLayout.setVisibility(View.GONE);
                    }
                });
    }

    private void setFail(VideoPlayBase videoSelect, AdvertResponse response) {
        if (videoSelect == null || videoSelect.failNext() == null) {
            if(mRelativeLayout!=null){
                mRelativeLayout.setVisibility(View.GONE);
            }
            return;
        }
        // The next advertiser type is read once here and then used by the handler whenever it
        // fires.
        int next = videoSelect.failNext().type;
        videoSelect.setFail(new VideoAdPlayFail() {
            @Override
            public void onFail() {
                Log.i("onFail", videoSelect.getAdvertiserEnum().name + "播放失败，尝试播放" + videoSelect.failNext().name + ",已重试次数：" + retryCount);
                // retryCount starts at 0, so failures seen at counts 0 to 4 each start a fallback
                // and the failure at count 5 reports onFailed: one first attempt plus up to five
                // retries.
                if (retryCount >= RETRY_MAX) {
                    callback.onFailed();
                    if(mRelativeLayout!=null){
                        mRelativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    VideoPlayBase nextPlay = ownadvert.get(next);
                    // 重试前清除advert_id
                    response.setAdvert_id(null);
                    // Counted before play() starts, so a synchronous failure inside it sees the new
                    // count.
                    retryCount++;
                    play(nextPlay, response);
                }
            }
        });
    }

    private void videoNoReady(VideoPlayBase videoSelect) {
        videoSelect.setNoReady(new VideoAdReady() {
            @Override
            public void onNoReady() {
                callback.onNoReady();
            }
        });
    }

    private void play(VideoPlayBase videoSelect, AdvertResponse response) {
        // Returns without any callback when the lookup found no player.
        if (videoSelect == null) return;
        // Listeners are installed before play because the player's SDK callbacks read them as soon
        // as they fire.
        videoSelect.setVideoAdPlayState(callback);
        setFail(videoSelect, response);
        videoNoReady(videoSelect);
        videoSelect.play(activity, mRelativeLayout,adView, response.getEventid());
    }
}
