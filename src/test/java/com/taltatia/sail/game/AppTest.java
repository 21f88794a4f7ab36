/*
 * Base class for the app's Robolectric tests, run on a 360x640dp screen. Before each test it
 * starts a new GameServer, calls Host.playMedia and points the app's base host at the server. It
 * then resets the static ad flags so ads fill and are neither clicked nor skipped. After each test
 * it stops the server. Subclasses usually call login() first, which runs the app's own LoginModel
 * and blocks until one of its callbacks fires.
 */
package com.taltatia.sail.game;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.login.LoginResponse;
import com.taltatia.sail.game.server.GameServer;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.splash.LoginModel;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each test gets its own game-server stand-in, the app pointed at it, and ad stand-ins that fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    protected GameServer server;

    @Before
    public void startServer() throws Exception {
        server = new GameServer();
        Host.playMedia();
        // The base host must be set before any request is made, so that login and every screen
        // reach this server.
        CommonUtil.setBaseHost(server.baseUrl());
        // These setters are static, so a flag flipped by one test would carry into the next one
        // unless it is reset here.
        IronSource.setNoFill(false);
        IronSource.setClick(false);
        RewardedAd.setNoFill(false);
        RewardedAd.setSkipped(false);
        AdColony.setNoFill(false);
        MTGRewardVideoHandler.setNoFill(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the app's own login call; returns the user id the server knows. */
    protected String login() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The one-element array lets the anonymous callback hand back a result; null means no
        // reply has come yet, "ok" means success, and anything else is the failure message.
        String[] done = new String[1];
        LoginModel.getInstance().Login(activity, new BaseCallback<LoginResponse>() {
            @Override
            public void success(LoginResponse response) {
                done[0] = "ok";
            }

            @Override
            public void failed(String msg) {
                done[0] = msg;
            }
        });
        // Polls until either callback has written into done.
        Host.waitFor("login", () -> done[0] != null);
        if (!"ok".equals(done[0])) {
            throw new AssertionError("login failed: " + done[0]);
        }
        // Reads the id from MMKV under the exact key shown, trailing space included.
        return MMKVUtil.decodeString("LOGIN_FLAG ");
    }
}
