package cn.telvobex.feep.core.feature;

/** Told of the outcome of an optional feature; every call is optional (empty by default). */
public interface FeatureCallback {
}
