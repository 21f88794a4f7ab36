/*
 * Concrete binding for the lottery layout. A static table maps twelve view ids to slots 1 to 12 of
 * a thirteen-entry array, slot 0 holds the ConstraintLayout root, and the constructor hands the
 * slots to the parent in the parent's field order. It stores the title, right title and title
 * color but binds none of them to a view, so executeBindings only clears the dirty flags.
 */
package com.taltatia.sail.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.sail.game.R;

public class ActivityLotteryBindingImpl extends ActivityLotteryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.im_close_dialog, 2);
        sViewsWithIds.put(R.id.tv_ccoin_num, 3);
        sViewsWithIds.put(R.id.view_lott, 4);
        sViewsWithIds.put(R.id.iv_middle, 5);
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.wh_luck_lott, 7);
        sViewsWithIds.put(R.id.btn_luck_start, 8);
        sViewsWithIds.put(R.id.im_double, 9);
        sViewsWithIds.put(R.id.spin, 10);
        sViewsWithIds.put(R.id.text_add_num, 11);
        // Slot numbers do not follow field order. For example, bottomView is the last id here at
        // slot 12, yet it is the first view passed to the parent constructor.
        sViewsWithIds.put(R.id.bottomView, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers root slot 0 plus slots 1 to 12 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, and onFieldChange
        // accordingly handles none.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.taltatia.sail.game.widget.RunnTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.taltatia.sail.game.widget.view.WheelSurfView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. executeBindings does not test which bits are set and clears
                // them all.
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
        // Ids 6, 8 and 7 select the title, right title and title color. A value of the wrong type
        // under one of these ids throws ClassCastException at the cast.
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit or rebind, since no view shows it.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setTitleRight(@Nullable java.lang.String TitleRight) {
        this.mTitleRight = TitleRight;
    }
    public void setTitleColor(@Nullable Integer TitleColor) {
        this.mTitleColor = TitleColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
