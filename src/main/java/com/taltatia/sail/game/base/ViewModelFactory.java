/*
 * Lets ViewModelProvider return one ready-made BaseViewModel: create ignores the requested class
 * and returns the held instance cast to it.
 */
package com.taltatia.sail.game.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

class ViewModelFactory implements ViewModelProvider.Factory {
    BaseViewModel viewModel;

    public ViewModelFactory(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) viewModel;
    }
}
