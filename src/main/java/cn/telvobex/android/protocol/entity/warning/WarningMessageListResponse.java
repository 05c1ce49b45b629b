package cn.telvobex.android.protocol.entity.warning;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * A page of early-warning messages and the number of messages in all.
 */
public class WarningMessageListResponse extends ResponseContent {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {

        private int totalNums;
        private List<WarningMessage> dataList;

        public List<WarningMessage> getDataList() {
            return dataList;
        }

        public int getTotalNums() {
            return totalNums;
        }
    }
}
