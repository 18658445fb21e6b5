// MPAndroidChart's XAxis under its obfuscated name (what LineChart.getXAxis gives).
package r.d.b.a.c;

import com.github.mikephil.charting.components.XAxis;

public class i extends XAxis {
}
