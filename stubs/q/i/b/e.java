// The data binding adapters' TextViewBindingAdapter under its obfuscated name: H hands on to setText.
package q.i.b;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class e {
    private e() {
    }

    public static void H(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
