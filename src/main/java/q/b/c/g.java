// androidx.appcompat.app.AlertDialog under the obfuscated name the first commit's Java calls; its
// nested a is AlertDialog.Builder.
package q.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class g {
    private g() {
    }

    /**
     * AlertDialog.Builder: e(title) is setTitle, d(text, listener) setPositiveButton, f() show. The
     * builder's parameters, where the first commit sets the message (a.f), are the field a; show
     * applies them.
     */
    public static class a extends AlertDialog.Builder {
        public final Params a = new Params();

        public a(Context context) {
            super(context);
        }

        public a e(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a d(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public AlertDialog f() {
            if (a.f != null) {
                setMessage(a.f);
            }
            return show();
        }
    }

    /** AlertController.AlertParams: f is the message. */
    public static final class Params {
        public CharSequence f;
    }
}
