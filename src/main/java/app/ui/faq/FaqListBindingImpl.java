/*
 * Builds the FAQ screen binding from a 13-slot array and fills nine included FAQ rows with title
 * and message strings from resources. The static tables list which slots hold included row
 * bindings and which hold views found by id; both tables go to ViewDataBinding.g in bind(). The
 * constructor casts those slots into the superclass fields and sets each row's m field to this
 * binding. e() sets this binding's single dirty bit and calls e() on every row. a() sets the
 * strings while that bit is present and then calls b() on each row, and d() asks each row in turn.
 */
package app.ui.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.view.AdMobView;

public class FaqListBindingImpl extends FaqListBinding  {

    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // There are thirteen slots in all: 0 is the root, 1 is faqContainer, 2 to 10 are the nine
        // rows, 11 is titleTextView and 12 is admobView.
        includedLayouts = new ViewDataBinding.c(13);
        // Entry 1 describes what faqContainer includes: nine copies of view_faq_one_line, placed
        // in slots 2 through 10 in order.
        includedLayouts.a[1] = new String[]{"view_faq_one_line", "view_faq_one_line", "view_faq_one_line", "view_faq_one_line", "view_faq_one_line", "view_faq_one_line", "view_faq_one_line", "view_faq_one_line", "view_faq_one_line"};
        includedLayouts.b[1] = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10};
        includedLayouts.c[1] = new int[]{R.layout.view_faq_one_line, R.layout.view_faq_one_line, R.layout.view_faq_one_line,
                R.layout.view_faq_one_line, R.layout.view_faq_one_line, R.layout.view_faq_one_line,
                R.layout.view_faq_one_line, R.layout.view_faq_one_line, R.layout.view_faq_one_line};
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleTextView, 11);
        viewsWithIds.put(R.id.admobView, 12);
    }
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout faqContainer;
    public long dirtyFlags;

    public FaqListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bind(bindingComponent, root));
    }
    private FaqListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 9 passed here matches the nine included rows. Slot 2 goes to faqFirst and slots 3 to
        // 10 go to faq1 through faq8.
        super(bindingComponent, root, 9
            , (AdMobView) bindings[12]
            , (FaqItemBinding) bindings[3]
            , (FaqItemBinding) bindings[4]
            , (FaqItemBinding) bindings[5]
            , (FaqItemBinding) bindings[6]
            , (FaqItemBinding) bindings[7]
            , (FaqItemBinding) bindings[8]
            , (FaqItemBinding) bindings[9]
            , (FaqItemBinding) bindings[10]
            , (FaqItemBinding) bindings[2]
            , (TextView) bindings[11]
            );
        this.dirtyFlags = -1L;
        if (this.faq1 != null) {
            this.faq1.m = this;
        }
        if (this.faq2 != null) {
            this.faq2.m = this;
        }
        if (this.faq3 != null) {
            this.faq3.m = this;
        }
        if (this.faq4 != null) {
            this.faq4.m = this;
        }
        if (this.faq5 != null) {
            this.faq5.m = this;
        }
        if (this.faq6 != null) {
            this.faq6.m = this;
        }
        if (this.faq7 != null) {
            this.faq7.m = this;
        }
        if (this.faq8 != null) {
            this.faq8.m = this;
        }
        if (this.faqFirst != null) {
            this.faqFirst.m = this;
        }
        // Slots 0 and 1 are plain layouts kept directly by this binding, not by a row.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.faqContainer = (LinearLayout) bindings[1];
        this.faqContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }

    // Collects the root, the included layouts and the views with ids into their binding slots
    private static Object[] bind(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[13];
        ViewDataBinding.g(bindingComponent, root, bindings, includedLayouts, viewsWithIds, true);
        return bindings;
    }
    @Override
    public void a() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only e() sets bit 0x200, and the mask is cleared just above. So the nine rows get their
        // resource strings on the first a() after e() and are not reset on later passes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.faq1.setMessage(g.getResources().getString(R.string.faq_1_message));
            this.faq1.setTitle(g.getResources().getString(R.string.faq_1_title));
            this.faq2.setMessage(g.getResources().getString(R.string.faq_2_message));
            this.faq2.setTitle(g.getResources().getString(R.string.faq_2_title));
            this.faq3.setMessage(g.getResources().getString(R.string.faq_3_message));
            this.faq3.setTitle(g.getResources().getString(R.string.faq_3_title));
            this.faq4.setMessage(g.getResources().getString(R.string.faq_4_message));
            this.faq4.setTitle(g.getResources().getString(R.string.faq_4_title));
            this.faq5.setMessage(g.getResources().getString(R.string.faq_5_message));
            this.faq5.setTitle(g.getResources().getString(R.string.faq_5_title));
            this.faq6.setMessage(g.getResources().getString(R.string.faq_6_message));
            this.faq6.setTitle(g.getResources().getString(R.string.faq_6_title));
            this.faq7.setMessage(g.getResources().getString(R.string.faq_7_message));
            this.faq7.setTitle(g.getResources().getString(R.string.faq_7_title));
            this.faq8.setMessage(g.getResources().getString(R.string.faq_8_message));
            this.faq8.setTitle(g.getResources().getString(R.string.faq_8_title));
            this.faqFirst.setMessage(g.getResources().getString(R.string.faq_first_message));
            this.faqFirst.setTitle(g.getResources().getString(R.string.faq_first_title));
        }
        // b() is called on all nine rows on every pass, whether or not 0x200 was set.
        this.faqFirst.b();
        this.faq1.b();
        this.faq2.b();
        this.faq3.b();
        this.faq4.b();
        this.faq5.b();
        this.faq6.b();
        this.faq7.b();
        this.faq8.b();
    }
    /**
     * Returns true at the first dirty source, checked in order: this binding's mask, then
     * faqFirst, then faq1 through faq8. It returns false only when all ten report clean.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.faqFirst.d()) {
            return true;
        }
        if (this.faq1.d()) {
            return true;
        }
        if (this.faq2.d()) {
            return true;
        }
        if (this.faq3.d()) {
            return true;
        }
        if (this.faq4.d()) {
            return true;
        }
        if (this.faq5.d()) {
            return true;
        }
        if (this.faq6.d()) {
            return true;
        }
        if (this.faq7.d()) {
            return true;
        }
        if (this.faq8.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            // The mask is set to exactly 0x200, dropping any other bits, before the rows' e()
            // calls and the final i().
            this.dirtyFlags = 0x200L;
        }
        this.faqFirst.e();
        this.faq1.e();
        this.faq2.e();
        this.faq3.e();
        this.faq4.e();
        this.faq5.e();
        this.faq6.e();
        this.faq7.e();
        this.faq8.e();
        i();
    }
}
