/*
 * Base view model that keeps the Application, so subclasses reach a context that outlives any
 * screen.
 */
package com.ixverex.base.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's view models: an AndroidViewModel whose work runs in its viewModelScope.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }
}
