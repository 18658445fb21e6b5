// androidx.lifecycle.MutableLiveData under the obfuscated name the first commit creates: i(v) hands on to postValue, d(owner, observer) to observe.
package q.r;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class t_2<T> extends MutableLiveData<T> {
    public void i(T value) { postValue(value); }

    public void d(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
}
