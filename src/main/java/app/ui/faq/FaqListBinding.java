/*
 * Holds the views of an FAQ screen: an AdMobView and nine FaqItemBinding rows, faqFirst and faq1
 * to faq8, each a nested binding for one row. The constructor stores them in final fields.
 * FaqListBindingImpl fills each row's title and message and drives the rows' refresh and dirty
 * checks through these fields.
 */
package app.ui.faq;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import xyz.evvonor.twitter.kataomoi.checker.view.AdMobView;

public abstract class FaqListBinding extends ViewDataBinding {
  public final AdMobView adMobView;

  public final FaqItemBinding faq1;

  public final FaqItemBinding faq2;

  public final FaqItemBinding faq3;

  public final FaqItemBinding faq4;

  public final FaqItemBinding faq5;

  public final FaqItemBinding faq6;

  public final FaqItemBinding faq7;

  public final FaqItemBinding faq8;

  public final FaqItemBinding faqFirst;

  public FaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdMobView adMobView, FaqItemBinding faq1, FaqItemBinding faq2, FaqItemBinding faq3,
      FaqItemBinding faq4, FaqItemBinding faq5, FaqItemBinding faq6, FaqItemBinding faq7,
      FaqItemBinding faq8, FaqItemBinding faqFirst, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobView = adMobView;
    this.faq1 = faq1;
    this.faq2 = faq2;
    this.faq3 = faq3;
    this.faq4 = faq4;
    this.faq5 = faq5;
    this.faq6 = faq6;
    this.faq7 = faq7;
    this.faq8 = faq8;
    this.faqFirst = faqFirst;
  }
}
