/*
 * Gives typed access to the item_cash_card cell: a LinearLayout and a TextView for the card
 * number, both set once by the protected constructor. inflate creates the views from the layout,
 * and bind attaches to views already inflated. Callers then write to the fields directly.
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
 * Binding for one cash card cell, no variables.
 */
public abstract class ItemCashCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemBack;
    @NonNull
    public final TextView tvCardNum;

    /**
     * The subclass passes these views from its bindings array; the root FrameLayout comes before
     * them and is not exposed here.
     */
    protected ItemCashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemBack,
        TextView tvCardNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBack = itemBack;
        this.tvCardNum = tvCardNum;
    }

    @NonNull
    public static ItemCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCashCardBinding>inflateInternal(inflater, R.layout.item_cash_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashCardBinding bind(@NonNull View view) {
        return (ItemCashCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cash_card);
    }
}
