/*
 * Robolectric tests of the cash-withdraw screen against GameServer. Most tests log in, open
 * CashDrawActivity and wait until the card list holds 6 cards and the record list 10 rows, then
 * tap cards, the transfer button or the rules link. Adapter lookup and paging come from
 * ProfitRankTest, and the server-down checks go through SessionTest's await and into helpers.
 * Server fields such as incomeRows and cards are set before login so the replies take that shape.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.event.LiveDataBus;
import com.taltatia.sail.game.response.cash.CashCardResponse;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.cash.CashDrawActivity;
import com.taltatia.sail.game.ui.cash.CashDrawModel;
import com.taltatia.sail.game.ui.dialog.CashOutDialog;
import com.taltatia.sail.game.ui.user.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CashTest extends AppTest {

    /**
     * Builds and sets up a new screen, then waits for its data.
     */
    private CashDrawActivity open() {
        return open(Robolectric.buildActivity(CashDrawActivity.class).setup().get());
    }

    /**
     * Takes an already built activity so a caller can keep its ActivityController and drive the
     * lifecycle later. The wait needs both replies: 6 cards and the first page of 10 records.
     */
    private CashDrawActivity open(CashDrawActivity cash) {
        Host.waitFor("the cards and records", () -> ProfitRankTest.adapter(cash, R.id.rv_recharge_card_list).getItemCount() == 6
                && ProfitRankTest.adapter(cash, R.id.rv_card_list).getData().size() == 10);
        // Extra idle time lets UI work posted after the data arrives finish before any taps.
        Host.idle(100);
        return cash;
    }

    /**
     * The cast is unchecked; the card list's adapter is read as holding CashCardResponse.ListBean
     * items.
     */
    @SuppressWarnings("unchecked")
    private static List<CashCardResponse.ListBean> cards(CashDrawActivity cash) {
        return (List<CashCardResponse.ListBean>) ProfitRankTest.adapter(cash, R.id.rv_recharge_card_list).getData();
    }

    /**
     * The row must already be laid out, or findViewHolderForAdapterPosition returns null and the
     * click throws.
     */
    private static void tapCard(CashDrawActivity cash, int position) {
        ((RecyclerView) cash.findViewById(R.id.rv_recharge_card_list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle(100);
    }

    /**
     * Counts the cards flagged selected, so a test can check that exactly one is.
     */
    private static int selectedCount(CashDrawActivity cash) {
        int selected = 0;
        for (CashCardResponse.ListBean card : cards(cash)) {
            selected += card.isSelected() ? 1 : 0;
        }
        return selected;
    }

    @Test
    public void aSelectedCardWithinTheBalanceOpensTheBalanceDialog() {
        login();
        CashDrawActivity cash = open();
        // The balance text is "$ 5.0". Card 0 starts selected, and its number is drawn in white.
        assertEquals("$ 5.0", ((TextView) cash.findViewById(R.id.text_current_money)).getText().toString());
        TextView first = ((RecyclerView) cash.findViewById(R.id.rv_recharge_card_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_card_num);
        assertEquals(ContextCompat.getColor(cash, R.color.white), first.getCurrentTextColor());
        // With card 1 selected, transfer opens CashOutDialog showing the balance, and its OK
        // button dismisses it.
        tapCard(cash, 1);
        Host.findByText(cash.getWindow().getDecorView(), cash.getString(R.string.transfer)).performClick();
        Dialog dialog = Host.showingDialog();
        assertTrue(dialog instanceof CashOutDialog);
        assertNotNull(Host.findByText(dialog.getWindow().getDecorView(), cash.getString(R.string.cash_out)));
        assertEquals("$ 5.0", ((TextView) dialog.findViewById(R.id.text_amount)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneCardIsSelectedAtATime() {
        login();
        CashDrawActivity cash = open();
        // Card 0 is selected at start. Tapping card 3 moves the selection there, and tapping card
        // 3 again leaves it selected rather than clearing it, so the count stays 1.
        assertTrue(cards(cash).get(0).isSelected());
        tapCard(cash, 3);
        assertTrue(cards(cash).get(3).isSelected());
        assertEquals(1, selectedCount(cash));
        tapCard(cash, 3);
        assertTrue(cards(cash).get(3).isSelected());
        assertEquals(1, selectedCount(cash));
    }

    @Test
    public void aCardAboveTheBalanceIsRefusedAndAnEqualOneAllowed() {
        login();
        CashDrawActivity cash = open();
        // Card 3 is refused with the not_enough toast and no dialog; card 2 then passes through to
        // CashOutDialog.
        tapCard(cash, 3);
        Host.findByText(cash.getWindow().getDecorView(), cash.getString(R.string.transfer)).performClick();
        assertEquals(cash.getString(R.string.not_enough), ShadowToast.getTextOfLatestToast());
        assertNull(Host.showingDialog());
        tapCard(cash, 2);
        Host.findByText(cash.getWindow().getDecorView(), cash.getString(R.string.transfer)).performClick();
        assertTrue(Host.showingDialog() instanceof CashOutDialog);
    }

    @Test
    public void recordsPageToTheirEndAndTheRulesOpen() {
        login();
        ActivityController<CashDrawActivity> screen = Robolectric.buildActivity(CashDrawActivity.class).setup();
        CashDrawActivity cash = open(screen.get());
        // Records page from 10 to 20 to 23 rows.
        ProfitRankTest.loadMore(cash, R.id.rv_card_list, 20);
        ProfitRankTest.loadMore(cash, R.id.rv_card_list, 23);
        cash.findViewById(R.id.right_title).performClick();
        Intent help = shadowOf(cash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The rules link opens WebViewActivity with the server's /help/cash page as its "url"
        // extra.
        assertEquals(server.baseUrl() + "/help/cash", help.getStringExtra("url"));
        Object[] left = new Object[1];
        // The bus value is cleared before observing, so observeForever cannot deliver an older
        // value. Only a value posted while the screen is destroyed can then set left[0] to
        // "completed".
        LiveDataBus.getInstance().with("key_name").setValue(null);
        LiveDataBus.getInstance().with("key_name").observeForever(value -> left[0] = value);
        screen.pause().stop().destroy();
        Host.idle(50);
        assertEquals("completed", left[0]);
        // A fresh screen starts again with the first page of 10 records.
        CashDrawActivity again = open();
        assertEquals(10, ProfitRankTest.adapter(again, R.id.rv_card_list).getData().size());
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        // Set before login and before the screen opens, so the first records reply is empty and
        // the list shows its no_data text.
        server.incomeRows = 0;
        login();
        CashDrawActivity cash = Robolectric.buildActivity(CashDrawActivity.class).setup().get();
        Host.waitFor("the empty view", () -> Host.findByText(cash.findViewById(R.id.rv_card_list), cash.getString(R.string.no_data)) != null);
    }

    @Test
    public void aReplyWithNoCardsShowsOnlyTheBalance() {
        // With no cards in the reply, the balance still shows and the card list stays empty. The
        // idle and the second check catch any late update that adds cards.
        server.cards = new double[0];
        login();
        CashDrawActivity cash = Robolectric.buildActivity(CashDrawActivity.class).setup().get();
        TextView balance = cash.findViewById(R.id.text_current_money);
        Host.waitFor("the balance and no cards", () -> "$ 5.0".equals(balance.getText().toString())
                && ProfitRankTest.adapter(cash, R.id.rv_recharge_card_list).getItemCount() == 0);
        Host.idle(100);
        assertEquals(0, ProfitRankTest.adapter(cash, R.id.rv_recharge_card_list).getItemCount());
    }

    @Test
    public void withTheServerDownTheWithdrawCallsFail() {
        // Once the server stops, both withdraw calls report the same failure as
        // SessionTest.failedRequest().
        login();
        server.stop();
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> CashDrawModel.getInstance().getCashCard(SessionTest.into(results))));
        assertEquals(SessionTest.failedRequest(), SessionTest.await(results -> CashDrawModel.getInstance().getCashList(1, SessionTest.into(results))));
    }
}
