/*
 * Ship profit summary reply holding ship entries, profit totals as text, flop counters, a numeric
 * progress value and a second string list. It also holds the success and message fields of
 * BaseResponse.
 */
package com.taltatia.sail.game.response.sailprofit;

import com.taltatia.sail.game.response.BaseResponse;
import java.util.List;

/**
 * The ship profit summary.
 */
public class SailprofitResponse extends BaseResponse {
    /**
     * Each ship is a plain string; the list is null until set.
     */
    private List<String> ships;
    /**
     * The profit figures are all strings, so they are shown as given and never added up here.
     */
    private String today_profit;
    private String all_sum;
    private String day_sum;
    /**
     * Integer flop counter, 0 until set.
     */
    private int flop_num;
    /**
     * Second flop counter, also 0 until set; nothing here checks how it relates to flop_num.
     */
    private int flop_sum;
    /**
     * Numeric progress, 0.0 until set.
     */
    private double progress;
    /**
     * Null until set, like ships.
     */
    private List<String> list;

    public List<String> getShips() {
        return ships;
    }

    public void setShips(List<String> ships) {
        this.ships = ships;
    }

    public String getToday_profit() {
        return today_profit;
    }

    public void setToday_profit(String today_profit) {
        this.today_profit = today_profit;
    }

    public String getAll_sum() {
        return all_sum;
    }

    public void setAll_sum(String all_sum) {
        this.all_sum = all_sum;
    }

    public String getDay_sum() {
        return day_sum;
    }

    public void setDay_sum(String day_sum) {
        this.day_sum = day_sum;
    }

    public int getFlop_num() {
        return flop_num;
    }

    public void setFlop_num(int flop_num) {
        this.flop_num = flop_num;
    }

    public int getFlop_sum() {
        return flop_sum;
    }

    public void setFlop_sum(int flop_sum) {
        this.flop_sum = flop_sum;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
