/*
 * Declares typed handles for the four views of the sail list layout, two CardView containers and
 * two RecyclerViews, with no bindable variables. It also provides static factories that inflate or
 * bind R.layout.activity_sail_list. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the ones that name the layout. The views themselves are
 * supplied by a subclass through the constructor.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.R;

public abstract class ActivitySailListBinding extends ViewDataBinding {
    @NonNull
    public final CardView actvieView;
    @NonNull
    public final RecyclerView rvActiveList;
    @NonNull
    public final RecyclerView rvShipsList;
    @NonNull
    public final CardView shipView;

    /**
     * Views are assigned by position, so a subclass must pass the two CardViews and the two
     * RecyclerViews in exactly this order. Swapping the two lists would still compile.
     */
    protected ActivitySailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView actvieView, RecyclerView rvActiveList, RecyclerView rvShipsList,
        CardView shipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvieView = actvieView;
        this.rvActiveList = rvActiveList;
        this.rvShipsList = rvShipsList;
        this.shipView = shipView;
    }

    @NonNull
    public static ActivitySailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the inflated
        // root is not added to it.
        return ViewDataBinding.<ActivitySailListBinding>inflateInternal(inflater, R.layout.activity_sail_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root, which the caller must add to a hierarchy
        // itself.
        return ViewDataBinding.<ActivitySailListBinding>inflateInternal(inflater, R.layout.activity_sail_list, null, false, component);
    }
    public static ActivitySailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySailListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_sail_list.
        return (ActivitySailListBinding)bind(component, view, R.layout.activity_sail_list);
    }
}
