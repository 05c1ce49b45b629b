/*
 * Plain text holders for investment figures. The outer class keeps one indicator's name, value,
 * rang and target, and the inner HeaderEntity keeps a header value, unit and type. Every field is
 * a String, so any number formatting is left to whoever displays them.
 */
package cn.renvetia.model.entity.govland;

//招商引资 主要指标
public class GovLandInvestIndexEntity {
    private String name;
    private String value;
    private String target;
    private String rang;

    /**
     * Argument order is name, value, rang, target, with rang before target unlike the field order.
     * Both are strings, so swapping the last two still compiles and silently mixes them up.
     */
    public GovLandInvestIndexEntity(String name, String value, String rang, String target) {
        this.name = name;
        this.value = value;
        this.rang = rang;
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public String getRang() {
        return rang;
    }

    public String getTarget() {
        return target;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Declared as a non-static inner class, so creating one needs an enclosing
     * GovLandInvestIndexEntity instance, as in outer.new HeaderEntity(...). Each instance also
     * holds a reference to that outer object.
     */
    public class HeaderEntity {
        private String headerInvestValue;
        private String headerInvestUnit;
        private String headerInvestType;

        public HeaderEntity(String headerInvestValue, String headerInvestUnit, String headerInvestType) {
            this.headerInvestValue = headerInvestValue;
            this.headerInvestUnit = headerInvestUnit;
            this.headerInvestType = headerInvestType;
        }

        public String getHeaderInvestType() {
            return headerInvestType;
        }

        public String getHeaderInvestUnit() {
            return headerInvestUnit;
        }

        public String getHeaderInvestValue() {
            return headerInvestValue;
        }

        public void setHeaderInvestType(String headerInvestType) {
            this.headerInvestType = headerInvestType;
        }

        public void setHeaderInvestUnit(String headerInvestUnit) {
            this.headerInvestUnit = headerInvestUnit;
        }

        public void setHeaderInvestValue(String headerInvestValue) {
            this.headerInvestValue = headerInvestValue;
        }
    }
}
