// Stand-in for ARouter's @Route (com.alibaba.android.arouter.facade.annotation): kept at run time, where the stand-in ARouter reads it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /** The path the activity is opened by, such as "/user/path/login". */
    String path();
}
