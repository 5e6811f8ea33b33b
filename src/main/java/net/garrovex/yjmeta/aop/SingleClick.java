package net.garrovex.yjmeta.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** On a click handler: a repeat click within {@link #value()} milliseconds is dropped. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Interval in milliseconds. */
    long value() default 1000;
}
