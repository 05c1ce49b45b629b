/*
 * Exposes one entry as public fields of the nested Data, with no getters; data is null until
 * filled, and the times are kept as strings.
 */
package cn.telvobex.android.protocol.entity.schedule;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The details of one schedule entry.
 */
public class AgendaDetailDataResponse extends ResponseContent {

    public Data data;

    public static class Data {

        public String id;
        public String title;
        public String content;
        public String sendUserId;
        public String startTime;
        public String endTime;
    }
}
