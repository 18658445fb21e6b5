// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): only its text
// color (ComponentBase) is set by the app.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
