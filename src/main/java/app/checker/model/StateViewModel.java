/*
 * Base ViewModel giving every subclass a LiveData of ViewState that starts with no value.
 */
package app.checker.model;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public class StateViewModel extends ViewModel {
    public MutableLiveData<ViewState> state;

    public StateViewModel() {
        this.state = new MutableLiveData<>();
    }

}
