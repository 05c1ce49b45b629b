package cn.renvetia.model.entity.industry;

import java.util.List;

/**
 * An enterprise's qualifications: the total and one chart entry per kind (patents, copyrights,
 * awards, trademarks).
 */
public class IndustryAptitudesVO {

    private String total;
    private List<ChartsBean> charts;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public String getTotal() {
        return total;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One kind of qualification: its name and its count as text.
     */
    public static class ChartsBean {

        private String title;
        private String content;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
