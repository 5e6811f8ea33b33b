/*
 * Companion.handleString builds a JoinPoint describing itself and passes a StringArgTask, which
 * holds the companion, the value and that join point, to LogAspect. LogAspect logs around the
 * call. The static overload returns the value unchanged.
 */
package app.task;

import net.garrovex.yjmeta.aop.JoinPoints;
import net.garrovex.yjmeta.aop.Log;
import net.garrovex.yjmeta.aop.LogAspect;

import org.aspectj.lang.JoinPoint;

// The smallest target of StringArgTask: its advised Companion.handleString returns the body's value, the string.
public class StringArgTarget {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        @Log
        public String handleString(String value) {
            JoinPoint jp = JoinPoints.make(Companion.class, "handleString", this, value);
            // aroundJoinPoint returns Object, which is whatever proceed produced, so the result is
            // cast back to String.
            return (String) LogAspect.aspectOf().aroundJoinPoint(new StringArgTask(new Object[]{this, value, jp}).linkClosureAndJoinPoint(69648));
        }

        static String handleString(Companion companion, String value, JoinPoint joinPoint) {
            return value;
        }
    }
}
