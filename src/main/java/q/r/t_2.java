// androidx.lifecycle.MutableLiveData under the obfuscated name the first commit creates: i(v) hands on to postValue, d(owner, observer) to observe.
package q.r;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class t_2<T> extends MutableLiveData<T> {
    public void i(T value) { postValue(value); }

    // j.l stands for kotlin.Pair (final) where the first commit creates one: i(pair) posts the kotlin.Pair it stands for.
    @SuppressWarnings("unchecked")
    public void i(j.l<?, ?> pair) { postValue((T) new kotlin.Pair<>(pair.getFirst(), pair.getSecond())); }

    public void d(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
}
