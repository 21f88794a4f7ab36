/*
 * Fixes the order every screen's onCreate follows, so mBinding and mViewModel are both set before
 * setupViews runs; on each resume the activity hands itself to CommonUtil, and two helpers build
 * list and dialog views.
 */
package com.taltatia.sail.game.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.utils.CommonUtil;

/**
 * Binds the layout, creates the view model through its factory and observes its navigation and
 * finish events before the screen sets up its views.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected B mBinding;
    protected VM mViewModel;

    protected abstract int getLayoutId();

    protected abstract VM createViewModel();

    protected abstract void setupViews(Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData bound in the layout update views only while this activity is started.
        mBinding.setLifecycleOwner(this);
        VM model = createViewModel();
        // The provider returns the view model its store already holds for this class, as after a
        // rotation, and builds one through the factory otherwise; the cast is unchecked, hence the
        // suppression.
        mViewModel = (VM) new ViewModelProvider(this, BaseViewModel.createViewModelFactory(model)).get(model.getClass());
        getLifecycle().addObserver(mViewModel);
        // Each Class the view model emits opens that activity; with this as owner, delivery stops
        // once the activity is destroyed.
        mViewModel.mPageNavigationEvent.observe(this, cls -> startActivity(new Intent(this, cls)));
        mViewModel.mFinishPageEvent.observe(this, finish -> {
            // Null or false leaves the page open.
            if (Boolean.TRUE.equals(finish)) {
                finish();
            }
        });
        setupViews(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after creation.
        CommonUtil.setCurrentActivity(this);
    }

    /**
     * The view a list shows when it has nothing to show.
     */
    public View getNotDataView(RecyclerView recyclerView) {
        return getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * Sizes a shown dialog's window to most of the screen's width.
     */
    public void setDialogAttribute(Dialog dialog) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // A 1080-pixel-wide screen gives 972; the cast drops any fraction.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
