/*
 * Map reply describing city progress. It holds the gemstone count, progress and gold texts, a
 * route picture reference, a coordinate and flags for whether the next city can be reached and
 * afforded. A nested CityBean names the current and target cities and what unlocking needs. A list
 * of boxes gives each box's id and status. It also holds the success and message fields of
 * BaseResponse.
 */
package com.taltatia.sail.game.response.maps;

import com.taltatia.sail.game.response.BaseResponse;
import java.util.List;

/**
 * City progress: the route, the boxes and what the next city needs.
 */
public class MapsCityResponse extends BaseResponse {
    /**
     * Gemstone count, 0 until set.
     */
    private int gemstone;
    /**
     * Progress as display text, separate from the numeric progress in CityBean.
     */
    private String progress_str;
    private String route_pic;
    /**
     * Boxed Double, so it is null when unset; unboxing it to double would then throw a
     * NullPointerException.
     */
    private Double coordinates;
    /**
     * The flags next, gold_enough and gemstone_enough are primitives, so an unset one reads false,
     * which means not reached or not enough.
     */
    private boolean next;
    private boolean gold_enough;
    /**
     * Gold amount as display text.
     */
    private String gold_str;
    private boolean gemstone_enough;
    /**
     * Null until set, so readers must check it before reading city names or progress.
     */
    private CityBean city;
    /**
     * Null until set; each entry is one box with its id and status.
     */
    private List<ListBean> list;

    public int getGemstone() {
        return gemstone;
    }

    public void setGemstone(int gemstone) {
        this.gemstone = gemstone;
    }

    public String getProgress_str() {
        return progress_str;
    }

    public void setProgress_str(String progress_str) {
        this.progress_str = progress_str;
    }

    public String getRoute_pic() {
        return route_pic;
    }

    public void setRoute_pic(String route_pic) {
        this.route_pic = route_pic;
    }

    public Double getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Double coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public boolean isGold_enough() {
        return gold_enough;
    }

    public void setGold_enough(boolean gold_enough) {
        this.gold_enough = gold_enough;
    }

    public String getGold_str() {
        return gold_str;
    }

    public void setGold_str(String gold_str) {
        this.gold_str = gold_str;
    }

    public boolean isGemstone_enough() {
        return gemstone_enough;
    }

    public void setGemstone_enough(boolean gemstone_enough) {
        this.gemstone_enough = gemstone_enough;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The current and the target city, the progress between them and what unlocking needs.
     */
    public static class CityBean {
        /**
         * Current city name as text.
         */
        private String current_city_str;
        private String target_city_str;
        /**
         * Numeric progress toward the target city, 0.0 until set.
         */
        private double current_progress;
        /**
         * Gold needed to unlock, as display text.
         */
        private String need_gold_str;
        /**
         * Integer profit, 0 until set.
         */
        private int profit;

        public String getCurrent_city_str() {
            return current_city_str;
        }

        public void setCurrent_city_str(String current_city_str) {
            this.current_city_str = current_city_str;
        }

        public String getTarget_city_str() {
            return target_city_str;
        }

        public void setTarget_city_str(String target_city_str) {
            this.target_city_str = target_city_str;
        }

        public double getCurrent_progress() {
            return current_progress;
        }

        public void setCurrent_progress(double current_progress) {
            this.current_progress = current_progress;
        }

        public String getNeed_gold_str() {
            return need_gold_str;
        }

        public void setNeed_gold_str(String need_gold_str) {
            this.need_gold_str = need_gold_str;
        }

        public int getProfit() {
            return profit;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }
    }

    /**
     * One box: 0 closed, 1 claimable, 2 opened.
     */
    public static class ListBean {
        /**
         * Box id, 0 until set.
         */
        private int id;
        /**
         * Plain int with no range check, so any other value is stored as given.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
