/*
 * Picks and builds the generated binding class for an inflated layout, and converts between layout
 * tags, layout resource ids and binding variable names. A layout resource id is first turned into
 * a small local id; a switch then checks the root view's tag against the one string expected for
 * that layout and constructs the matching binding. Two nested lookup classes hold the reverse
 * tables: tag string to resource id, and variable id to name. Ids this mapper does not know give
 * null or 0, and collectDependencies names further mappers for those.
 */
package com.taltatia.sail.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.databinding.ActivityCashDrawBindingImpl;
import com.taltatia.sail.game.databinding.ActivityCommWebviewBindingImpl;
import com.taltatia.sail.game.databinding.ActivityLotteryBindingImpl;
import com.taltatia.sail.game.databinding.ActivityMapsBindingImpl;
import com.taltatia.sail.game.databinding.ActivitySailListBindingImpl;
import com.taltatia.sail.game.databinding.ActivitySailMainBindingImpl;
import com.taltatia.sail.game.databinding.ActivitySailProfitBindingImpl;
import com.taltatia.sail.game.databinding.ActivitySplashBindingImpl;
import com.taltatia.sail.game.databinding.ActivityTestBindingImpl;
import com.taltatia.sail.game.databinding.ActivityWhiteWebviewBindingImpl;
import com.taltatia.sail.game.databinding.ItemActiveListBindingImpl;
import com.taltatia.sail.game.databinding.ItemActivityTitleBindingImpl;
import com.taltatia.sail.game.databinding.ItemCashCardBindingImpl;
import com.taltatia.sail.game.databinding.ItemCashListBindingImpl;
import com.taltatia.sail.game.databinding.ItemLuckShipBindingImpl;
import com.taltatia.sail.game.databinding.ItemProfitListBindingImpl;
import com.taltatia.sail.game.databinding.ItemShipsListBindingImpl;
import com.taltatia.sail.game.databinding.RankTopToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids only need to be distinct and above 0, because getDataBinder treats any positive
   * lookup result as a known layout; activity_sail_main comes last as 18.
   */
  private static final int LAYOUT_ACTIVITYCASHDRAW = 1;

  private static final int LAYOUT_ACTIVITYCOMMWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYLOTTERY = 3;

  private static final int LAYOUT_ACTIVITYMAPS = 4;

  private static final int LAYOUT_ACTIVITYSAILLIST = 5;

  private static final int LAYOUT_ACTIVITYSAILPROFIT = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYTEST = 8;

  private static final int LAYOUT_ACTIVITYWHITEWEBVIEW = 9;

  private static final int LAYOUT_ITEMACTIVELIST = 10;

  private static final int LAYOUT_ITEMACTIVITYTITLE = 11;

  private static final int LAYOUT_ITEMCASHCARD = 12;

  private static final int LAYOUT_ITEMCASHLIST = 13;

  private static final int LAYOUT_ITEMLUCKSHIP = 14;

  private static final int LAYOUT_ITEMPROFITLIST = 15;

  private static final int LAYOUT_ITEMSHIPSLIST = 16;

  private static final int LAYOUT_RANKTOPTOOLBAR = 17;

  private static final int LAYOUT_ACTIVITYSAILMAIN = 18;

  /**
   * Maps R.layout ids to the dense local ids 1..18 so the switch can use constants.
   * SparseIntArray.get gives 0 for an unknown id, which is why no local id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class loads; a layout put here also needs a case in getDataBinder and a
    // tag in InnerLayoutIdLookup, otherwise it is known here but falls through the switch to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_draw, LAYOUT_ACTIVITYCASHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm_webview, LAYOUT_ACTIVITYCOMMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sail_list, LAYOUT_ACTIVITYSAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sail_profit, LAYOUT_ACTIVITYSAILPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_white_webview, LAYOUT_ACTIVITYWHITEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_list, LAYOUT_ITEMACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_title, LAYOUT_ITEMACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_card, LAYOUT_ITEMCASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_list, LAYOUT_ITEMCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_luck_ship, LAYOUT_ITEMLUCKSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit_list, LAYOUT_ITEMPROFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ships_list, LAYOUT_ITEMSHIPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_top_toolbar, LAYOUT_RANKTOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sail_main, LAYOUT_ACTIVITYSAILMAIN);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.activity_lottery looks up to 3,
   * case LAYOUT_ACTIVITYLOTTERY runs, and a root tagged "layout/activity_lottery_0" gets a new
   * ActivityLotteryBindingImpl. An id missing from the lookup gives 0 and reaches the final null,
   * leaving the layout to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts check the tag; an unknown id returns null even when the view is untagged.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so it fails here
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASHDRAW: {
          // equals is called on the literal, so a tag that is not a String simply fails the match;
          // any tag other than this exact string throws the IllegalArgumentException below, which
          // includes the received tag.
          if ("layout/activity_cash_draw_0".equals(tag)) {
            return new ActivityCashDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMWEBVIEW: {
          if ("layout/activity_comm_webview_0".equals(tag)) {
            return new ActivityCommWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comm_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERY: {
          if ("layout/activity_lottery_0".equals(tag)) {
            return new ActivityLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAILLIST: {
          if ("layout/activity_sail_list_0".equals(tag)) {
            return new ActivitySailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAILPROFIT: {
          if ("layout/activity_sail_profit_0".equals(tag)) {
            return new ActivitySailProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sail_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHITEWEBVIEW: {
          if ("layout/activity_white_webview_0".equals(tag)) {
            return new ActivityWhiteWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_white_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVELIST: {
          if ("layout/item_active_list_0".equals(tag)) {
            return new ItemActiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYTITLE: {
          if ("layout/item_activity_title_0".equals(tag)) {
            return new ItemActivityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHCARD: {
          if ("layout/item_cash_card_0".equals(tag)) {
            return new ItemCashCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHLIST: {
          if ("layout/item_cash_list_0".equals(tag)) {
            return new ItemCashListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUCKSHIP: {
          if ("layout/item_luck_ship_0".equals(tag)) {
            return new ItemLuckShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_luck_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITLIST: {
          if ("layout/item_profit_list_0".equals(tag)) {
            return new ItemProfitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPSLIST: {
          if ("layout/item_ships_list_0".equals(tag)) {
            return new ItemShipsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ships_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKTOPTOOLBAR: {
          if ("layout/rank_top_toolbar_0".equals(tag)) {
            return new RankTopToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_top_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAILMAIN: {
          if ("layout/activity_sail_main_0".equals(tag)) {
            return new ActivitySailMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sail_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup, or is in it but has no case in the switch.
    return null;
  }

  /**
   * Multi-root variant: null or empty arrays give null and an untagged first view of a known
   * layout throws, but after those checks every layout id returns null, since no case here builds
   * a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag such as "layout/item_cash_card_0" to
   * R.layout.item_cash_card, and gives 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, so a missing key yields 0 rather than a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, for example 5 gives "sailActivity"; SparseArray.get
   * returns null for any id outside 0..9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and of com.chad.library, so layouts and
   * variables defined there are resolved by their own mappers rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built only when convertBrIdToString first touches it;
   * its keys must stay equal to the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0, "_all", is the data-binding id that stands for every variable at once, and it is
      // listed with the named ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityRightTitle");
      sKeys.put(3, "activityTitle");
      sKeys.put(4, "cashDrawActivity");
      sKeys.put(5, "sailActivity");
      sKeys.put(6, "title");
      sKeys.put(7, "titleColor");
      sKeys.put(8, "titleRight");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Keys are the exact tag strings tested in getDataBinder; a tag whose layout/ prefix or _0
   * suffix differs makes getLayoutId return 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so a
      // result of getLayoutId can be passed back to getDataBinder.
      sKeys.put("layout/activity_cash_draw_0", com.taltatia.sail.game.R.layout.activity_cash_draw);
      sKeys.put("layout/activity_comm_webview_0", com.taltatia.sail.game.R.layout.activity_comm_webview);
      sKeys.put("layout/activity_lottery_0", com.taltatia.sail.game.R.layout.activity_lottery);
      sKeys.put("layout/activity_maps_0", com.taltatia.sail.game.R.layout.activity_maps);
      sKeys.put("layout/activity_sail_list_0", com.taltatia.sail.game.R.layout.activity_sail_list);
      sKeys.put("layout/activity_sail_profit_0", com.taltatia.sail.game.R.layout.activity_sail_profit);
      sKeys.put("layout/activity_splash_0", com.taltatia.sail.game.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.taltatia.sail.game.R.layout.activity_test);
      sKeys.put("layout/activity_white_webview_0", com.taltatia.sail.game.R.layout.activity_white_webview);
      sKeys.put("layout/item_active_list_0", com.taltatia.sail.game.R.layout.item_active_list);
      sKeys.put("layout/item_activity_title_0", com.taltatia.sail.game.R.layout.item_activity_title);
      sKeys.put("layout/item_cash_card_0", com.taltatia.sail.game.R.layout.item_cash_card);
      sKeys.put("layout/item_cash_list_0", com.taltatia.sail.game.R.layout.item_cash_list);
      sKeys.put("layout/item_luck_ship_0", com.taltatia.sail.game.R.layout.item_luck_ship);
      sKeys.put("layout/item_profit_list_0", com.taltatia.sail.game.R.layout.item_profit_list);
      sKeys.put("layout/item_ships_list_0", com.taltatia.sail.game.R.layout.item_ships_list);
      sKeys.put("layout/rank_top_toolbar_0", com.taltatia.sail.game.R.layout.rank_top_toolbar);
      sKeys.put("layout/activity_sail_main_0", com.taltatia.sail.game.R.layout.activity_sail_main);
    }
  }
}
