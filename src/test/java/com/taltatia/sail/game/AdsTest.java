/*
 * Robolectric tests of the video ad flow run through VideoAdController. Each test plays an ad for
 * a named placement over a loading overlay, then waits on the test server's recorded reports and
 * requests. The checks cover which network the server's advertiser code leads to, the fields of
 * each report, the callbacks a screen would receive, and that the overlay ends up hidden. Ads SDK
 * switches such as setNoFill, setSkipped and setClick change how the players behave in the middle
 * of a test, and ShadowLog counts log lines the code writes under given tags.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.taltatia.sail.game.adUtil.AdColonyAdvertId;
import com.taltatia.sail.game.adUtil.AdMobVideoPlay;
import com.taltatia.sail.game.adUtil.AdcolonyVideoPlay;
import com.taltatia.sail.game.adUtil.BannerUtils;
import com.taltatia.sail.game.adUtil.IntersVideoPlay;
import com.taltatia.sail.game.adUtil.InterstitialAdUtil;
import com.taltatia.sail.game.adUtil.IronAdvertId;
import com.taltatia.sail.game.adUtil.MIntegralAdvertId;
import com.taltatia.sail.game.adUtil.TapjoyVideoPlay;
import com.taltatia.sail.game.adUtil.UnityAdvertId;
import com.taltatia.sail.game.adUtil.UnityVideoPlay;
import com.taltatia.sail.game.adUtil.VideoAdController;
import com.taltatia.sail.game.adUtil.VideoAdPlayState;
import com.taltatia.sail.game.adUtil.VideoPlayBase;
import com.taltatia.sail.game.adUtil.VungleAdvertId;
import com.taltatia.sail.game.adUtil.VungleVideoPlay;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.requested.AdvertRequest;
import com.taltatia.sail.game.response.advert.AdvertResponse;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.SailMainActivity;
import com.taltatia.sail.game.ui.adUtil.AdvertModel;
import com.taltatia.sail.game.ui.dialog.VideoErrorDialog;
import com.taltatia.sail.game.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends AppTest {
    /**
     * Built on the first play of each test, after a login; JUnit makes a new instance for every
     * test, so each test starts with none.
     */
    private Activity activity;
    /**
     * The overlay of the latest play; tests check that it ends up GONE.
     */
    private RelativeLayout overlay;
    /**
     * The names of the callbacks that state received, in the order they arrived.
     */
    private final List<String> calls = new ArrayList<>();

    /** A callback that records its calls and reports, as the screens do. */
    private final VideoAdPlayState state = new VideoAdPlayState() {
        @Override
        public void onCompleted(AdvertRequest request) {
            calls.add("compled");
            // Both completion and click forward the request to AdvertModel's report, so a report
            // reaching the server shows that the callback fired.
            AdvertModel.getInstance().adReport(request);
        }

        @Override
        public void onClick(AdvertRequest request) {
            calls.add("click");
            AdvertModel.getInstance().adReport(request);
        }

        @Override
        public void onNoReady() {
            calls.add("noReady");
        }

        @Override
        public void onFailed() {
            calls.add("failed");
        }
    };

    /** The modes of the reports from the given one on, clicks first: concurrent reports arrive in any order. */
    private List<String> modes(int from) {
        List<String> modes = new ArrayList<>();
        for (JSONObject report : server.reports.subList(from, server.reports.size())) {
            modes.add(report.getString("mode"));
        }
        // With a null comparator the strings sort in natural order, so "click" comes before "show"
        // however the reports arrived.
        modes.sort(null);
        return modes;
    }

    private void play(String adview) {
        if (activity == null) {
            // The login and the IronSource set-up happen only on the first play of a test, before
            // the main activity is built.
            login();
            IronSource.init(null, "app key");
            activity = Robolectric.buildActivity(SailMainActivity.class).setup().get();
        }
        // Each play gets a new overlay laid over the activity's content, so each play's visibility
        // is checked on its own view.
        overlay = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_show_loading, null);
        activity.addContentView(overlay, new FrameLayout.LayoutParams(-1, -2));
        VideoAdController.getInstance().playVideo(activity, overlay, adview, state);
    }

    @Test
    public void aRewardedVideoEndsInTheReportTheServerKeeps() {
        play("Vmapbox");
        // waitFor keeps checking the condition until it holds, naming what it waits for.
        Host.waitFor("the report", () -> server.reports.size() == 1);
        JSONObject report = server.reports.get(0);
        assertEquals("IronSource", report.getString("advertiser"));
        assertEquals("Vmapbox", report.getString("advertid"));
        assertEquals("Vmapbox", report.getString("advertview"));
        assertEquals("show", report.getString("mode"));
        assertEquals("videono", report.getString("type"));
        assertEquals("ev1", report.getString("eventid"));
        // Only completion fired: there was no click, no failure and no not-ready call.
        assertEquals(List.of("compled"), calls);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void theServersChoicePicksThePlayerAndAnUnknownOneIsIronSource() {
        // Advertiser code 8 leads to Mintegral and its unit for this placement; 77 is unknown and
        // falls back to IronSource; 10 leads to AdMob.
        server.advertiser = 8;
        play("Vturntable");
        Host.waitFor("the report", () -> server.reports.size() == 1);
        assertEquals("Mintegral", server.reports.get(0).getString("advertiser"));
        assertEquals("YOUR_MINTEGRAL_UNIT_ID_3", server.reports.get(0).getString("advertid"));
        server.advertiser = 77;
        play("Vturntable");
        Host.waitFor("the report", () -> server.reports.size() == 2);
        assertEquals("IronSource", server.reports.get(1).getString("advertiser"));
        server.advertiser = 10;
        // The AdMob rewarded ad is loaded before the play that picks AdMob, and the idle gives the
        // load time to finish.
        AdMobVideoPlay.getInstance().rewardAdLoad(activity);
        Host.idle(100);
        play("Vturntable");
        Host.waitFor("the report", () -> server.reports.size() == 3);
        assertEquals("Admob", server.reports.get(2).getString("advertiser"));
    }

    @Test
    public void networksThatCannotFillFallBackUntilTheRetriesRunOut() {
        // With both IronSource and Mintegral unable to fill, the play falls back from one network
        // to another until the retries run out. It ends in a single failure, a hidden overlay and
        // no report.
        IronSource.setNoFill(true);
        MTGRewardVideoHandler.setNoFill(true);
        play("Vberth");
        Host.waitFor("the failure", () -> calls.contains("failed"));
        // Idling after the failure confirms that no late callback follows it.
        Host.idle(300);
        assertEquals(List.of("failed"), calls);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(server.reports.isEmpty());

        // Once Mintegral can fill again, the fallback reaches it and it reports.
        MTGRewardVideoHandler.setNoFill(false);
        play("Vberth");
        Host.waitFor("the report", () -> server.reports.size() == 1);
        assertEquals("Mintegral", server.reports.get(0).getString("advertiser"));

        // AdMob with no ad and IronSource with no fill both fail inside play(): six plays in all.
        calls.clear();
        MTGRewardVideoHandler.setNoFill(true);
        RewardedAd.setNoFill(true);
        AdMobVideoPlay.getInstance().rewardAdLoad(activity);
        Host.idle(100);
        server.advertiser = 10;
        // The onFail log count is taken before the play, so only this play's failures are counted.
        int fails = ShadowLog.getLogsForTag("onFail").size();
        play("Vberth");
        Host.waitFor("the failure", () -> calls.contains("failed"));
        Host.idle(300);
        assertEquals(6, ShadowLog.getLogsForTag("onFail").size() - fails);
    }

    @Test
    public void anAdMobAdClosedBeforeItsRewardOrUnableToShowFails() {
        // The AdMob ads are loaded with a plain Activity, apart from the main activity the plays
        // show in.
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // A skipped ad closes before its reward, so the play fails and nothing is reported.
        RewardedAd.setSkipped(true);
        AdMobVideoPlay.getInstance().rewardAdLoad(plain);
        Host.idle(100);
        server.advertiser = 10;
        play("Vberth");
        Host.waitFor("the failure", () -> calls.contains("failed"));
        Host.idle(300);
        assertEquals(List.of("failed"), calls);
        assertTrue(server.reports.isEmpty());

        RewardedAd.setSkipped(false);
        AdMobVideoPlay admob = AdMobVideoPlay.getInstance();
        admob.rewardAdLoad(plain);
        Host.idle(100);
        List<String> failed = new ArrayList<>();
        // Two plays in a row share one loaded ad: the first one reports and the second fails
        // through setFail exactly once.
        admob.setFail(() -> failed.add("admob"));
        admob.play(activity, null, "Vshop", "ev9");
        admob.play(activity, null, "Vshop", "ev9");
        Host.waitFor("the second play's failure", () -> failed.size() == 1);
        Host.waitFor("the first play's report", () -> server.reports.size() == 1);
    }

    @Test
    public void advertIdsFallBackToVotherForUnknownAndMissingNames() {
        // Both an unknown name and null map to Vother, for every network's id table.
        assertEquals(MIntegralAdvertId.Vother, MIntegralAdvertId.getByName("Vnone"));
        assertEquals(MIntegralAdvertId.Vother, MIntegralAdvertId.getByName(null));
        assertEquals(IronAdvertId.Vother, IronAdvertId.getByName(null));
        assertEquals(AdColonyAdvertId.Vother, AdColonyAdvertId.getByName(null));
        assertEquals(UnityAdvertId.Vother, UnityAdvertId.getByName(null));
        assertEquals(VungleAdvertId.Vother, VungleAdvertId.getByName(null));
    }

    @Test
    public void noAdAllowedShowsTheErrorDialogNoHostAsksNothingAndAFailedAskFails() {
        // Code -1 allows no ad: the error dialog shows, cancelling it closes it, and no play
        // callback fires.
        server.advertiser = -1;
        play("Vshop");
        Host.waitFor("the error dialog", () -> Host.showingDialog() instanceof VideoErrorDialog);
        Host.showingDialog().findViewById(R.id.text_cancel).performClick();
        assertNull(Host.showingDialog());
        assertTrue(calls.isEmpty());

        int asked = server.requests.size();
        // With no base host, the play sends no request to the server and gives no callback.
        CommonUtil.setBaseHost(null);
        play("Vshop");
        Host.idle(300);
        assertEquals(asked, server.requests.size());
        assertTrue(calls.isEmpty());

        // With the host restored but the server stopped, the request fails, the play fails and the
        // overlay is hidden.
        CommonUtil.setBaseHost(server.baseUrl());
        server.stop();
        play("Vshop");
        Host.waitFor("the failure", () -> calls.contains("failed"));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void aClickIsReportedOncePerPlayer() {
        // With clicks on, the first play sends a click and a show; the second play on the same
        // player sends only its show.
        IronSource.setClick(true);
        play("Vberth");
        Host.waitFor("the report", () -> server.reports.size() == 2);
        play("Vberth");
        Host.waitFor("the second show", () -> server.reports.size() == 3);
        Host.idle(300);
        assertEquals(List.of("click", "show", "show"), modes(0));
    }

    @Test
    public void theOtherPlayersPlayOrFailThroughTheirStandIns() {
        play("Vberth");
        Host.waitFor("the first play's report", () -> server.reports.size() == 1);
        List<String> failed = new ArrayList<>();
        // Four players are played directly with the test's state; AdColony completes and the other
        // three fail.
        for (VideoPlayBase player : new VideoPlayBase[]{AdcolonyVideoPlay.getInstance(), TapjoyVideoPlay.getInstance(),
                UnityVideoPlay.getInstance(), VungleVideoPlay.getInstance()}) {
            player.setVideoAdPlayState(state);
            player.setFail(() -> failed.add(player.getClass().getSimpleName()));
            player.play(activity, null, "Vshop", "ev9");
        }
        // calls holds the first play's completion plus AdColony's, so its size is 2.
        Host.waitFor("the plays", () -> calls.size() == 2 && failed.size() == 3);
        // The failures arrive in the same order the loop played them.
        assertEquals(List.of("TapjoyVideoPlay", "UnityVideoPlay", "VungleVideoPlay"), failed);
        Host.waitFor("the AdColony report", () -> server.reports.size() == 2);
        assertEquals("AdColony", server.reports.get(1).getString("advertiser"));
        // The AdColony report carries the event id passed to play.
        assertEquals("ev9", server.reports.get(1).getString("eventid"));
    }

    @Test
    public void interstitialsBannersAndTheAdvertChoice() {
        play("Vberth");
        Host.waitFor("the first play's report", () -> server.reports.size() == 1);
        IronSource.setClick(true);
        IntersVideoPlay.getInstance().play(activity, "Vother");
        // An interstitial with clicks on sends a click and a show, both of type "inters".
        Host.waitFor("the interstitial reports", () -> server.reports.size() == 3);
        InterstitialAdUtil.getInstance().showInterstitialAd(new InterstitialAd(), (SailMainActivity) activity);
        // The AdMob interstitial is confirmed through two lines logged under the "admobs" tag.
        Host.waitFor("the AdMob interstitial to show and close", () -> ShadowLog.getLogsForTag("admobs").size() == 2);
        // modes(1) skips the first play's report and sorts the interstitial's two.
        assertEquals(List.of("click", "show"), modes(1));
        assertEquals("inters", server.reports.get(1).getString("type"));
        assertEquals("inters", server.reports.get(2).getString("type"));

        FrameLayout container = new FrameLayout(activity);
        // The banner places an AdView in the container, and that view holds one child.
        BannerUtils.getInstance().loadBanner(activity, container);
        Host.idle(100);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(1, ((AdView) container.getChildAt(0)).getChildCount());

        // A one-element array lets the anonymous callback hand back its response.
        AdvertResponse[] choice = new AdvertResponse[1];
        server.advertiser = 10;
        AdvertModel.getInstance().getAdvert(new BaseCallback<AdvertResponse>() {
            @Override
            public void success(AdvertResponse response) {
                choice[0] = response;
            }

            @Override
            public void failed(String msg) {
            }
        });
        Host.waitFor("the choice", () -> choice[0] != null);
        // getAdvert returns the server's advertiser choice, and no failure was recorded during all
        // of this.
        assertEquals(10, choice[0].getAdvert());
        assertFalse(calls.contains("failed"));
    }
}
