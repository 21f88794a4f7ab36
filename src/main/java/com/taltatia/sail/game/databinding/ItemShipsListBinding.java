/*
 * Gives typed access to the item_ships_list row: a background LinearLayout and four TextViews for
 * an id, a botain value, an amount and a share. Instances come from inflate or bind. The protected
 * constructor fixes the views, and callers write to the public fields directly.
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
 * Binding for one ships ranking row, no variables.
 */
public abstract class ItemShipsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemBg;
    @NonNull
    public final TextView txtUserAmount;
    @NonNull
    public final TextView txtUserBotain;
    @NonNull
    public final TextView txtUserId;
    @NonNull
    public final TextView txtUserShare;

    /**
     * Parameter order is alphabetical by field name, while the subclass slots run id 1,
     * txtUserBotain 2, amount 3 and share 4. Each slot must reach the matching parameter.
     */
    protected ItemShipsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemBg,
        TextView txtUserAmount,
        TextView txtUserBotain,
        TextView txtUserId,
        TextView txtUserShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBg = itemBg;
        this.txtUserAmount = txtUserAmount;
        this.txtUserBotain = txtUserBotain;
        this.txtUserId = txtUserId;
        this.txtUserShare = txtUserShare;
    }

    @NonNull
    public static ItemShipsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShipsListBinding>inflateInternal(inflater, R.layout.item_ships_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated item_ships_list root. The cast assumes the view came from that
     * layout.
     */
    public static ItemShipsListBinding bind(@NonNull View view) {
        return (ItemShipsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ships_list);
    }
}
