/*
 * Full-screen splash screen that plays a bundled video once and, when playback ends, asks the view
 * model to log in. Before the video starts, setupViews enables Firebase messaging auto-init,
 * requests remote config and resolves the base server host synchronously, so the host is set
 * before login can run. IronSource is validated, then initialized off the main thread once the
 * advertiser id is fetched.
 */
package com.taltatia.sail.game;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.databinding.ActivitySplashBinding;
import com.taltatia.sail.game.ui.splash.SplashViewModel;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.MMKVUtil;
import com.taltatia.sail.game.utils.Pullxml;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    private String host;
    private final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashViewModel createViewModel() {
        return new SplashViewModel();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        //hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        //获取后台配置信息
        mViewModel.getConfig();
        getBaseHost();

        // An android.resource URI built from the package name and raw id lets the VideoView play
        // the bundled resource directly.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.splash_video;
        mBinding.splashVideo.setVideoURI(Uri.parse(path));
        mBinding.splashVideo.start();
        mBinding.splashVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(false); //play the splash video only once
            }

        });
        // With looping off, completion fires once per playback, so Login is called a single time;
        // a looping player would never reach it.
        mBinding.splashVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //登录
                mViewModel.Login(SplashActivity.this);
            }
        });
        IntegrationHelper.validateIntegration(this);

        startIronSourceInitTask();


        IronSource.shouldTrackNetworkState(this, true);

    }
    /**
     * The advertiser id lookup runs in doInBackground, off the main thread; onPostExecute runs on
     * the main thread and sets the user id before init.
     */
    private void startIronSourceInitTask() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return IronSource.getAdvertiserId(SplashActivity.this);
            }

            @Override
            protected void onPostExecute(String advertisingId) {
                IronSource.setUserId(advertisingId);
                IronSource.init(SplashActivity.this, APP_KEY,
                        IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
            }
        }.execute();
    }

    public void getBaseHost() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank cached host falls back
        // to Pullxml.getServer; both branches pass the host to CommonUtil.setBaseHost.
        if (TextUtils.isEmpty(MMKVUtil.decodeString(CommonUtil.Load_Host))) {
            host = Pullxml.getServer();
            CommonUtil.setBaseHost(host);
        } else {
            host = MMKVUtil.decodeString(CommonUtil.Load_Host);
            CommonUtil.setBaseHost(host);
        }
    }

    /**
     * The lifecycle overrides only delegate to BaseActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
