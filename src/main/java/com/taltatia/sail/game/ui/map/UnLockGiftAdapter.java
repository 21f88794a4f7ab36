/*
 * Binds each reward box in the map screen's list to one of three images by its status (0 locked, 1
 * claimable, 2 claimed) and makes claimable boxes pulse. The adapter only draws; data and clicks
 * come from MapsActivity, which fills it through setNewInstance.
 */
package com.taltatia.sail.game.ui.map;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.response.maps.MapsCityResponse;

public class UnLockGiftAdapter extends BaseQuickAdapter<MapsCityResponse.ListBean, BaseViewHolder> implements LoadMoreModule{
    private Context mContext;

    public UnLockGiftAdapter(Context context) {
        super(R.layout.item_unlock_gift);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MapsCityResponse.ListBean bean) {
        int status = bean.getStatus();//0-未开启  1-可领取   2-已领取
        baseViewHolder.getView(R.id.iv_gift).clearAnimation();
        switch (status) {
            case 0:
                baseViewHolder.getView(R.id.iv_gift).setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_box_unopen));
                break;
            case 1:
                baseViewHolder.getView(R.id.iv_gift).setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_box_open));
                // Only claimable boxes pulse; a view rebound to another state stops pulsing.
                baseViewHolder.getView(R.id.iv_gift).setAnimation(shakeAnimation());
                break;
            case 2:
                baseViewHolder.getView(R.id.iv_gift).setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_box_opened));
                break;
            // An unknown status leaves whatever background the recycled view already had.
            default:
                break;
        }

    }

    /**
     * 礼盒摇晃
     */
    public Animation shakeAnimation() {
        // Scales from full size to 92% on both axes around a pivot at 92% of the view's width and
        // height (pivot type 1 is RELATIVE_TO_SELF), so the box shrinks toward its lower right.
        // Each one-second pass reverses, making a two-second in-and-out cycle that repeats until
        // the animation is cleared.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1,0.92f,1,0.92f,1,0.92f,1,0.92f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }
}
