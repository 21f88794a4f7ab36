/*
 * Lucky wheel reply that carries the state shown by the wheel dialog. It holds the gold text, the
 * spin count, whether a spin can start, the slot index of the next draw and its multiplier offer.
 * It also holds the success and message fields of BaseResponse.
 */
package com.taltatia.sail.game.response.game;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * State of the lucky wheel: gold, spins, the slot index of the next draw, its multiplier offer and the minutes a draw won.
 */
public class LuckPanResponse extends BaseResponse {
    /**
     * Identifier string, kept as text and not parsed here.
     */
    private String itemId;
    /**
     * Slot index of the next draw, 0 until set.
     */
    private int index;
    /**
     * Kept as a string, so any numbers in it must be parsed by the reader.
     */
    private String times;
    private String current_gold_str;
    /**
     * Remaining spin count, 0 until set.
     */
    private int rucknum;
    /**
     * False until set, so a reply missing this field reads as unable to spin.
     */
    private boolean start;
    private boolean add_ruck_num;
    private boolean multiply_type;
    /**
     * Boxed Long, unlike the other numeric fields, so it stays null when unset, and unboxing it to
     * long would then throw a NullPointerException.
     */
    private Long multiply;
    /**
     * False until set.
     */
    private boolean advert;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getCurrent_gold_str() {
        return current_gold_str;
    }

    public void setCurrent_gold_str(String current_gold_str) {
        this.current_gold_str = current_gold_str;
    }

    public int getRucknum() {
        return rucknum;
    }

    public void setRucknum(int rucknum) {
        this.rucknum = rucknum;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isAdd_ruck_num() {
        return add_ruck_num;
    }

    public void setAdd_ruck_num(boolean add_ruck_num) {
        this.add_ruck_num = add_ruck_num;
    }

    public boolean isMultiply_type() {
        return multiply_type;
    }

    public void setMultiply_type(boolean multiply_type) {
        this.multiply_type = multiply_type;
    }

    public Long getMultiply() {
        return multiply;
    }

    public void setMultiply(Long multiply) {
        this.multiply = multiply;
    }

    public boolean isAdvert() {
        return advert;
    }

    public void setAdvert(boolean advert) {
        this.advert = advert;
    }
}
