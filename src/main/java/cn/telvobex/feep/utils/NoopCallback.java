/*
 * A FeatureCallback with no members of its own, so only the interface's method bodies apply.
 */
package cn.telvobex.feep.utils;

import cn.telvobex.feep.core.feature.FeatureCallback;

public class NoopCallback implements FeatureCallback {
}
