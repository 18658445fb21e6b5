/*
 * Binds a title string and a message string to the two text views of one FAQ row, using a
 * dirty-flag bitmask. Each setter stores its string, sets its bit under the object lock and calls
 * i(). Later, a() takes and clears the mask and writes only the text views whose bits are set. e()
 * marks the all-fields bit, so the next a() writes both texts.
 */
package app.ui.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chuross.library.ExpandableLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.evvonor.twitter.kataomoi.checker.R;

public class FaqItemBindingImpl extends FaqItemBinding  {

    // views
    public final LinearLayout rootLayout;
    /**
     * Maps view ids to binding slots 3 to 5. Slot 0 is the root, and slots 1 and 2 are the title
     * and message views passed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.expand, 3);
        viewIdMap.put(R.id.image_open, 4);
        viewIdMap.put(R.id.expandableLayout, 5);
    }
    public long dirtyFlags;

    public FaqItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bind(bindingComponent, root));
    }
    private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.chuross.library.ExpandableLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The -1 start value does not last: e() at the end of the constructor overwrites it with
        // only bit 0x4.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }

    // Collects the root and the views with ids into their binding slots
    private static Object[] bind(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[6];
        ViewDataBinding.g(bindingComponent, root, bindings, (ViewDataBinding.c) null, viewIdMap, true);
        return bindings;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        synchronized (this) {}
        i();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        synchronized (this) {}
        i();
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // title
        final String title = this.title;
        // message
        final String message = this.message;

        // Bit 0x1 is title, 0x2 is message and 0x4 is all. For example, after setTitle alone the
        // mask is 1. Then 1 & 0x5 is 1, so the title is written, while 1 & 0x6 is 0, so
        // messageView is left as it is.
        final long titleDirtyFlags = dirtyFlags & 0x5L;

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        i();
    }
}
