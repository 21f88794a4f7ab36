/*
 * Withdrawal reply holding the available balance and the list of withdrawal cards, each with an
 * amount and a selected flag. It adds these to the success and message fields of BaseResponse.
 */
package com.taltatia.sail.game.response.cash;

import com.taltatia.sail.game.response.BaseResponse;
import java.util.List;

/**
 * The withdrawal cards and the balance.
 */
public class CashCardResponse extends BaseResponse {
    /**
     * Primitive, so it reads 0.0 until set.
     */
    private double active_money;
    /**
     * Stays null until set, so readers should check for null before iterating.
     */
    private List<ListBean> list;

    public double getActive_money() {
        return active_money;
    }

    public void setActive_money(double active_money) {
        this.active_money = active_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One card's amount and whether it is the selected one.
     */
    public static class ListBean {
        /**
         * Amount of this card, 0.0 until set.
         */
        private double cash_money;
        /**
         * False until set; nothing here limits how many cards can be marked selected.
         */
        private boolean selected;

        public double getCash_money() {
            return cash_money;
        }

        public void setCash_money(double cash_money) {
            this.cash_money = cash_money;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
