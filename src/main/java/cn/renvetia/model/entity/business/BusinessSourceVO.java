package cn.renvetia.model.entity.business;

/**
 * One risk source: a reference entry (refId, refName) like the risk levels.
 */
public class BusinessSourceVO extends BusinessRiskLevelVO {
}
