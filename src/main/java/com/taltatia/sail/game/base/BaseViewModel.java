/*
 * Gives screen view models a shared way to ask their screen to show an empty page, open another
 * screen or close itself. Each request is posted to a public MutableLiveData that the observing
 * screen reacts to. Lifecycle events arrive through the ViewModelLifecycle callbacks: onAny
 * records the owner on every event, and the per-event hooks are empty for subclasses to fill.
 * createViewModelFactory wraps an existing instance so a ViewModelProvider hands back that same
 * object.
 */
package com.taltatia.sail.game.base;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltatia.sail.game.interfaces.viewmodel.ViewBehavior;
import com.taltatia.sail.game.interfaces.viewmodel.ViewModelLifecycle;

public abstract class BaseViewModel extends ViewModel implements ViewModelLifecycle, ViewBehavior {
    public AppApplication mApplication;

    /**
     * 显隐空白页面
     */
    public MutableLiveData<Boolean> mEmptyPageEvent = new MutableLiveData<>();

    /**
     * 页面跳转
     */
    public MutableLiveData<Class<?>> mPageNavigationEvent = new MutableLiveData<>();

    /**
     * 销毁页面
     */
    public MutableLiveData<Boolean> mFinishPageEvent = new MutableLiveData<>();

    private LifecycleOwner mLifecycleOwner;

    @Override
    public void showEmptyUI(Boolean isShow) {
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and if several posts come before that, only the last is delivered.
        mEmptyPageEvent.postValue(isShow);
    }

    @Override
    public void navigateTo(Class<?> mClass) {
        mPageNavigationEvent.postValue(mClass);
    }

    @Override
    public void finishPage(boolean isFinish) {
        mFinishPageEvent.postValue(isFinish);
    }

    @CallSuper
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        // Marked @CallSuper, so overrides must call this or the owner is no longer recorded.
        mLifecycleOwner = owner;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    /**
     * 创建继承BaseViewModel的factory
     *
     * @param mModel
     * @param <T>
     * @return
     */
    public static <T extends BaseViewModel> ViewModelProvider.Factory createViewModelFactory(T mModel) {
        // The factory ignores the requested class and returns mModel itself, so the provider
        // stores exactly this instance.
        return new ViewModelFactory(mModel);
    }
}
