// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: the key
// of the data sets' colours (not drawn by this stand-in).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
