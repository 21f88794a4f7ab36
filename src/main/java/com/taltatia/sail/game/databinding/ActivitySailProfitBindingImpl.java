/*
 * Implements the profit screen's binding with one dirty bit per variable plus a bit for a full
 * refresh. Each setter stores its value, sets its bit, notifies listeners and requests a rebind;
 * executeBindings then takes and clears the bits under the lock and applies only what they cover.
 * The title variables are forwarded to the included title-bar binding, which this one invalidates,
 * configures and executes along with itself.
 */
package com.taltatia.sail.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySailProfitBindingImpl extends ActivitySailProfitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine bound views; index 0 includes the title layout at binding slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"item_activity_title"},
            new int[] {3},
            new int[] {com.taltatia.sail.game.R.layout.item_activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The text views are found by id at slots 4 to 8; the lists at slots 1 and 2 are not
        // listed, so mapBindings reaches them through the tags the layout gives views with
        // expressions.
        sViewsWithIds.put(com.taltatia.sail.game.R.id.txt_money, 4);
        sViewsWithIds.put(com.taltatia.sail.game.R.id.txt_ship_total, 5);
        sViewsWithIds.put(com.taltatia.sail.game.R.id.txt_ship_toaday, 6);
        sViewsWithIds.put(com.taltatia.sail.game.R.id.text_flop_current, 7);
        sViewsWithIds.put(com.taltatia.sail.game.R.id.text_flop_total, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.taltatia.sail.game.databinding.ItemActivityTitleBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySailProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySailProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 3 holds the included title layout's binding; setContainedBinding makes that child
        // route its rebind requests through this binding.
        this.mboundView01 = (com.taltatia.sail.game.databinding.ItemActivityTitleBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lists' binding tags were only needed for mapping and are cleared like the root's.
        this.recycLuckShip.setTag(null);
        this.rvProfitList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for everything: each check in executeBindings masks it in, so
                // after this call every view is written even if no variable was set.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar counts too, so a change set on it directly still reports pending
        // work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the BR ids of the four variables, the same ones each setter passes to
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false.
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setSailActivity((com.taltatia.sail.game.ui.profit.SailProfitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets only title's bit: if this is the sole change, the next pass runs just the 0x11
            // branch and passes the title to the included bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTitleRight(@Nullable java.lang.String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSailActivity(@Nullable com.taltatia.sail.game.ui.profit.SailProfitActivity SailActivity) {
        this.mSailActivity = SailActivity;
        synchronized(this) {
            // Marks both lists for new layout managers; 0x8 alone makes the 0x18 branches run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included title bar so its LiveData bindings follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String titleRight = mTitleRight;
        java.lang.Integer titleColor = mTitleColor;
        com.taltatia.sail.game.ui.profit.SailProfitActivity sailActivity = mSailActivity;
        androidx.recyclerview.widget.LinearLayoutManager sailActivityLayoutManagerRecord = null;
        androidx.recyclerview.widget.GridLayoutManager sailActivityLayoutManager = null;

        if ((dirtyFlags & 0x18L) != 0) {

                // With no activity set, both layout managers stay null and are applied as null.
                if (sailActivity != null) {
                    // read sailActivity.layoutManagerRecord()
                    sailActivityLayoutManagerRecord = sailActivity.layoutManagerRecord();
                    // read sailActivity.layoutManager()
                    sailActivityLayoutManager = sailActivity.layoutManager();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // recycLuckShip gets the grid manager from layoutManager(), and rvProfitList the
            // linear one from layoutManagerRecord().
            this.recycLuckShip.setLayoutManager(sailActivityLayoutManager);
            this.rvProfitList.setLayoutManager(sailActivityLayoutManagerRecord);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The variables change name on the child: title becomes activityTitle, titleRight
            // activityRightTitle.
            this.mboundView01.setActivityTitle(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setActivityRightTitle(titleRight);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setTitleColor(titleColor);
        }
        // Runs the title bar's own pending bindings in this same pass, so it shows the values just
        // set on it.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): titleRight
        flag 2 (0x4L): titleColor
        flag 3 (0x8L): sailActivity
        flag 4 (0x10L): null
    flag mapping end*/
}
