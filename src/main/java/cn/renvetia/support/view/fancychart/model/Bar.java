package cn.renvetia.support.view.fancychart.model;

/**
 * One bar of a chart: a primary and a secondary value with an optional label for each.
 */
public class Bar {

	public double primaryValue;
	public double secondaryValue;
	public String labelA;
	public String labelB;

	public Bar(double primaryValue, double secondaryValue) {
		this.primaryValue = primaryValue;
		this.secondaryValue = secondaryValue;
	}
}
