// Stand-in for FRouter (cn.squirtlez.frouter), a page router that is not published in any
// registry: the path(s) under which an Activity is opened. Kept at run time so FRouter.init can
// read it from the classes listed in RouteTable.
package cn.squirtlez.frouter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();
}
