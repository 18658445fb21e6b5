// MPAndroidChart's YAxis under its obfuscated name (what LineChart.getAxisLeft and getAxisRight give).
package r.d.b.a.c;

import com.github.mikephil.charting.components.YAxis;

public class j_2 extends YAxis {
}
