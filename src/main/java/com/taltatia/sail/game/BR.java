/*
 * Integer ids for data-binding variables, numbered 0 to 9 in name order; the mapper's BR lookup
 * table turns each id back into the same name.
 */
package com.taltatia.sail.game;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activityRightTitle = 2;

  public static final int activityTitle = 3;

  public static final int cashDrawActivity = 4;

  public static final int sailActivity = 5;

  public static final int title = 6;

  public static final int titleColor = 7;

  public static final int titleRight = 8;

  public static final int viewmodel = 9;
}
