/*
 * Income list page reply holding a flag for whether more pages follow and the rows of this page.
 * Each row has a player id, a city and an amount. It also holds the success and message fields of
 * BaseResponse.
 */
package com.taltatia.sail.game.response.sailprofit;

import com.taltatia.sail.game.response.BaseResponse;
import java.util.List;

/**
 * A page of the income list.
 */
public class SailActiveListResponse extends BaseResponse {
    /**
     * False until set, so a reply without this field reads as the last page.
     */
    private boolean more;
    /**
     * Null until set; readers must check it before iterating the rows.
     */
    private List<MoneyBean> money;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<MoneyBean> getMoney() {
        return money;
    }

    public void setMoney(List<MoneyBean> money) {
        this.money = money;
    }

    /**
     * One player's income.
     */
    public static class MoneyBean {
        /**
         * Player id as text.
         */
        private String userId;
        private String city;
        /**
         * Amount kept as a string, so it is shown as given and must be parsed for any arithmetic.
         */
        private String money;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
