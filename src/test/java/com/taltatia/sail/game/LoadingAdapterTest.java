/*
 * Robolectric tests of the loading dialog, the blur transformation and the two base RecyclerView
 * adapters. They run in native graphics mode so bitmaps hold real pixels. The show() helper puts
 * an adapter in a RecyclerView on the test's activity and records every change notification in
 * events. Each adapter test then compares the exact notification sequence that its list edits
 * produce, and checks that the adapter edits the caller's own list.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.taltatia.sail.game.base.BaseMultiItemRvAdapter;
import com.taltatia.sail.game.base.BaseRvAdapter;
import com.taltatia.sail.game.databinding.ItemActiveListBinding;
import com.taltatia.sail.game.databinding.ItemCashListBinding;
import com.taltatia.sail.game.databinding.ItemLuckShipBinding;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.dialog.ShowLoadingDialog;
import com.taltatia.sail.game.widget.GlideBlurTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingAdapterTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity and an empty
     * events list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    @Test
    public void theLoadingDialogFillsTheWindowWithTheBlurredBackground() {
        ShowLoadingDialog dialog = new ShowLoadingDialog(activity);
        dialog.show();
        ImageView image = dialog.findViewById(R.id.im_loading);
        // The blurred background is set asynchronously, so the test polls for the drawable before
        // checking that the dialog fills the window.
        Host.waitFor("the blurred image", () -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.view_loading).getVisibility());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        dialog.dismiss();
    }

    @Test
    public void theBlurMixesNeighbouringPixels() {
        // The left half, columns 0 to 31, is black and the right half is white. Column 32 is the
        // first white column, so after blurring its red value must fall strictly between 0 and
        // 255. The output stays 64 wide.
        Bitmap sharp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                sharp.setPixel(x, y, x < 32 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blurred = new GlideBlurTransformation(activity).transform(activity,
                BitmapResource.obtain(sharp, Glide.get(activity).getBitmapPool()), 64, 64).get();
        int edge = Color.red(blurred.getPixel(32, 32));
        assertTrue("edge " + edge, edge > 0 && edge < 255);
        assertEquals(64, blurred.getWidth());
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // The observer is registered after setAdapter, so the initial binding logs nothing.
        // onChanged records no range, the payload is ignored, and moves record only from and to.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                events.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("removed " + start + "+" + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                events.add("moved " + from + ">" + to);
            }
        });
        Host.idle(50);
        return rv;
    }

    @Test
    public void aSingleLayoutAdapterBindsItsItemsAndEditsItsList() {
        List<String> bound = new ArrayList<>();
        List<String> data = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // BR._all is passed as the variable id for the single item layout; convert logs each model
        // with its position.
        BaseRvAdapter<String> adapter = new BaseRvAdapter<String>(data, R.layout.item_luck_ship, BR._all) {
            @Override
            public void convert(BaseRvViewHolder holder, String model, int position) {
                assertTrue(holder.getBinding() instanceof ItemLuckShipBinding);
                bound.add(model + position);
            }
        };
        show(adapter);
        assertEquals(Arrays.asList("a0", "b1", "c2"), bound);

        // Trace of the expected events. "d" is appended as 3+1 and "z" is inserted at 0+1, giving
        // 5 items. The two items "e" and "f" go in at 5+2, giving 7, and the empty list sends
        // nothing. Removing at 1 sends 1+1 and then a range change 1+6. Refreshing position 0
        // sends 0+1, moveItem(0,1) sends a move, and moveItem(0,99) sends nothing. replaceData
        // sends a plain change.
        adapter.addData("d");
        adapter.addData(0, "z");
        adapter.addDataList(Arrays.asList("e", "f"));
        adapter.addDataList(new ArrayList<>());
        adapter.removeData(1);
        adapter.refreshDataPosition("y", 0);
        adapter.moveItem(0, 1);
        adapter.moveItem(0, 99);
        adapter.replaceData(Arrays.asList("q"));
        assertEquals(Arrays.asList("inserted 3+1", "inserted 0+1", "inserted 5+2", "removed 1+1", "changed 1+6",
                "changed 0+1", "moved 0>1", "changed"), events);
        // The adapter edits the list it was given, so the caller's data now reads [q]. Replacing
        // the data with that same list leaves it as [q] rather than empty.
        assertEquals(Arrays.asList("q"), data);
        adapter.replaceData(data);
        assertEquals(Arrays.asList("q"), data);
    }

    @Test
    public void aMultiLayoutAdapterBindsEveryLayoutOfARow() {
        List<List<?>> bindings = new ArrayList<>();
        // Two layouts per row, each bound with BR._all. The row's bindings come as a list in
        // layout order, and setBindingList sets BR.title to the model on both.
        BaseRvAdapter<String> adapter = new BaseRvAdapter<String>(new ArrayList<>(Arrays.asList("a")),
                Arrays.asList(R.layout.item_cash_list, R.layout.item_active_list), Arrays.asList(BR._all, BR._all)) {
            @Override
            public void convert(BaseRvViewHolder holder, String model, int position) {
                bindings.add(holder.getBindingList());
                holder.setBindingList(Arrays.asList(BR.title, BR.title), Arrays.asList(model, model));
            }
        };
        show(adapter);
        assertEquals(2, bindings.get(0).size());
        assertTrue(bindings.get(0).get(0) instanceof ItemCashListBinding);
        assertTrue(bindings.get(0).get(1) instanceof ItemActiveListBinding);
        View first = ((ViewDataBinding) bindings.get(0).get(0)).getRoot();
        // The second layout's root is nested directly inside the first layout's root, and that
        // root is attached to the window.
        assertEquals(first, ((ViewDataBinding) bindings.get(0).get(1)).getRoot().getParent());
        assertTrue(first.isAttachedToWindow());
    }

    @Test
    public void aMultiItemAdapterInflatesTheLayoutOfItsViewTypeAndEditsItsList() {
        List<String> data = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        List<Object> bound = new ArrayList<>();
        BaseMultiItemRvAdapter<String> adapter = new BaseMultiItemRvAdapter<String>(data) {
            @Override
            public void convert(BaseMultiItemRvViewHolder holder, String model, int position) {
                bound.add(holder.getBinding());
                holder.setBinding(BR.title, model);
            }
        };
        // The view type must be registered before show(), so type 0 inflates item_active_list when
        // the rows are first bound.
        adapter.addViewTypes(0, R.layout.item_active_list);
        show(adapter);
        assertNotNull(bound.get(0));
        assertTrue(bound.get(0) instanceof ItemActiveListBinding);
        // Trace of the expected events. "f" is appended at 5+1, giving 6, and "x" and "y" go in at
        // 1+2, giving 8. moveItem(2,-1) sends nothing. Removing at 0 sends 0+1 and then a range
        // change 0+7 over the 7 items left.
        adapter.addDataList(Arrays.asList("f"));
        adapter.addDataList(Arrays.asList("x", "y"), 1);
        adapter.moveItem(2, -1);
        adapter.removeData(0);
        assertEquals(Arrays.asList("inserted 5+1", "inserted 1+2", "removed 0+1", "changed 0+7"), events);
        assertNotEquals("a", data.get(0));
        // The caller's list holds the 7 items, and replacing the data with it keeps all 7.
        adapter.replaceData(data);
        assertEquals(7, data.size());
    }
}
