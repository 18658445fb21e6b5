/*
 * Maps layout resource ids to data binding classes for the two FAQ layouts. A static table turns
 * each known layout id into a local index. getDataBinder then checks the root view's tag and
 * builds the matching binding. Layouts outside the table give null. collectDependencies adds the
 * base adapters mapper as a further mapper.
 */
package xyz.evvonor.twitter.kataomoi.checker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.faq.FaqItemBindingImpl;
import app.ui.faq.FaqListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values 1 and 2 are local indexes; SparseIntArray.get returns 0 for a missing key, so 0 means
     * "unknown layout".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_faq, 1);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_faq_one_line, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        // A layout missing from the table gives 0 and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly: an activity_faq view tagged
                    // "layout/activity_faq_0" yields FaqListBindingImpl, and any other tag throws.
                    if ("layout/activity_faq_0".equals(tag)) {
                        return new FaqListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/view_faq_one_line_0".equals(tag)) {
                        return new FaqItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_faq_one_line is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked: a known layout whose first view is untagged
        // throws, and every other case returns null.
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
