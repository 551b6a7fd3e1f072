package com.torvato.lib_base.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model shared by the screens; layouts' clicks set currentType and the screens observe it.
 */
public class BaseViewModel extends ViewModel {
    /**
     * Starts at 0, so an observer gets a value as soon as it subscribes.
     */
    private final MutableLiveData<Integer> currentType = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }
}
