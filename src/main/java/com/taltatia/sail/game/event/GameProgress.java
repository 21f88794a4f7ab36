/*
 * Mutable holder pairing a city name with a numeric progress value; the constructor and setters
 * store whatever they are given, with no null or range checks.
 */
package com.taltatia.sail.game.event;

public class GameProgress {

    private String currentCity;
    private double progress;

    public GameProgress(String currentCity, double progress) {
        this.currentCity = currentCity;
        this.progress = progress;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }
}
