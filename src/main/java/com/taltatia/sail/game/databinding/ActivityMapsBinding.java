/*
 * Declares typed handles for the seventeen views of the maps layout and two bindable variables,
 * the view model and the activity. It also provides static factories that inflate or bind
 * R.layout.activity_maps. Factory overloads without a component use DataBindingUtil's default
 * component and forward to the component-taking overloads, and only those name the layout. A
 * subclass resolves the views, passes them in and implements the two abstract setters, and the
 * getters return the last stored value or null before a setter runs.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.ui.map.MapsActivity;
import com.taltatia.sail.game.ui.map.MapsViewModel;
import com.taltatia.sail.game.widget.view.NumberProgressBar;

public abstract class ActivityMapsBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hzScroll;
    @NonNull
    public final ImageView ivCityMap;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final NumberProgressBar numberProgressBar;
    @NonNull
    public final ProgressBar prCityProgress;
    @NonNull
    public final RecyclerView recycGift;
    @NonNull
    public final RelativeLayout rlUserProgress;
    /**
     * Unlike the other handles, the subclass's binding pass writes this text view from the view
     * model's city response. Text set on it directly may be overwritten by the next pass that sees
     * a dirty view model or city response.
     */
    @NonNull
    public final TextView textFenhongPro;
    @NonNull
    public final TextView textGem;
    @NonNull
    public final TextView textPro;
    @NonNull
    public final TextView txtEndCity;
    @NonNull
    public final TextView txtStartCity;
    @NonNull
    public final LinearLayout viewBottom;
    @NonNull
    public final LinearLayout viewTitle;
    @NonNull
    public final RelativeLayout viewTop;
    @NonNull
    public final LinearLayout viewUncomplete;

    /**
     * Protected so the subclass setter can assign it. The subclass marks the binding dirty and
     * requests a rebind when it changes.
     */
    @Bindable
    protected MapsViewModel mViewmodel;
    /**
     * The subclass only stores this reference, and nothing in its binding pass reads it.
     */
    @Bindable
    protected MapsActivity mActivity;

    /**
     * Views are assigned by position. Several neighbouring parameters share a type, such as the
     * five TextViews, so passing them in the wrong order would compile and still bind the wrong
     * views.
     */
    protected ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView hzScroll, ImageView ivCityMap, ImageView ivFinish, ImageView ivGift,
        NumberProgressBar numberProgressBar, ProgressBar prCityProgress, RecyclerView recycGift,
        RelativeLayout rlUserProgress, TextView textFenhongPro, TextView textGem,
        TextView textPro, TextView txtEndCity, TextView txtStartCity, LinearLayout viewBottom,
        LinearLayout viewTitle, RelativeLayout viewTop, LinearLayout viewUncomplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hzScroll = hzScroll;
        this.ivCityMap = ivCityMap;
        this.ivFinish = ivFinish;
        this.ivGift = ivGift;
        this.numberProgressBar = numberProgressBar;
        this.prCityProgress = prCityProgress;
        this.recycGift = recycGift;
        this.rlUserProgress = rlUserProgress;
        this.textFenhongPro = textFenhongPro;
        this.textGem = textGem;
        this.textPro = textPro;
        this.txtEndCity = txtEndCity;
        this.txtStartCity = txtStartCity;
        this.viewBottom = viewBottom;
        this.viewTitle = viewTitle;
        this.viewTop = viewTop;
        this.viewUncomplete = viewUncomplete;
    }

    public abstract void setViewmodel(@Nullable MapsViewModel Viewmodel);
    @Nullable
    public MapsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setActivity(@Nullable MapsActivity Activity);
    @Nullable
    public MapsActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the inflated
        // root is not added to it.
        return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root that has no parent-derived layout
        // parameters.
        return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, null, false, component);
    }
    public static ActivityMapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_maps.
        return (ActivityMapsBinding)bind(component, view, R.layout.activity_maps);
    }
}
