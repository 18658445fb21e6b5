/*
 * Holds the views of one FAQ row: expandArea, expandableLayout, imageOpen, messageView and
 * titleView, all set once in the constructor. It also holds the title and message strings last
 * given. Subclasses implement setMessage and setTitle to store that text and schedule it for the
 * text views.
 */
package app.ui.faq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.chuross.library.ExpandableLayout;

public abstract class FaqItemBinding extends ViewDataBinding {
  public final LinearLayout expandArea;

  public final ExpandableLayout expandableLayout;

  public final TextView imageOpen;

  public final TextView messageView;

  public final TextView titleView;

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
}
