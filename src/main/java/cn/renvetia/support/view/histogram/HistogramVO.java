/*
 * Carries the data for one histogram bar: numbers for value and id, texts, text sizes and colours.
 * It is built from the nested Builder, whose fields the constructor copies once; there are no
 * setters afterwards. The colour fields are int in the builder, so an unset colour arrives as 0.
 */
package cn.renvetia.support.view.histogram;

public class HistogramVO {

    private long id;
    private String subLabel;
    private String label;
    private Float labelSize;
    private Float valueTextSize;
    private String valueText;
    private Integer valueTextColor;
    private Double value;
    private Integer backColor;
    private Integer highlightColor;

    /**
     * Copies each builder field; the int colours are boxed into Integer fields, so they are never
     * null here.
     */
    public HistogramVO(Builder b) {
        this.id = b.id;
        this.value = b.value;
        double[] values = b.values;
        String[] labels = b.labels;
        this.backColor = b.backColor;
        this.highlightColor = b.highlightColor;
        this.subLabel = b.subLabel;
        this.label = b.label;
        this.labelSize = b.labelSize;
        this.valueTextSize = b.valueTextSize;
        this.valueText = b.valueText;
        this.valueTextColor = b.valueTextColor;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Stays null unless setValue was called; the views unbox it and would then throw
     * NullPointerException.
     */
    public Double getValue() {
        return this.value;
    }

    /**
     * The denominator the views divide value by to get the filled share; it defaults to 0.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Unboxes an Integer that the constructor always fills from an int, so this cannot throw.
     */
    public int getHighlightColor() {
        return highlightColor;
    }

    public Integer getBackColor() {
        return backColor;
    }

    public String getValueText() {
        return valueText;
    }

    /**
     * For this size, null and 0 both make the views keep their default size.
     */
    public Float getValueTextSize() {
        return valueTextSize;
    }

    public Float getLabelSize() {
        return labelSize;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public Integer getValueTextColor() {
        return valueTextColor;
    }

    public static class Builder {
        private Double value;
        private long id;
        private double[] values; // 未使用
        private String[] labels; // 未使用
        /**
         * Primitive ints default to 0. For highlightColor the views treat 0 as use the default
         * colour; for the other colours 0 draws as transparent.
         */
        private int backColor;
        private int highlightColor;
        private String subLabel;
        private String valueText;
        private Float valueTextSize;
        private int valueTextColor;
        private String label;
        private Float labelSize;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setValue(Double value) {
            this.value = value;
            return this;
        }

        public Builder setBackColor(int color) {
            this.backColor = color;
            return this;
        }

        public Builder setHighlightColor(int color) {
            this.highlightColor = color;
            return this;
        }

        public Builder setValueTextSize(Float size) {
            this.valueTextSize = size;
            return this;
        }

        public Builder setSubLabel(String label) {
            this.subLabel = label;
            return this;
        }

        public Builder setValueText(String text) {
            this.valueText = text;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLabelSize(Float size) {
            this.labelSize = size;
            return this;
        }

        public Builder setValueTextColor(int color) {
            this.valueTextColor = color;
            return this;
        }

        /**
         * Creates a new HistogramVO on each call, so one builder can produce several objects with
         * the same values.
         */
        public HistogramVO build() {
            HistogramVO h = new HistogramVO(this);
            return h;
        }
    }

}
