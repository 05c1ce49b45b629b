/*
 * A numeric value with its display label, ordered by value through Double.compare so lists of them
 * sort ascending.
 */
package cn.renvetia.support.view.fancychart.model;

public class LabeledValue implements Comparable<LabeledValue> {

	public double value;
	public String label;

	public LabeledValue(double value, String label) {
		this.value = value;
		this.label = label;
	}

	@Override
	public int compareTo(LabeledValue another) {
		return Double.compare(this.value, another.value);
	}
}
