/*
 * Stand-in for NewbieGuide (not served): the shape of a highlight.
 */
package com.app.hubert.guide.model;

public class HighLight {
    public enum Shape {
        ROUND_RECTANGLE
    }
}
