/*
 * Maps an x-axis value to a label by index, wrapping around the array and falling back to the
 * first label.
 */
package cn.renvetia.view;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisLabelFormatter extends ValueFormatter {
    private String[] labels;
    public AxisLabelFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast happens before %, so 7.6 with five labels gives 2.
        int i=(int)value%labels.length;
        if (i <= 0) {
            return labels[0];
        } else {
            return labels[i];
        }
    }

    public AxisLabelFormatter(String[] labels, String unitSuffix) {
        this.labels = labels;
    }
}
