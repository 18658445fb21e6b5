// Stand-in for the data binding adapters' TextViewBindingAdapter (androidx.databinding.adapters):
// the setter used for android:text expressions.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it is unchanged; null and "" count as the same. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        CharSequence newText = text == null ? "" : text;
        // Compares characters only; the library compares Spanned text with equals.
        if (TextUtils.equals(newText, oldText == null ? "" : oldText)) {
            return;
        }
        view.setText(text);
    }
}
