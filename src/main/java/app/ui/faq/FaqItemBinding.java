package app.ui.faq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.chuross.library.ExpandableLayout;

/**
 * Binding for one FAQ row. It holds title and message text views plus the expand area, open marker
 * and ExpandableLayout views.
 */
public abstract class FaqItemBinding extends ViewDataBinding {
  public final LinearLayout expandArea;

  public final ExpandableLayout expandableLayout;

  public final TextView imageOpen;

  public final TextView messageView;

  public final TextView titleView;

  /**
   * message and title keep the last values given to the setters. a() writes them to the views when
   * the matching flag bit is set.
   */
  public String message;

  public String title;

  public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expandArea, ExpandableLayout expandableLayout, TextView imageOpen,
      TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandArea = expandArea;
    this.expandableLayout = expandableLayout;
    this.imageOpen = imageOpen;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public abstract void setMessage(String message);

  public abstract void setTitle(String title);

  /**
   * The binding that includes this row (the runtime's containing binding), set by
   * FaqListBindingImpl. While it is set, rebinds are asked of it.
   */
  public FaqListBinding m;

  // The generated code calls the binding runtime's members by the short names below; each one
  // stands for the runtime member named in its comment.

  /** executeBindings: writes the changed title and message to the views. */
  public abstract void a();

  /** hasPendingBindings. */
  public abstract boolean d();

  /** invalidateAll: marks both values as changed. */
  public abstract void e();

  /** executeBindingsOn(this): runs the pending bindings now. */
  public void b() {
    executeBindingsOn(this);
  }

  /** requestRebind, through the containing binding when there is one. */
  public void i() {
    if (m != null) {
      m.i();
    } else {
      requestRebind();
    }
  }

  @Override
  protected void executeBindings() {
    a();
  }

  @Override
  public boolean hasPendingBindings() {
    return d();
  }

  @Override
  public void invalidateAll() {
    e();
  }
}
