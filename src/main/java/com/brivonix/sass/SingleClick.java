/*
 * Runtime method annotation whose value, default 1000, SingleClickAspect passes to
 * XClickUtil.isFastDoubleClick as the interval.
 */
package com.brivonix.sass;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * desc   点击注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    long value() default 1000;
}
