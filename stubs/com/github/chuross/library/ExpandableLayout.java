// Stand-in for chuross' ExpandableLayout (com.github.chuross.library): a FrameLayout that shows or
// hides its content. It starts collapsed (GONE) and switches at once, without animation, so it is
// never MOVING; the duration and interpolator are kept but unused. The app calls Status,
// isCollapsed, isExpanded and toggle by their short names b, c, d and f.
package com.github.chuross.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public enum Status {
        EXPANDED, COLLAPSED, MOVING
    }

    /** Status under its short name. */
    public static final class b {
        public static final Status EXPANDED = Status.EXPANDED;
        public static final Status COLLAPSED = Status.COLLAPSED;
        public static final Status MOVING = Status.MOVING;

        private b() {
        }
    }

    private Status status = Status.COLLAPSED;
    private int duration = 500;
    private Interpolator interpolator;

    public ExpandableLayout(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    /**
     * The attributes reach FrameLayout only; the library reads its duration, interpolator and
     * expanded state from them.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void expand() {
        setVisibility(View.VISIBLE);
        status = Status.EXPANDED;
    }

    public void collapse() {
        setVisibility(View.GONE);
        status = Status.COLLAPSED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public boolean isExpanded() {
        return status == Status.EXPANDED;
    }

    /** isExpanded. */
    public boolean d() {
        return isExpanded();
    }

    /** toggle. */
    public void f() {
        toggle();
    }

    public boolean isCollapsed() {
        return status == Status.COLLAPSED;
    }

    /** isCollapsed. */
    public boolean c() {
        return isCollapsed();
    }

    public Status getStatus() {
        return status;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
