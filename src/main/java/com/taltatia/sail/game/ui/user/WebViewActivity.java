/*
 * Opens a web page from a URL under a title. start packs both into the intent's extras, and
 * setupViews reads them back when the screen is set up, shows the title in the window and the
 * binding, then builds a WebView in code and loads the URL into it.
 */
package com.taltatia.sail.game.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.BaseActivity;
import com.taltatia.sail.game.base.BaseViewModel;
import com.taltatia.sail.game.databinding.ActivityCommWebviewBinding;

/**
 * Shows a help page in a WebView.
 */
public class WebViewActivity extends BaseActivity<ActivityCommWebviewBinding, WebViewActivity.WebViewModel> {
    private static final String URL = "url";
    private static final String TITLE = "title";

    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comm_webview;
    }

    @Override
    protected WebViewModel createViewModel() {
        return new WebViewModel();
    }

    /**
     * The page holds no state of its own.
     */
    public static class WebViewModel extends BaseViewModel {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(TITLE);
        // The title goes to both the activity's own title and the layout's bound title, so either
        // place the layout shows it stays in step.
        setTitle(title);
        mBinding.setTitle(title);
        WebView webView = new WebView(this);
        // With a plain WebViewClient set, links the page follows open inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // The WebView is created here, not in the layout, and stretched to fill the container in
        // both directions.
        mBinding.mWebContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
