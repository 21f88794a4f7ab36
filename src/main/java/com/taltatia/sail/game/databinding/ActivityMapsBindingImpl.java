/*
 * Concrete maps binding that keeps the TextView textFenhongPro showing the progress_str of the
 * view model's city response, while the other views are only resolved and exposed. Setting a new
 * view model sets a dirty bit and requests a rebind. executeBindings then reads viewmodel.cityRes,
 * registers it as observed field 0 and writes the string, and later changes to that LiveData come
 * back through onFieldChange to set another bit. Dirty flags are always read and written under the
 * binding's lock, and each pass works from a snapshot of them.
 */
package com.taltatia.sail.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.sail.game.BR;
import com.taltatia.sail.game.R;

public class ActivityMapsBindingImpl extends ActivityMapsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hz_scroll, 2);
        sViewsWithIds.put(R.id.iv_city_map, 3);
        sViewsWithIds.put(R.id.view_bottom, 4);
        sViewsWithIds.put(R.id.recyc_gift, 5);
        sViewsWithIds.put(R.id.iv_gift, 6);
        sViewsWithIds.put(R.id.view_uncomplete, 7);
        sViewsWithIds.put(R.id.number_progress_bar, 8);
        sViewsWithIds.put(R.id.text_pro, 9);
        sViewsWithIds.put(R.id.pr_city_progress, 10);
        sViewsWithIds.put(R.id.txt_start_city, 11);
        sViewsWithIds.put(R.id.txt_end_city, 12);
        sViewsWithIds.put(R.id.view_top, 13);
        sViewsWithIds.put(R.id.iv_finish, 14);
        sViewsWithIds.put(R.id.rl_user_progress, 15);
        sViewsWithIds.put(R.id.view_title, 16);
        // Slot 1 has no entry because it belongs to the expression-bound text view, which is found
        // by its binding tag rather than by id. That is why the slots here start at 2.
        sViewsWithIds.put(R.id.text_gem, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover the root at 0, the text view at 1 and the sixteen ids at 2 through
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, the cityRes LiveData under
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.taltatia.sail.game.widget.view.NumberProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the text view's tag, as with the root, since it is the expression-bound view.
        this.textFenhongPro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to run the whole update, because the mask 0xd in
                // executeBindings includes it.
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
        if (1 == variableId) {
            setActivity((com.taltatia.sail.game.ui.map.MapsActivity) variable);
        }
        else if (9 == variableId) {
            setViewmodel((com.taltatia.sail.game.ui.map.MapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No flag bit covers the activity, so setting it neither marks the
     * binding dirty nor schedules a rebind.
     */
    public void setActivity(@Nullable com.taltatia.sail.game.ui.map.MapsActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewmodel(@Nullable com.taltatia.sail.game.ui.map.MapsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 tracks the view model. For example, with the flags at 0x4 alone, 0x4 & 0xd
            // gives 0x4, which is non-zero, so the next pass rereads cityRes and updates the text.
            mDirtyFlags |= 0x4L;
        }
        // Callbacks registered on this binding for the viewmodel property are notified before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the cityRes LiveData registered in executeBindings, and the
                // cast relies on that registration.
                return onChangeViewmodelCityRes((androidx.lifecycle.MutableLiveData<com.taltatia.sail.game.response.maps.MapsCityResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCityRes(androidx.lifecycle.MutableLiveData<com.taltatia.sail.game.response.maps.MapsCityResponse> ViewmodelCityRes, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true to ask for a rebind. Other
        // field ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a bit set after this point
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCityResProgressStr = null;
        androidx.lifecycle.MutableLiveData<com.taltatia.sail.game.response.maps.MapsCityResponse> viewmodelCityRes = null;
        com.taltatia.sail.game.response.maps.MapsCityResponse viewmodelCityResValue = null;
        com.taltatia.sail.game.ui.map.MapsViewModel viewmodel = mViewmodel;

        // The mask 0xd is 0x1 | 0x4 | 0x8, so a cityRes change, a new view model or a full
        // invalidation each rerun this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.cityRes
                    viewmodelCityRes = viewmodel.getCityRes();
                }
                // Registering on every pass moves the observation to the current view model's
                // LiveData. When there is no view model, or its cityRes is null, null is passed.
                updateLiveDataRegistration(0, viewmodelCityRes);


                if (viewmodelCityRes != null) {
                    // read viewmodel.cityRes.getValue()
                    viewmodelCityResValue = viewmodelCityRes.getValue();
                }


                // Each read is null-guarded in turn, so a missing view model, LiveData or value
                // leaves the string null instead of throwing.
                if (viewmodelCityResValue != null) {
                    // read viewmodel.cityRes.getValue().progress_str
                    viewmodelCityResProgressStr = viewmodelCityResValue.getProgress_str();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the text under the same mask as above, passing the string even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFenhongPro, viewmodelCityResProgressStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.cityRes
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
