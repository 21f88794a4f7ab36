/*
 * Robolectric tests of the lucky-wheel draw, both on LotteryActivity and in the
 * NewLuckLotteryDialog opened from the main screen's wheel button. Tests log in, take the server's
 * Player for that user and set its spins, spinAdds or draws before opening a screen, which shapes
 * the next replies. spin() taps start and waits for the dialog the draw ends in. Checks cover the
 * gold and spin-count texts, the reward text, the wheel's stop angle and the counters the server
 * keeps.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.taltatia.sail.game.response.game.LuckPanResponse;
import com.taltatia.sail.game.server.GameServer;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.SailMainActivity;
import com.taltatia.sail.game.ui.dialog.NewLuckLotteryDialog;
import com.taltatia.sail.game.ui.dialog.SailMultipleDialog;
import com.taltatia.sail.game.ui.dialog.SailRewardDialog;
import com.taltatia.sail.game.ui.lottery.LotteryActivity;
import com.taltatia.sail.game.ui.sailModel.SailLottModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class LotteryTest extends AppTest {
    /**
     * The server's record for the logged-in user, set by openScreen or by the test itself.
     */
    private GameServer.Player player;

    private LotteryActivity openScreen() {
        player = server.player(login());
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        // mResponse is set once the first lottery reply has arrived.
        Host.waitFor("the lottery", () -> lottery.mResponse != null);
        return lottery;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps start and waits for the wheel to stop and the draw's dialog to show. */
    private static Dialog spin(View root, Class<? extends Dialog> dialog) {
        root.findViewById(R.id.btn_luck_start).performClick();
        Host.waitFor("the " + dialog.getSimpleName(), () -> dialog.isInstance(Host.showingDialog()));
        return Host.showingDialog();
    }

    @Test
    public void aSpinOnTheScreenEndsInTheRewardWithGoldAndCountUpdated() {
        // Gold starts at 5000 with 3 spins. After one draw the reward shows 5Min, the gold counts
        // up to 5050, which is why the test waits, and the spin count drops to 2 on screen and on
        // the server.
        IronSource.init(null, "app key");
        com.taltatia.sail.game.utils.MMKVUtil.encode("USER_SOUND", true);
        View root = openScreen().getWindow().getDecorView();
        assertEquals("5000", text(root, R.id.tv_ccoin_num));
        assertEquals("3", text(root, R.id.text_add_num));
        Dialog reward = spin(root, SailRewardDialog.class);
        assertEquals("5Min", text(reward.getWindow().getDecorView(), R.id.text_multile));
        Host.waitFor("the gold to run up", () -> "5050".equals(text(root, R.id.tv_ccoin_num)));
        assertEquals("2", text(root, R.id.text_add_num));
        assertEquals(2, player.spins);
        assertEquals(View.VISIBLE, root.findViewById(R.id.bottomView).getVisibility());
    }

    @Test
    public void aSpinInTheDialogEndsInTheRewardWithGoldAndCountUpdated() {
        player = server.player(login());
        SailMainActivity main = Robolectric.buildActivity(SailMainActivity.class).setup().get();
        main.findViewById(R.id.btn_wheel).performClick();
        Host.waitFor("the wheel dialog", () -> Host.showingDialog() instanceof NewLuckLotteryDialog);
        Dialog wheel = Host.showingDialog();
        View root = wheel.getWindow().getDecorView();
        Dialog reward = spin(root, SailRewardDialog.class);
        assertEquals("5Min", text(reward.getWindow().getDecorView(), R.id.text_multile));
        Host.waitFor("the gold to run up", () -> "5050".equals(text(root, R.id.tv_ccoin_num)));
        assertEquals("2", text(root, R.id.text_add_num));
        reward.findViewById(R.id.btn_get_reward).performClick();
        wheel.findViewById(R.id.im_close_dialog).performClick();
        assertTrue(!wheel.isShowing());
    }

    @Test
    public void eachDrawIndexStopsTheWheelOnItsSlot() {
        Activity activity = Robolectric.buildActivity(SailMainActivity.class).setup().get();
        int[] slotOfIndex = {1, 6, 5, 4, 3, 2};
        for (int index = 0; index < 6; index++) {
            LuckPanResponse draw = new LuckPanResponse();
            draw.setIndex(index);
            draw.setStart(true);
            draw.setRucknum(1);
            NewLuckLotteryDialog dialog = new NewLuckLotteryDialog(activity, draw);
            dialog.show();
            View wheel = ((ViewGroup) dialog.findViewById(R.id.wh_luck_lott)).getChildAt(0);
            dialog.findViewById(R.id.btn_luck_start).performClick();
            // Idling first lets the spin begin before the wait for the start button to be enabled
            // again.
            Host.idle(400);
            Host.waitFor("the wheel to stop", () -> dialog.findViewById(R.id.btn_luck_start).isEnabled());
            // Converts the wheel's final rotation to the slot under the pointer in 60-degree
            // steps. For example, a rotation of 1380: 1380 % 360 = 300, then 360 - 300 = 60, 60 /
            // 60 = 1, and 1 + 1 gives slot 2, the slot expected for index 5. The outer % 360 folds
            // a full turn back to 0.
            int slotUnderPointer = Math.round((360 - wheel.getRotation() % 360) % 360 / 60f) + 1;
            assertEquals("index " + index, slotOfIndex[index], slotUnderPointer);
            dialog.dismiss();
        }
    }

    @Test
    public void aWatchedMultiplierVideoMultipliesTheNextDraw() {
        player = server.player(login());
        player.draws = 1;
        View root = Robolectric.buildActivity(LotteryActivity.class).setup().get().getWindow().getDecorView();
        Host.waitFor("the lottery", () -> "3".equals(text(root, R.id.text_add_num)));
        Dialog multiplier = spin(root, SailMultipleDialog.class);
        assertEquals("x 5", text(multiplier.getWindow().getDecorView(), R.id.text_multile));
        multiplier.findViewById(R.id.btn_get_reward).performClick();
        Host.waitFor("the video and the new draw", () -> !multiplier.isShowing() && player.draws == 2 && root.findViewById(R.id.btn_luck_start).isEnabled());
        Host.idle(300);
        Dialog reward = spin(root, SailRewardDialog.class);
        assertEquals("75Min", text(reward.getWindow().getDecorView(), R.id.text_multile));
    }

    @Test
    public void aDeclinedMultiplierLeavesTheNextDrawPlain() {
        player = server.player(login());
        player.draws = 1;
        View root = Robolectric.buildActivity(LotteryActivity.class).setup().get().getWindow().getDecorView();
        Host.waitFor("the lottery", () -> "3".equals(text(root, R.id.text_add_num)));
        Dialog multiplier = spin(root, SailMultipleDialog.class);
        multiplier.findViewById(R.id.im_close).performClick();
        Host.waitFor("the new draw", () -> player.draws == 2 && root.findViewById(R.id.btn_luck_start).isEnabled());
        Host.idle(300);
        Dialog reward = spin(root, SailRewardDialog.class);
        assertEquals("15Min", text(reward.getWindow().getDecorView(), R.id.text_multile));
    }

    @Test
    public void spinsAreEarnedByAVideoAndRunOut() {
        player = server.player(login());
        player.spins = 0;
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        View root = lottery.getWindow().getDecorView();
        Host.waitFor("the lottery", () -> lottery.mResponse != null);
        assertEquals(View.VISIBLE, root.findViewById(R.id.im_double).getVisibility());
        root.findViewById(R.id.btn_luck_start).performClick();
        assertFalse(root.findViewById(R.id.btn_luck_start).isEnabled());
        Host.waitFor("the spins", () -> "3".equals(text(root, R.id.text_add_num)));
        assertEquals(View.GONE, root.findViewById(R.id.im_double).getVisibility());
        assertTrue(root.findViewById(R.id.btn_luck_start).isEnabled());
        Host.waitFor("the report", () -> server.reports.size() == 1);

        // The same refill inside the wheel dialog opened from the main screen.
        player.spins = 0;
        SailMainActivity main = Robolectric.buildActivity(SailMainActivity.class).setup().get();
        main.findViewById(R.id.btn_wheel).performClick();
        Host.waitFor("the wheel dialog", () -> Host.showingDialog() instanceof NewLuckLotteryDialog);
        View wheel = Host.showingDialog().getWindow().getDecorView();
        wheel.findViewById(R.id.btn_luck_start).performClick();
        assertFalse(wheel.findViewById(R.id.btn_luck_start).isEnabled());
        Host.waitFor("the spins in the dialog", () -> "3".equals(text(wheel, R.id.text_add_num)));
        assertTrue(wheel.findViewById(R.id.btn_luck_start).isEnabled());

        // With both spins and spinAdds at 0, tapping start shows the no_more_lottery toast and
        // finishes the screen.
        player.spins = 0;
        player.spinAdds = 0;
        LotteryActivity empty = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        Host.waitFor("the lottery", () -> empty.mResponse != null);
        empty.findViewById(R.id.btn_luck_start).performClick();
        assertEquals(empty.getString(R.string.no_more_lottery), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void withTheServerDownTheLotteryClosesWithTheMessageAndItsCallsFail() {
        login();
        server.stop();
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        Host.waitFor("the screen to close", lottery::isFinishing);
        assertEquals(lottery.getString(R.string.request_exception), ShadowToast.getTextOfLatestToast());
        LuckPanResponse draw = new LuckPanResponse();
        draw.setItemId("item-1");
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> SailLottModel.getInstance().startLuck(draw, SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> SailLottModel.getInstance().refreshLuck(SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> SailLottModel.getInstance().addLottNum(SessionTest.into(results))));
    }
}
