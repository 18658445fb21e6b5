// MPAndroidChart's LineData under its obfuscated name.
package r.d.b.a.d;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class g extends LineData {
    public g(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
