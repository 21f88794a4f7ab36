/*
 * Binds a list of image URLs to the item_luck_ship layout, loading each URL as a bitmap into the
 * row's image view. It carries the load-more module, as the ranking adapter does.
 */
package com.taltatia.sail.game.ui.profit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatia.sail.game.R;

public class LuckShipAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public LuckShipAdapter(Context context) {
        super(R.layout.item_luck_ship);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String imgUrl) {
        // Glide is tied to the context given at construction, so loads follow that context's
        // lifecycle.
        Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .into((ImageView) holder.getView(R.id.img_luck_ship));
    }

}
