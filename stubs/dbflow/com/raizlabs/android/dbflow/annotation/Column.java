// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// Marks a stored field (every non-static field of a model is stored; the mark is optional).
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name() default "";
}
