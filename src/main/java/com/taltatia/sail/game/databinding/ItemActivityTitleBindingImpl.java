/*
 * Pushes the three title bar values into the views, using dirty flags so that only changed parts
 * are rewritten. Each setter stores its value, sets one flag bit, notifies listeners under its
 * variable id and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose bits are set. Bit 0x8, set by invalidateAll, forces all
 * three views to be written.
 */
package com.taltatia.sail.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Title bar binding: slot 0 is the root (background from titleColor), slot 1 the title and slot 2
 * the right-hand title.
 */
public class ItemActivityTitleBindingImpl extends ItemActivityTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id lookups: all three views are found through the tags the layout gives them.
     * The constructor clears those tags once it holds the views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActivityTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActivityTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the force bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type fails the cast, and any other id returns false.
        if (3 == variableId) {
            setActivityTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivityRightTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityTitle(@Nullable java.lang.String ActivityTitle) {
        this.mActivityTitle = ActivityTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }
    public void setActivityRightTitle(@Nullable java.lang.String ActivityRightTitle) {
        this.mActivityRightTitle = ActivityRightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTitle = mActivityTitle;
        java.lang.String activityRightTitle = mActivityRightTitle;
        java.lang.Integer titleColor = mTitleColor;
        int androidxDatabindingViewDataBindingSafeUnboxTitleColor = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(titleColor)
                androidxDatabindingViewDataBindingSafeUnboxTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxTitleColor));
        }
        // For example, after only setActivityTitle the flags are 0x1. Since 0x1 & 0xc and 0x1 &
        // 0xa are both 0, only this title text is written.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitle, activityRightTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): activityRightTitle
        flag 2 (0x4L): titleColor
        flag 3 (0x8L): null
    flag mapping end*/
}
