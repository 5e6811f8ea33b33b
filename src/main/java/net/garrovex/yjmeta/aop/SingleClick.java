package net.garrovex.yjmeta.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a click handler: a repeat click on the same handler within {@link #value()} milliseconds is
 * dropped. Enforced by {@link SingleClickChecker} where the base classes register click handlers.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Interval in milliseconds. */
    long value() default 1000;
}
