package cn.telvobex.feep.retrieval.bean;

/** A work plan found. */
public class PlanRetrieval extends Retrieval {

    public String businessId;
    public String userId;
    public String username;
}
