/*
 * Ships ranking page reply holding a more-pages flag and the rows of this page. Each row has a
 * numeric id, a nickname, a channel, a bonus ship count and an amount. It also holds the success
 * and message fields of BaseResponse.
 */
package com.taltatia.sail.game.response.sailprofit;

import com.taltatia.sail.game.response.BaseResponse;
import java.util.List;

/**
 * A page of the ships ranking.
 */
public class SailProfitListResponse extends BaseResponse {
    /**
     * False until set, so a reply missing this field ends paging.
     */
    private boolean more;
    /**
     * Null until set; readers must check it before iterating.
     */
    private List<ListBean> list;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One player's ranking row.
     */
    public static class ListBean {
        /**
         * Long, so ids beyond the int range still fit.
         */
        private long id;
        private String nickname;
        private String channel;
        /**
         * Bonus ship count, 0 until set.
         */
        private int bonus_ship;
        /**
         * Amount as a string, shown as the server formats it.
         */
        private String money;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getBonus_ship() {
            return bonus_ship;
        }

        public void setBonus_ship(int bonus_ship) {
            this.bonus_ship = bonus_ship;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
