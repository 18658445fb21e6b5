// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's
// description label. The app only clears it (setDescription(null)), so it has no members.
package com.github.mikephil.charting.components;

public class Description {
}
