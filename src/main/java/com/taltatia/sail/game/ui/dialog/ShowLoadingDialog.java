/*
 * Shows a loading overlay: onCreate loads the bg_loading drawable through Glide with a blur
 * transformation into the background image and starts the progress indicator at once, so the
 * animation runs from the first show. It uses the loadingDialog style, and its show and dismiss
 * simply pass through with no focus or system-bar handling.
 */
package com.taltatia.sail.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.widget.GlideBlurTransformation;
import com.wang.avi.AVLoadingIndicatorView;

public class ShowLoadingDialog extends Dialog {
    private Context mContext;
    private AVLoadingIndicatorView view_loading;

    public ShowLoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_loading);
        view_loading = findViewById(R.id.view_loading);
        ImageView im_loading = findViewById(R.id.im_loading);
        // Glide loads asynchronously, so the blurred background may appear after the dialog is
        // already visible.
        Glide.with(mContext)
                .load(R.drawable.bg_loading)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mContext)))
                .into(im_loading);

        view_loading.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);             // 此处可以设置dialog显示的位置为居中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().getDecorView().setClipToOutline(false);

    }

    @Override
    public void show() {

        super.show();
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }

}
