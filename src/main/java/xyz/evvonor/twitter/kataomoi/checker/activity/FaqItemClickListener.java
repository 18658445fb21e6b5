/*
 * Toggles one FAQ item when its expand area is tapped and turns the arrow icon to match the new
 * state.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.view.View;

import com.github.chuross.library.ExpandableLayout;

import app.ui.faq.FaqItemBinding;

public final class FaqItemClickListener implements View.OnClickListener {
    public final FaqItemBinding item;
    public final FaqActivity faqActivity;

    public FaqItemClickListener(FaqItemBinding faqItemBinding, FaqActivity faqActivity) {
        this.item = faqItemBinding;
        this.faqActivity = faqActivity;
    }

    public final void onClick(View view) {
        ExpandableLayout expandableLayout = this.item.expandableLayout;
        // Taps while the layout's status is MOVING are ignored, so a second tap mid-animation
        // cannot start a rotation that disagrees with the panel.
        if (!(expandableLayout.getStatus() == ExpandableLayout.b.MOVING)) {
            ExpandableLayout expandableLayout2 = this.item.expandableLayout;
            // The direction is chosen from the state before toggling. One state turns the icon
            // from 180 to 90 degrees, the other from 90 back to 180, so repeated taps alternate
            // between the two angles.
            if (expandableLayout2.d()) {
                FaqActivity.animateRotation(this.faqActivity, this.item.imageOpen, 180.0f, 90.0f);
            } else {
                FaqActivity.animateRotation(this.faqActivity, this.item.imageOpen, 90.0f, 180.0f);
            }
            this.item.expandableLayout.f();
        }
    }
}
