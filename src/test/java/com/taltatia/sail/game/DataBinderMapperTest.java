/*
 * Checks the generated data-binding mapper for each layout listed in the test. Each layout is
 * inflated, and its root tag must read "layout/<name>_0". DataBindingUtil must bind that root to
 * <CamelName>BindingImpl in the databinding package. DataBinderMapperImpl must map the tag back to
 * the layout id. A second test checks that a view tagged for one layout is refused when bound as
 * another.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void eachLayoutRootTagMapsToItsBindingAndBack() {
        // A LinkedHashMap keeps the listed order, so failures point at layouts in a predictable
        // sequence.
        Map<Integer, String> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.activity_cash_draw, "activity_cash_draw");
        layouts.put(R.layout.activity_comm_webview, "activity_comm_webview");
        layouts.put(R.layout.activity_lottery, "activity_lottery");
        layouts.put(R.layout.activity_maps, "activity_maps");
        layouts.put(R.layout.activity_sail_list, "activity_sail_list");
        layouts.put(R.layout.activity_sail_main, "activity_sail_main");
        layouts.put(R.layout.activity_sail_profit, "activity_sail_profit");
        layouts.put(R.layout.activity_splash, "activity_splash");
        layouts.put(R.layout.activity_test, "activity_test");
        layouts.put(R.layout.activity_white_webview, "activity_white_webview");
        layouts.put(R.layout.item_active_list, "item_active_list");
        layouts.put(R.layout.item_activity_title, "item_activity_title");
        layouts.put(R.layout.item_cash_card, "item_cash_card");
        layouts.put(R.layout.item_cash_list, "item_cash_list");
        layouts.put(R.layout.item_luck_ship, "item_luck_ship");
        layouts.put(R.layout.item_profit_list, "item_profit_list");
        layouts.put(R.layout.item_ships_list, "item_ships_list");
        layouts.put(R.layout.rank_top_toolbar, "rank_top_toolbar");
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        for (Map.Entry<Integer, String> layout : layouts.entrySet()) {
            // Inflating with a parent supplies layout params, while attachToRoot false returns the
            // layout's own root, which carries the tag.
            View root = inflater.inflate(layout.getKey(), new FrameLayout(inflater.getContext()), false);
            String tag = (String) root.getTag();
            assertEquals("layout/" + layout.getValue() + "_0", tag);
            ViewDataBinding binding = DataBindingUtil.bind(root);
            String expected = "com.taltatia.sail.game.databinding." + camel(layout.getValue()) + "BindingImpl";
            assertEquals(expected, binding.getClass().getName());
            assertEquals(root, binding.getRoot());
            // Reverse lookup: the tag string must give back the same layout id.
            assertEquals((int) layout.getKey(), mapper.getLayoutId(tag));
        }
        // An unknown tag maps to 0, and an id with no BR name, here 99, maps to null.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("sailActivity", mapper.convertBrIdToString(BR.sailActivity));
        assertNull(mapper.convertBrIdToString(99));
    }

    @Test
    public void aViewWithAnotherLayoutsTagIsRefused() {
        // The view is tagged for activity_maps, then asked to bind as activity_splash. That must
        // throw IllegalArgumentException naming the requested layout.
        View view = new View(Robolectric.buildActivity(android.app.Activity.class).get());
        view.setTag("layout/activity_maps_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_splash);
            throw new AssertionError("bound a view of another layout");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_splash"));
        }
        // A layout id of 0 gives null instead of an exception.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, view, 0));
    }

    /**
     * Turns "item_cash_card" into "ItemCashCard" by upper-casing the first letter of each
     * underscore part. An empty part, from a doubled or leading underscore, would make charAt(0)
     * throw.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
