/*
 * Gives typed access to the ImageView of the item_luck_ship cell, set once by the protected
 * constructor. inflate builds the cell from its layout, and bind wraps one already inflated.
 * Callers set the image through imgLuckShip.
 */
package com.taltatia.sail.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.sail.game.R;

/**
 * Binding for one ship picture cell, no variables.
 */
public abstract class ItemLuckShipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLuckShip;

    protected ItemLuckShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLuckShip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLuckShip = imgLuckShip;
    }

    @NonNull
    public static ItemLuckShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLuckShipBinding>inflateInternal(inflater, R.layout.item_luck_ship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must be the root of an item_luck_ship layout. The default
     * binding component is used.
     */
    public static ItemLuckShipBinding bind(@NonNull View view) {
        return (ItemLuckShipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_luck_ship);
    }
}
