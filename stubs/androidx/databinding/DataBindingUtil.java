// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding). It binds through its
// mapper, which FaqActivity reads by the short name q.l.d.a: the app's generated
// xyz.evvonor.twitter.kataomoi.checker.DataBinderMapperImpl, followed by the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Sets the activity's content view and returns the binding of the added view(s). */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        if (childCount == 1) {
            // Unlike the library, which passes its settable default component, this always binds
            // with a null DataBindingComponent.
            return bind(null, content.getChildAt(0), layoutId);
        }
        View[] views = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            views[i] = content.getChildAt(i);
        }
        return bind(null, views, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) q.l.d.a.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) q.l.d.a.getDataBinder(bindingComponent, roots, layoutId);
    }
}
