package com.taltatia.sail.game.base;

import android.app.Application;
import android.util.Log;

import com.taltatia.sail.game.network.RxHttpManager;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class AppApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV must be initialized before any store is used, so it runs before the HTTP setup.
        MMKV.initialize(this);
        RxHttpManager.init();
        // A request whose subscriber has no error handler ends here, logged, and the app goes on.
        RxJavaPlugins.setErrorHandler(throwable -> Log.e("AppApplication", "Unhandled request error", throwable));
    }
}
