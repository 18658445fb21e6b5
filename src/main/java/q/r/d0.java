// androidx.lifecycle.ViewModelProvider's Factory under the obfuscated names the first commit implements: create hands on to a().
package q.r;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class d0 {
    private d0() {}

    public interface b extends ViewModelProvider.Factory {
        <T extends c0> T a(Class<T> modelClass);

        @Override
        default <T extends ViewModel> T create(Class<T> modelClass) { return (T) a((Class) modelClass); }
    }
}
