/*
 * Collects bars and two tick lists for a chart, plus a stroke colour and a translucent fill colour
 * derived from one hex string. Bars are added fluently. Ticks are added one at a time or built
 * from the bars already present, so the build methods must run after the last bar is added. The
 * min and max getters read the first and last tick and rely on the ticks being in ascending order.
 */
package cn.renvetia.support.view.fancychart.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartBuilder {

	private int color;
	private int fillColor;

	private List<LabeledValue> primaryTicks = new ArrayList<>();
	private List<LabeledValue> secondaryTicks = new ArrayList<>();
	private List<Bar> bars = new ArrayList<>();

	public ChartBuilder(String colorStr) {
		this.color = Color.parseColor(colorStr);
		// Puts 33 in front of the hex digits, so a six-digit "#RRGGBB" gives alpha 0x33 over the
		// same RGB. Color.parseColor throws IllegalArgumentException for any string it cannot
		// parse, including an input that already carries alpha.
		this.fillColor = Color.parseColor("#33"+colorStr.replace("#",""));
	}

	public ChartBuilder addBar(int first, int second) {
		return addLabeledBar(first, second, null, null);
	}

	public ChartBuilder addLabeledBar(int first, int second, String labelA, String labelB) {
		Bar newBar = new Bar(first, second);
		newBar.labelA = labelA;
		newBar.labelB = labelB;
		bars.add(newBar);
		return this;
	}

	public void addPrimaryTick(double value, String label) {
		primaryTicks.add(new LabeledValue(value, label));
		// Re-sorted after every insert so getPrimaryMin and getPrimaryMax see the lowest and
		// highest value; equal values keep their insertion order.
		Collections.sort(primaryTicks);
	}

	public void buildPrimaryTicks() {
		double maxPrimary = 0;
		for (Bar bar : bars) {
			if (Double.compare(bar.primaryValue, maxPrimary) > 0) maxPrimary = bar.primaryValue;
		}
		double interval = maxPrimary / 10;
		// Steps by a tenth of the largest primary value and stops before reaching it: for a
		// largest value of 50 the ticks are 0, 5, …, 45. With no bars, or no positive value, the
		// maximum stays 0 and no tick is added.
		for (double index = 0; Double.compare(index, maxPrimary) < 0; index += interval) {
			String label = Integer.toString((int) index);
			if(Double.compare(index,0) < 0){
				label = String.format("%.3f", index);
			}
			primaryTicks.add(new LabeledValue(index, label));
		}
	}

	public void buildSecondaryTicks() {

		double maxSecondary = 0;
		for (Bar bar : bars) {
			if (Double.compare(bar.secondaryValue, maxSecondary) > 0) maxSecondary = bar.secondaryValue;
		}
		double interval = maxSecondary / 10;
		for (double index = 0; Double.compare(index, maxSecondary) < 0; index += interval) {
			String label = Integer.toString((int) index);
			if(Double.compare(index,0) < 0){
				label = String.format("%.3f", index);
			}
			secondaryTicks.add(new LabeledValue(index, label));
		}
	}

	public int getFillColor() {
		return fillColor;
	}

	public int getColor() {
		return color;
	}

	public double getPrimaryMax() {
		if (primaryTicks.size() == 0) return 0;
		return primaryTicks.get(primaryTicks.size() - 1).value;
	}

	public double getSecondaryMax() {
		if (secondaryTicks.size() == 0) return 0;
		return secondaryTicks.get(secondaryTicks.size() - 1).value;
	}

	public double getPrimaryMin() {
		if (primaryTicks.size() == 0) return 0;
		return primaryTicks.get(0).value;
	}

	public double getSecondaryMin() {
		if (secondaryTicks.size() == 0) return 0;
		return secondaryTicks.get(0).value;
	}

	public List<Bar> getBars() {
		return bars;
	}

	public List<LabeledValue> getPrimaryTicks() {
		return primaryTicks;
	}

	public List<LabeledValue> getSecondaryTicks() {
		return secondaryTicks;
	}

}
