/*
 * Builds the FAQ screen. After applying the saved theme it inflates the layout, obtains its data
 * binding, starts the banner ad and makes nine expandable FAQ items respond to taps.
 * bindExpandableItem gives each item's ExpandableLayout the same 700 ms duration and
 * anticipate-overshoot curve that animateRotation uses for the arrow icon, so the panel and its
 * indicator move in step. FaqItemClickListener calls back into animateRotation when an item is
 * toggled.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.databinding.ViewDataBinding;

import com.github.chuross.library.ExpandableLayout;

import androidx.appcompat.app.AppCompatActivity;
import q.l.d;

import app.prefs.AppPrefs;
import app.ui.faq.FaqItemBinding;
import app.ui.faq.FaqListBinding;
import app.util.AppUtilKt;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.view.AdMobView;

/**
 * Activity for FAQ
 */
public final class FaqActivity extends AppCompatActivity {
    /**
     * Spins the view's rotation property from f to f2 degrees over 700 ms with an
     * anticipate-overshoot curve. It is static so FaqItemClickListener can call it with the
     * activity it holds.
     */
    public static final void animateRotation(FaqActivity faqActivity, View view, float f, float f2) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", f, f2);
        animator.setDuration(700);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.start();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context appContext = AppPrefs.appContext;
        setTheme(appContext.getSharedPreferences("Dialog", 0).getInt("AppTheme", R.style.MyCustomTheme_Default));
        // Sets the content view and binds it, as DataBindingUtil.setContentView does
        setContentView(R.layout.activity_faq);
        // The content frame holds the inflated layout's roots. A single root is passed to
        // getDataBinder on its own, while several roots are first collected into an array in child
        // order.
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        ViewDataBinding binding;
        if (childCount == 1) {
            View child = content.getChildAt(childCount - 1);
            binding = d.a.getDataBinder(null, child, R.layout.activity_faq);
        } else {
            View[] views = new View[childCount];
            for (int index = 0; index < childCount; index++) {
                views[index] = content.getChildAt(index);
            }
            binding = d.a.getDataBinder(null, views, R.layout.activity_faq);
        }
        // The cast relies on the activity_faq layout producing a FaqListBinding.
        FaqListBinding faqListBinding = (FaqListBinding) binding;
        AdMobView adMobView = faqListBinding.adMobView;
        WindowManager windowManager = getWindowManager();
        int adMobFlag = AdMobView.DEFAULT_FLAG;
        adMobView.loadAd(windowManager, null);
        bindExpandableItem(faqListBinding.faqFirst);
        bindExpandableItem(faqListBinding.faq1);
        bindExpandableItem(faqListBinding.faq2);
        bindExpandableItem(faqListBinding.faq3);
        bindExpandableItem(faqListBinding.faq4);
        bindExpandableItem(faqListBinding.faq5);
        bindExpandableItem(faqListBinding.faq6);
        bindExpandableItem(faqListBinding.faq7);
        bindExpandableItem(faqListBinding.faq8);
    }

    public void onStart() {
        super.onStart();
        AppUtilKt.sendScreen(this, "FAQ");
    }

    public final void bindExpandableItem(FaqItemBinding faqItemBinding) {
        // A null item binding is skipped, so a missing item leaves the others working.
        if (faqItemBinding != null) {
            ExpandableLayout expandableLayout = faqItemBinding.expandableLayout;
            expandableLayout.setDuration((int) 700);
            faqItemBinding.expandableLayout.setInterpolator(new AnticipateOvershootInterpolator());
            // The tap target is the expand area, not the collapsible layout, so the header stays
            // clickable while the panel is closed.
            faqItemBinding.expandArea.setOnClickListener(new FaqItemClickListener(faqItemBinding, this));
        }
    }
}
