/*
 * Data binding for the rank_top_toolbar layout, exposing its radio group and two radio buttons as
 * final fields that a subclass constructor fills once. Both factories go through the default
 * binding component: inflate builds new views from the layout, and bind wraps views that are
 * already inflated.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

/**
 * Binding for the ranking tabs, no variables.
 */
public abstract class RankTopToolbarBinding extends ViewDataBinding {
    /**
     * Non-null because the layout always contains these views, and the subclass passes them
     * straight from its binding array.
     */
    @NonNull
    public final RadioButton btnIncomeList;
    @NonNull
    public final RadioButton btnRankList;
    @NonNull
    public final RadioGroup radMenu;

    protected RankTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton btnIncomeList,
        RadioButton btnRankList,
        RadioGroup radMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIncomeList = btnIncomeList;
        this.btnRankList = btnRankList;
        this.radMenu = radMenu;
    }

    @NonNull
    public static RankTopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<RankTopToolbarBinding>inflateInternal(inflater, R.layout.rank_top_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankTopToolbarBinding bind(@NonNull View view) {
        // The cast needs view to come from rank_top_toolbar, since the lookup is keyed on that
        // layout id.
        return (RankTopToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rank_top_toolbar);
    }
}
