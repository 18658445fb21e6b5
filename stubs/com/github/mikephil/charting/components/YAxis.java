// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): a left or right
// value axis; its settings are those of AxisBase.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
