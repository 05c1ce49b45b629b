package cn.telvobex.feep.retrieval.protocol;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * What a search over everything found, one section per kind: S1001 approvals, S1002 files, S1003
 * schedule entries, S1004 work plans, S1007 news, S1008 notices, S1009 meetings.
 */
public class AllRetrievalResponse extends ResponseContent {

    public Data data;

    public static class Data {

        public Section<DRApproval> S1001;
        public Section<DRFile> S1002;
        public Section<DRSchedule> S1003;
        public Section<DRPlan> S1004;
        public Section<DRNews> S1007;
        public Section<DRNotice> S1008;
        public Section<DRMeeting> S1009;
    }

    /**
     * The first results of one kind and how many were found in all.
     */
    public static class Section<T> {

        public int maxCount;
        public List<T> results;
    }
}
