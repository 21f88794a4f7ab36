/*
 * Binds a layout whose root is a LinearLayout holding one FrameLayout container. It accepts title
 * and title-color variables but pushes neither into any view. The constructor resolves both views
 * through a two-slot array, stores this binding on the root and marks the binding dirty, and
 * executeBindings then only clears the flags.
 */
package com.taltatia.sail.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.sail.game.R;

public class ActivityCommWebviewBindingImpl extends ActivityCommWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayout with this id goes to slot 1 of the array that mapBindings builds. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.mWebContainer, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCommWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. This call narrows the pending state to
        // 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6 and 7 select the title and the title color. Any other id returns false,
        // so the caller knows the variable was not handled here.
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value and sets no dirty bit or rebind, because executeBindings reads neither
     * variable.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setTitleColor(@Nullable Integer TitleColor) {
        this.mTitleColor = TitleColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
