// MPAndroidChart's LineDataSet under its obfuscated name.
package r.d.b.a.d;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class h extends LineDataSet {
    public h(List<Entry> entries, String label) {
        super(entries, label);
    }
}
