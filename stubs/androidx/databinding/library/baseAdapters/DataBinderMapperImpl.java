// Stand-in for the data binding library's own mapper
// (androidx.databinding.library.baseAdapters.DataBinderMapperImpl): it has no layouts. It is a mapper
// under the obfuscated name (q.l.b), as the app's mapper lists it.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import q.l.b;
import q.l.c;

public class DataBinderMapperImpl extends b {
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding b(c bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c bindingComponent, View[] view, int layoutId) {
        return null;
    }
}
