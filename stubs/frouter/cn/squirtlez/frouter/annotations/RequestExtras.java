// Stand-in for FRouter (cn.squirtlez.frouter): names the extras a routed Activity reads.
// FRouter.build(..).with*(name, value) puts them on the Intent; this only documents them.
package cn.squirtlez.frouter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequestExtras {
    String[] value();
}
