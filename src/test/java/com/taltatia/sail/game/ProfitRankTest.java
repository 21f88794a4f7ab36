/*
 * Drives the profit and ranking screens under Robolectric against the test server from AppTest.
 * The tests check the summary, footer-driven paging to the end, the empty view, retry after a
 * refused page, masked income ids and failure callbacks. The helpers find a list's
 * BaseQuickAdapter by view id, scroll to its load-more footer and tap it, and collect recorded
 * server requests by path so a test can count how many pages were fetched. Loading is
 * asynchronous, so each test logs in, builds an activity, and waits in Host.waitFor until the
 * adapters hold the expected rows before asserting. Server settings such as rankingRows or
 * refuseOnce take effect only for requests made after they are set.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.list.SailRankActivity;
import com.taltatia.sail.game.ui.list.SailRankModel;
import com.taltatia.sail.game.ui.profit.SailProfitActivity;
import com.taltatia.sail.game.ui.profit.SailProfitModel;
import com.taltatia.sail.game.ui.user.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ProfitRankTest extends AppTest {

    /**
     * Casts both the view and its adapter, so a wrong id or a non-BaseQuickAdapter throws
     * ClassCastException, while a list with no adapter yet gives null.
     */
    static BaseQuickAdapter<?, ?> adapter(Activity activity, int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(list)).getAdapter();
    }

    /** Scrolls to the list's load-more footer and taps it. */
    static void tapFooter(Activity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        BaseQuickAdapter<?, ?> adapter = adapter(activity, list);
        // The footer must be laid out before it can be clicked, because
        // findViewHolderForAdapterPosition returns null for rows that are not bound and the click
        // below would then throw. The last adapter position is the footer, since getItemCount
        // counts it along with the data rows.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        Host.waitFor("the footer", () -> rv.findViewHolderForAdapterPosition(adapter.getItemCount() - 1) != null);
        rv.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
    }

    /** Taps the list's load-more footer and waits for the next page to be appended. */
    static void loadMore(Activity activity, int list, int rowsAfter) {
        tapFooter(activity, list);
        // getData counts only data rows, not the footer, so rowsAfter is the running total: 10,
        // then 20, then 25 for a 25-row ranking.
        Host.waitFor(rowsAfter + " rows", () -> adapter(activity, list).getData().size() == rowsAfter);
    }

    /**
     * Returns one entry for each recorded request whose path, held at index 0, equals the given
     * path exactly, so callers compare size() with the number of pages fetched. No match gives an
     * empty list.
     */
    static List<String> pages(List<String[]> requests, String path) {
        List<String> pages = new ArrayList<>();
        for (String[] request : requests) {
            if (request[0].equals(path)) {
                pages.add(request[0]);
            }
        }
        return pages;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rowColor(RecyclerView rv, int position) {
        // The row must already be bound and its background must be a ColorDrawable, or this
        // throws.
        return ((ColorDrawable) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_bg).getBackground()).getColor();
    }

    @Test
    public void shipProfitShowsTheSummaryAndPagesTheRankingToItsEnd() {
        login();
        SailProfitActivity profit = Robolectric.buildActivity(SailProfitActivity.class).setup().get();
        // The first page and the summary arrive separately, so the test waits for each before
        // asserting on either.
        Host.waitFor("the first page", () -> adapter(profit, R.id.rv_profit_list).getData().size() == 10);
        Host.waitFor("the summary", () -> text(profit, R.id.txt_money).startsWith("$"));
        assertEquals("$ 5.00", text(profit, R.id.txt_money));
        assertEquals(4500, ((ProgressBar) profit.findViewById(R.id.pb_mine_percent)).getProgress());
        assertTrue(text(profit, R.id.text_notice).contains("Captain 1 withdrew"));
        RecyclerView ships = profit.findViewById(R.id.recyc_luck_ship);
        assertEquals(3, ((GridLayoutManager) ships.getLayoutManager()).getSpanCount());
        assertEquals(3, ships.getAdapter().getItemCount());
        RecyclerView ranking = profit.findViewById(R.id.rv_profit_list);
        // Row 0 is white and row 1 uses item_bg_1.
        assertEquals(ContextCompat.getColor(profit, R.color.white), rowColor(ranking, 0));
        assertEquals(ContextCompat.getColor(profit, R.color.item_bg_1), rowColor(ranking, 1));

        loadMore(profit, R.id.rv_profit_list, 20);
        // The third page adds only 5 rows, taking the total from 20 to 25, and the ranking is at
        // its end after it.
        loadMore(profit, R.id.rv_profit_list, 25);
        // The idle gives any extra load a chance to run. The count of 3 requests below shows that
        // no fourth page was asked for.
        Host.idle(200);
        // getItemCount equals the data size here, so no footer row is counted once the ranking has
        // reached its end.
        assertEquals(25, adapter(profit, R.id.rv_profit_list).getItemCount());
        assertEquals(3, pages(server.requests, "/api/product/ranking/list").size());

        profit.findViewById(R.id.text_get_2).performClick();
        assertEquals(profit.getString(R.string.profit_tip_2), ShadowToast.getTextOfLatestToast());
        profit.findViewById(R.id.right_title).performClick();
        Intent help = shadowOf(profit).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help link is built from the server's base URL and reaches WebViewActivity through
        // the "url" extra.
        assertEquals(server.baseUrl() + "/help/bonus", help.getStringExtra("url"));
    }

    @Test
    public void anEmptyRankingShowsTheEmptyView() {
        // This must be set before login and before the activity is built, so that the very first
        // ranking page comes back empty.
        server.rankingRows = 0;
        login();
        SailProfitActivity profit = Robolectric.buildActivity(SailProfitActivity.class).setup().get();
        // The empty view is searched for inside the list's own view tree by its no_data text.
        Host.waitFor("the empty view", () -> Host.findByText(profit.findViewById(R.id.rv_profit_list), profit.getString(R.string.no_data)) != null);
        assertEquals(0, adapter(profit, R.id.rv_profit_list).getData().size());
    }

    @Test
    public void rankingsPageEachListOnItsOwnAndMaskTheIncomeIds() {
        login();
        SailRankActivity rank = Robolectric.buildActivity(SailRankActivity.class).setup().get();
        // Both lists request their first page when the activity is created, so the test waits for
        // 10 rows in each.
        Host.waitFor("both first pages", () -> adapter(rank, R.id.rv_ships_list).getData().size() == 10
                && adapter(rank, R.id.rv_active_list).getData().size() == 10);
        assertEquals(View.VISIBLE, rank.findViewById(R.id.ship_view).getVisibility());
        assertEquals(View.GONE, rank.findViewById(R.id.actvie_view).getVisibility());
        rank.findViewById(R.id.btn_income_list).performClick();
        assertEquals(View.GONE, rank.findViewById(R.id.ship_view).getVisibility());
        assertEquals(View.VISIBLE, rank.findViewById(R.id.actvie_view).getVisibility());
        // The idle lets the income list, visible only now, lay out so that position 0 has a view
        // holder.
        Host.idle(100);
        RecyclerView income = rank.findViewById(R.id.rv_active_list);
        assertEquals("U20***000", ((TextView) income.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_user_id)).getText().toString());

        loadMore(rank, R.id.rv_active_list, 20);
        // The income pages add 10, 10 and then 3 rows, for 23 in all.
        loadMore(rank, R.id.rv_active_list, 23);
        // Paging the income list leaves the ship list at its first page.
        assertEquals(10, adapter(rank, R.id.rv_ships_list).getData().size());
        rank.findViewById(R.id.btn_rank_list).performClick();
        Host.idle(100);
        loadMore(rank, R.id.rv_ships_list, 20);
        // The income list fetches from money_list (three pages) and the ship list from list (two
        // pages), so each list pages on its own path.
        assertEquals(3, pages(server.requests, "/api/product/ranking/money_list").size());
        assertEquals(2, pages(server.requests, "/api/product/ranking/list").size());

        SailRankActivity again = Robolectric.buildActivity(SailRankActivity.class).setup().get();
        // A new activity is waited on by request count, because the old activity's adapters
        // already hold 10 rows. The idle gives the income page time to arrive as well.
        Host.waitFor("both first pages", () -> pages(server.requests, "/api/product/ranking/list").size() == 3);
        Host.idle(300);
        // A fresh activity starts again from page 1 rather than carrying over the pages fetched
        // earlier.
        assertEquals(10, adapter(again, R.id.rv_ships_list).getData().size());
        assertEquals(10, adapter(again, R.id.rv_active_list).getData().size());
        assertNotNull(again);
    }

    /**
     * Callers must log in first. The method returns once both lists hold their first page of 10
     * rows.
     */
    private static SailRankActivity openRankings() {
        SailRankActivity rank = Robolectric.buildActivity(SailRankActivity.class).setup().get();
        Host.waitFor("both first pages", () -> adapter(rank, R.id.rv_ships_list).getData().size() == 10
                && adapter(rank, R.id.rv_active_list).getData().size() == 10);
        return rank;
    }

    @Test
    public void aRefusedPageFailsItsFooterAndIsAskedForAgain() {
        login();
        SailRankActivity rank = openRankings();
        // The refusal is added after the first pages have loaded, so it hits only the next
        // ship-list request.
        server.refuseOnce.add("/api/product/ranking/list");
        BaseQuickAdapter<?, ?> adapter = adapter(rank, R.id.rv_ships_list);
        tapFooter(rank, R.id.rv_ships_list);
        Host.waitFor("the failed footer", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        // Tapping the failed footer asks for the page again. Row 10 reading "Captain 11" shows
        // that the retry fetched the page that failed and did not skip past it.
        loadMore(rank, R.id.rv_ships_list, 20);
        assertEquals("Captain 11", ((SailProfitListResponse.ListBean) adapter.getData().get(10)).getNickname());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowsWithIdsShorterThanThreeDigitsStillShow() {
        login();
        SailRankActivity rank = openRankings();
        SailProfitListResponse.ListBean ship = new SailProfitListResponse.ListBean();
        ship.setId(7);
        ship.setNickname("Captain S");
        ((BaseQuickAdapter<SailProfitListResponse.ListBean, ?>) adapter(rank, R.id.rv_ships_list)).setList(List.of(ship));
        Host.idle(100);
        RecyclerView ships = rank.findViewById(R.id.rv_ships_list);
        assertEquals("Captain S", ((TextView) ships.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_user_id)).getText().toString());

        SailActiveListResponse.MoneyBean income = new SailActiveListResponse.MoneyBean();
        income.setUserId("U7");
        ((BaseQuickAdapter<SailActiveListResponse.MoneyBean, ?>) adapter(rank, R.id.rv_active_list)).setList(List.of(income));
        rank.findViewById(R.id.btn_income_list).performClick();
        Host.idle(100);
        RecyclerView incomes = rank.findViewById(R.id.rv_active_list);
        // A two-character id shows as the whole id on both sides of the stars.
        assertEquals("U7***U7", ((TextView) incomes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_user_id)).getText().toString());
    }

    @Test
    public void withTheServerDownTheRankingAndProfitCallsFail() {
        login();
        server.stop();
        // Each model call is sent with the server stopped, and its callback must record the shared
        // request_exception message.
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> SailRankModel.getInstance().getShipList(1, SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> SailRankModel.getInstance().getActiveList(1, SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> SailProfitModel.getInstance().getSailProfit(SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> SailProfitModel.getInstance().getSailProfitList(1, SessionTest.into(results))));
    }
}
