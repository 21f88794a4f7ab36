/*
 * Robolectric tests of the voyage map: its row of reward boxes, unlocking the next city, and what
 * the map tells the main screen on close. open() logs in, keeps the server's Player, starts
 * MapsActivity and waits for five box views. claim() taps a box, accepts the BoxRewardDialog and
 * waits until the box art shows opened. Box state is read through the resource id each box
 * background was created from. Server fields such as boxes are set before login to shape the map
 * reply.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.server.GameServer;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.SailMainActivity;
import com.taltatia.sail.game.ui.dialog.BoxRewardDialog;
import com.taltatia.sail.game.ui.dialog.UnLockConditionDialog;
import com.taltatia.sail.game.ui.dialog.UnLockSuccessDialog;
import com.taltatia.sail.game.ui.map.MapsActivity;
import com.taltatia.sail.game.ui.map.MapsCityLiveData;
import com.taltatia.sail.game.ui.map.MapsModel;
import com.taltatia.sail.game.utils.MMKVUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class MapsTest extends AppTest {
    private GameServer.Player player;

    private MapsActivity open() {
        player = server.player(login());
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        RecyclerView boxes = maps.findViewById(R.id.recyc_gift);
        Host.waitFor("the boxes", () -> boxes.getChildCount() == 5);
        return maps;
    }

    /**
     * Robolectric's drawable shadow gives the resource id the background was loaded from, so box
     * art can be compared with R.drawable ids.
     */
    private static int boxArt(MapsActivity maps, int position) {
        RecyclerView boxes = maps.findViewById(R.id.recyc_gift);
        Drawable art = boxes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_gift).getBackground();
        return shadowOf(art).getCreatedFromResId();
    }

    /**
     * Clicks without idling; callers wait for whatever follows.
     */
    private static void tapBox(MapsActivity maps, int position) {
        RecyclerView boxes = maps.findViewById(R.id.recyc_gift);
        boxes.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a claimable box, waits for its reward dialog and takes it; returns the reward shown. */
    private static String claim(MapsActivity maps, int position) {
        tapBox(maps, position);
        Host.waitFor("the reward dialog", () -> Host.showingDialog() instanceof BoxRewardDialog);
        Dialog dialog = Host.showingDialog();
        String reward = text(dialog.getWindow().getDecorView(), R.id.text_reward);
        dialog.findViewById(R.id.btn_ok).performClick();
        // Waiting for the opened art confirms the claim finished before the next step.
        Host.waitFor("the box to show opened", () -> boxArt(maps, position) == R.drawable.ic_box_opened);
        return reward;
    }

    @Test
    public void claimingABoxThroughItsVideoOpensIt() {
        MapsActivity maps = open();
        // The first city is Lisbon. The route picture loads as a bitmap wider than 1000 pixels,
        // and the scroll settles at 135 to bring the ship into view.
        assertEquals("Lisbon", text(maps.getWindow().getDecorView(), R.id.txt_start_city));
        ImageView route = maps.findViewById(R.id.iv_city_map);
        Host.waitFor("the route picture", () -> route.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) route.getDrawable()).getBitmap().getWidth() > 1000);
        Host.waitFor("the scroll to the ship", () -> ((View) maps.findViewById(R.id.hz_scroll)).getScrollX() == 135);
        // Box 0 gives "+5", the gem count becomes 5, and one report goes out with advertview
        // "Vmapbox" and mode "show". The loading overlay's parent ends up hidden.
        assertEquals("+5", claim(maps, 0));
        assertEquals("5", text(maps.getWindow().getDecorView(), R.id.text_gem));
        Host.waitFor("the report", () -> server.reports.size() == 1);
        assertEquals("Vmapbox", server.reports.get(0).getString("advertview"));
        assertEquals("show", server.reports.get(0).getString("mode"));
        assertEquals(View.GONE, ((View) maps.findViewById(R.id.view_loading).getParent()).getVisibility());
    }

    @Test
    public void boxesShowTheirStatusAndAClosedBoxOnlyExplains() {
        MapsActivity maps = open();
        // Boxes 0 and 1 start claimable and box 2 closed. Tapping the closed box only shows the
        // open_box toast, with no dialog.
        assertEquals(R.drawable.ic_box_open, boxArt(maps, 0));
        assertEquals(R.drawable.ic_box_open, boxArt(maps, 1));
        assertEquals(R.drawable.ic_box_unopen, boxArt(maps, 2));
        tapBox(maps, 2);
        Host.idle(300);
        assertEquals(maps.getString(R.string.open_box), ShadowToast.getTextOfLatestToast());
        assertNull(Host.showingDialog());
    }

    @Test
    public void theBoxGuideShowsOnlyOnTheFirstVisit() {
        // The guide shows on the first map opened in this test but not on the second. The second
        // screen's progress and gem taps open an explanation with their texts, and OK closes the
        // first so the second can show.
        MapsActivity first = open();
        assertNotNull(first.getWindow().getDecorView().findViewById(R.id.img_guide_box));
        MapsActivity second = Robolectric.buildActivity(MapsActivity.class).setup().get();
        Host.waitFor("the boxes", () -> ((RecyclerView) second.findViewById(R.id.recyc_gift)).getChildCount() == 5);
        assertNull(second.getWindow().getDecorView().findViewById(R.id.img_guide_box));
        second.findViewById(R.id.rl_user_progress).performClick();
        assertEquals(second.getString(R.string.luck_ship_state), text(second.getWindow().getDecorView(), R.id.tv_text));
        second.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
        second.findViewById(R.id.text_gem).performClick();
        assertEquals(second.getString(R.string.my_total_gem), text(second.getWindow().getDecorView(), R.id.tv_text));
    }

    @Test
    public void unlockingIsRefusedBeforeThePortAndMovesOnOnceThere() {
        MapsActivity maps = open();
        // Before the boxes are claimed, tapping unlock shows the unLockCondition toast and the
        // condition dialog stays open.
        maps.findViewById(R.id.iv_gift).performClick();
        Dialog condition = Host.showingDialog();
        assertTrue(condition instanceof UnLockConditionDialog);
        condition.findViewById(R.id.btn_get_unlock).performClick();
        Host.idle(300);
        assertEquals(maps.getString(R.string.unLockCondition), ShadowToast.getTextOfLatestToast());
        assertTrue(condition.isShowing());

        // Claims all five boxes, after which the stored "appraise" flag reads true. Unlocking then
        // shows UnLockSuccessDialog, and confirming it moves the map to Madeira and the server's
        // city to 1.
        for (int box = 0; box < 5; box++) {
            claim(maps, box);
        }
        assertTrue(MMKVUtil.decodeBoolean("appraise"));
        maps.findViewById(R.id.iv_gift).performClick();
        Host.showingDialog().findViewById(R.id.btn_get_unlock).performClick();
        Host.waitFor("the unlock", () -> Host.showingDialog() instanceof UnLockSuccessDialog);
        Host.showingDialog().findViewById(R.id.btn_success).performClick();
        Host.waitFor("the next city", () -> "Madeira".equals(text(maps.getWindow().getDecorView(), R.id.txt_start_city)));
        assertEquals(1, player.city);
    }

    @Test
    public void closingTellsTheMainScreenWhereTheShipIs() {
        login();
        // The main screen is built first so it exists when the map closes. Closing finishes the
        // map and leaves the main screen showing Lisbon and "45.0%".
        SailMainActivity main = Robolectric.buildActivity(SailMainActivity.class).setup().get();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        Host.waitFor("the map", () -> !text(maps.getWindow().getDecorView(), R.id.txt_start_city).isEmpty());
        maps.findViewById(R.id.iv_finish).performClick();
        assertTrue(maps.isFinishing());
        Host.idle(100);
        assertEquals("Lisbon", text(main.getWindow().getDecorView(), R.id.text_city));
        assertEquals("45.0%", text(main.getWindow().getDecorView(), R.id.text_progress));
        assertFalse(text(main.getWindow().getDecorView(), R.id.text_city).isEmpty());
    }

    @Test
    public void aCityWithNoBoxesShowsAnEmptyRow() {
        // With no boxes in the reply, the grid falls back to a span count of 1 and shows no box
        // views.
        server.boxes = 0;
        login();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        Host.waitFor("the map", () -> !text(maps.getWindow().getDecorView(), R.id.txt_start_city).isEmpty());
        Host.idle(200);
        RecyclerView boxes = maps.findViewById(R.id.recyc_gift);
        assertEquals(1, ((GridLayoutManager) boxes.getLayoutManager()).getSpanCount());
        assertEquals(0, boxes.getChildCount());
    }

    @Test
    public void withTheServerDownTheMapStaysEmptyAndItsCallsFail() throws Exception {
        // A first visit in this process: no map kept from an earlier one.
        Field kept = MapsCityLiveData.class.getDeclaredField("instance");
        // Clears the static field so the screen cannot reuse data held from an earlier test.
        kept.setAccessible(true);
        kept.set(null, null);
        login();
        server.stop();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // Each of the three map calls reports SessionTest's failedRequest(). Tapping the unlock
        // image with no map data then opens no dialog.
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> MapsModel.getInstance().getMapsData(SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> MapsModel.getInstance().getBoxReward("1", SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> MapsModel.getInstance().getUnlockCity(SessionTest.into(results))));
        maps.findViewById(R.id.iv_gift).performClick();
        assertNull(Host.showingDialog());
    }
}
