// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding): the base class of
// the generated bindings. It collects the bound views of a layout (mapBindings) and runs the
// pending bindings on the main looper after requestRebind; an included binding defers to the
// binding that contains it. Observable fields and binding variables are not supported (the app
// uses neither). The generated bindings of the app implement and call its members by their
// short names (a, b, d, e, g, i, m, c); the real names hand on to them.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    // Root view -> its binding. The real runtime keeps this in a view tag under its own resource
    // id; the stand-in has no resources, so it keeps a weak map instead.
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<View, ViewDataBinding>();

    /** The root view (mRoot). */
    protected final View g;
    /**
     * Rebinds are always posted to this main-looper Handler; from API 16 on, the library posts a
     * Choreographer frame callback instead.
     */
    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
    /** The binding that includes this one (mContainingBinding). */
    public ViewDataBinding m;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even when the root is detached from its window; in that case the library's
            // runnable waits for the root to be reattached.
            executePendingBindings();
        }
    };

    /**
     * bindingComponent and localFieldCount are ignored, whereas the library keeps the component
     * and sizes its field observers by the count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.g = root;
    }

    /** executeBindings. */
    public abstract void a();

    /** hasPendingBindings. */
    public abstract boolean d();

    /** invalidateAll. */
    public abstract void e();

    protected void executeBindings() {
        a();
    }

    public boolean hasPendingBindings() {
        return d();
    }

    public void invalidateAll() {
        e();
    }

    public View getRoot() {
        return g;
    }

    /** Schedules executePendingBindings on the main looper, once until it has run. */
    protected void requestRebind() {
        if (m != null) {
            m.requestRebind();
            return;
        }
        // No lifecycle owner is consulted, so a rebind is never held back here; the library skips
        // it while its owner is below STARTED.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    /** requestRebind. */
    public void i() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (m == null) {
            executeBindingsInternal();
        } else {
            m.executePendingBindings();
        }
    }

    /** What executeBindingsOn runs: the pending bindings of this binding, now. */
    public void b() {
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No rebind callbacks run around executeBindings, so nothing can halt it, as the library's
        // callbacks can.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setRootTag(View view) {
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(view, this);
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.m = this;
        }
    }

    /**
     * Collects the bound views under root into numBindings slots: a root tagged
     * "layout/name_N" goes to slot N, a view tagged "binding_N" to slot N, any other view whose id
     * is in viewsWithIds to the slot given there; an included layout (a child tagged
     * "layout/name_0" under a slot that has includes) is bound with its own binding and not walked.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** mapBindings into the given slots. */
    protected static void g(DataBindingComponent bindingComponent, View root, Object[] bindings,
            c includes, SparseIntArray viewsWithIds, boolean isRoot) {
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, isRoot);
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // A view that already has a binding is walked again here; the library returns at once for
        // such a view.
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int count = viewGroup.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                // Only a single-root include is bound; the library also collects the following
                // siblings of a merge-root include and binds them together as one view array.
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String includeLayoutName = childTag.substring(slash + 1, childTag.length() - 2);
                    int includeIndex = findIncludeIndex(includeLayoutName, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        if (bindings[index] == null) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String layoutName, int minInclude, IncludedLayouts includes, int index) {
        String[] layouts = includes.layouts[index];
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included under each binding slot, with the slots and layout ids they fill. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** IncludedLayouts: a holds the layouts, b the indexes and c the layout ids of each slot. */
    public static class c extends IncludedLayouts {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public c(int bindingCount) {
            super(bindingCount);
            a = layouts;
            b = indexes;
            c = layoutIds;
        }
    }
}
