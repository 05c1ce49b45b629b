// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// Marks a model class stored in a table named after the class.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    Class<?> database() default Object.class;

    String name() default "";
}
