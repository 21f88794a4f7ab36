/*
 * Keeps the activity_cash_draw views in step with five variables through a bitmask of dirty flags.
 * Each setter other than setViewmodel stores its value, sets its own bit, notifies property
 * listeners and schedules a rebind. executeBindings then takes and clears the mask under the lock
 * and updates only the views whose bits are set. Layout managers come from the activity, and the
 * title texts and color go to the included title binding. A click on one text view reaches the
 * activity's transferOnClick through _internalCallbackOnClick.
 */
package com.taltatia.sail.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCashDrawBindingImpl extends ActivityCashDrawBinding implements com.taltatia.sail.game.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The one included title layout sits under the root view at index 0 and lands in slot 4 of
        // the 9 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_activity_title"},
            new int[] {4},
            new int[] {com.taltatia.sail.game.R.layout.item_activity_title});
        // Maps view ids to their slots in the bindings array; the private constructor reads the
        // views back from the same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatia.sail.game.R.id.my_cash, 5);
        sViewsWithIds.put(com.taltatia.sail.game.R.id.cash_title, 6);
        sViewsWithIds.put(com.taltatia.sail.game.R.id.text_current_money, 7);
        sViewsWithIds.put(com.taltatia.sail.game.R.id.card_pay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included title binding; title text, right title and title color are forwarded to it.
     */
    @Nullable
    private final com.taltatia.sail.game.databinding.ItemActivityTitleBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 9-slot array of views and included bindings, which
     * the private constructor unpacks.
     */
    public ActivityCashDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCashDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 6, 5, 3, 1 and 7 become the superclass's public view fields, in the order of
        // its constructor parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (com.taltatia.sail.game.databinding.ItemActivityTitleBinding) bindings[4];
        // Registers the title binding as contained in this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCardList.setTag(null);
        this.rvRechargeCardList.setTag(null);
        // Stores this binding on root, so DataBindingUtil can later look it up from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.taltatia.sail.game.generated.callback.OnClickListener(this, 1);
        // Marks everything pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit that each test below includes (0x21, 0x22, 0x24,
                // 0x28), so after invalidateAll every branch of executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        // The title binding is reset too, since its values only arrive through this binding.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the included binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a known id to its setter and returns false for any other id, so callers can offer
        // any variable; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // variable ids as generated for this layout
        if (4 == variableId) {
            setCashDrawActivity((com.taltatia.sail.game.ui.cash.CashDrawActivity) variable);
        }
        else if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setTitleRight((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setViewmodel((com.taltatia.sail.game.ui.cash.CashDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashDrawActivity(@Nullable com.taltatia.sail.game.ui.cash.CashDrawActivity CashDrawActivity) {
        // Bit 0x1 marks the activity as changed, notifyPropertyChanged tells property listeners,
        // and requestRebind schedules executeBindings.
        this.mCashDrawActivity = CashDrawActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Title uses bit 0x2 and is forwarded to the title binding on the next pass.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Right title uses bit 0x4.
     */
    public void setTitleRight(@Nullable java.lang.String titleRight) {
        this.mTitleRight = titleRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Title color uses bit 0x8.
     */
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.taltatia.sail.game.ui.cash.CashDrawViewModel Viewmodel) {
        // Only stores the view model; no bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock the setters use, so a setter running during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works with one consistent set of values.
        com.taltatia.sail.game.ui.cash.CashDrawActivity cashDrawActivity = mCashDrawActivity;
        java.lang.String title = mTitle;
        java.lang.String titleRight = mTitleRight;
        java.lang.Integer titleColor = mTitleColor;
        androidx.recyclerview.widget.LinearLayoutManager androidxRecyclerviewWidgetLinearLayoutManagerRvListBank = null;
        androidx.recyclerview.widget.GridLayoutManager androidxRecyclerviewWidgetGridLayoutManagerCashDrawActivityLayoutManager = null;

        // E.g. after setCashDrawActivity alone the mask is 0x1: 0x21 matches, so both layout
        // managers are fetched and set, while 0x22, 0x24 and 0x28 do not match and the title views
        // keep their values.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null activity both managers stay null, and both lists are given a null
                // layout manager below.
                if (cashDrawActivity != null) {
                    // read CashDrawActivity.layoutManagerRecord()
                    androidxRecyclerviewWidgetLinearLayoutManagerRvListBank = cashDrawActivity.layoutManagerRecord();
                    // read CashDrawActivity.layoutManager()
                    androidxRecyclerviewWidgetGridLayoutManagerCashDrawActivityLayoutManager = cashDrawActivity.layoutManager();
                }
        }

        // The click listener is attached only on a full refresh, because the callback object never
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.rvCardList.setLayoutManager(androidxRecyclerviewWidgetLinearLayoutManagerRvListBank);
            this.rvRechargeCardList.setLayoutManager(androidxRecyclerviewWidgetGridLayoutManagerCashDrawActivityLayoutManager);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setActivityTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setActivityRightTitle(titleRight);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setTitleColor(titleColor);
        }
        // Runs the title binding's pending work now, so its views update in this same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cashDrawActivity != null
        boolean cashDrawActivityJavaLangObjectNull = false;
        // cashDrawActivity
        com.taltatia.sail.game.ui.cash.CashDrawActivity cashDrawActivity = mCashDrawActivity;



        // The activity is read at click time; a click before an activity is set does nothing, and
        // sourceId goes unused because only one click callback exists.
        cashDrawActivityJavaLangObjectNull = (cashDrawActivity) != (null);
        if (cashDrawActivityJavaLangObjectNull) {



            cashDrawActivity.transferOnClick();
        }
    }
}
