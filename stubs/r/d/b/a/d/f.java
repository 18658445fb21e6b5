// MPAndroidChart's Entry under its obfuscated name.
package r.d.b.a.d;

import com.github.mikephil.charting.data.Entry;

public class f extends Entry {
    public f(float x, float y, Object data) {
        super(x, y, data);
    }
}
