package app.checker.model;

import androidx.lifecycle.ViewModel;

import q.r.c0;
import q.r.t_2;

/**
 * Base view model. state carries the current ViewState for observers.
 */
public class StateViewModel extends c0 {
    public t_2<ViewState> state;

    public StateViewModel() {
        this.state = new t_2<>();
    }

}
