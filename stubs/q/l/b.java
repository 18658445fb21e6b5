// The data binding runtime's DataBinderMapper under the obfuscated names the first commit calls:
// a() is collectDependencies, b(...) and c(...) the two getDataBinder; the real names hand on to them.
package q.l;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class b extends DataBinderMapper {
    public List<b> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(c component, View view, int layoutId);

    public abstract ViewDataBinding c(c component, View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(a());
    }

    /** Every binding component is a c (the app passes null). */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b((c) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c((c) component, views, layoutId);
    }
}
