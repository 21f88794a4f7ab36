/*
 * Gives typed access to the views of the item_active_list row: a background LinearLayout and three
 * TextViews for an id, a port and an income. Callers get an instance from inflate or bind, then
 * write to the public fields directly. The concrete subclass finds the views and hands them to the
 * protected constructor, which stores them once for the life of the binding.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

/**
 * Binding for one income row; the adapters fill it through BRVAH's holder, so it has no variables.
 */
public abstract class ItemActiveListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemBg;
    @NonNull
    public final TextView txtUserId;
    @NonNull
    public final TextView txtUserIncome;
    @NonNull
    public final TextView txtUserPort;

    /**
     * Fills the final view fields once. The subclass passes _localFieldCount 0 because the row
     * observes no fields.
     */
    protected ItemActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemBg,
        TextView txtUserId,
        TextView txtUserIncome,
        TextView txtUserPort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBg = itemBg;
        this.txtUserId = txtUserId;
        this.txtUserIncome = txtUserIncome;
        this.txtUserPort = txtUserPort;
    }

    @NonNull
    public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemActiveListBinding>inflateInternal(inflater, R.layout.item_active_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_active_list, using the default binding component.
     * The cast assumes the view is the root of that layout.
     */
    public static ItemActiveListBinding bind(@NonNull View view) {
        return (ItemActiveListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_active_list);
    }
}
