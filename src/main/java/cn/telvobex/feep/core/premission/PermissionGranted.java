package cn.telvobex.feep.core.premission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method (no parameters) that PermissionHelper calls once the permissions asked for
 * with this request code are granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionGranted {

    /** The request code given to the permission request. */
    int value();
}
