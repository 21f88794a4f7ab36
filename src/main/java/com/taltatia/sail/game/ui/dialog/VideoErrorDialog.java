/*
 * Shows the dialog_video_error layout, whose only control, the cancel text, dismisses it. It uses
 * the customerDialog style and centers its window, and show and dismiss simply pass through with
 * no focus or immersive handling.
 */
package com.taltatia.sail.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taltatia.sail.game.R;

public class VideoErrorDialog extends Dialog {
    private Context mContext;

    public VideoErrorDialog(Context context) {
        super(context, R.style.customerDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_error);
        TextView text_cancel = findViewById(R.id.text_cancel);
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoErrorDialog.this.dismiss();
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);             // 此处可以设置dialog显示的位置为居中
        // setClipToOutline exists only from API 21, hence the version check.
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
