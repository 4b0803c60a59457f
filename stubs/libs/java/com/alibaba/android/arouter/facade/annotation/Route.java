// Stand-in for ARouter's @Route (com.alibaba.android.arouter.facade.annotation.Route): marks a screen
// reachable by path. Kept at run time: ARouter.init builds its table from it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String path();
}
