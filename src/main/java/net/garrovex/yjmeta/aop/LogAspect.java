/*
 * A singleton, reached through aspectOf, that logs advised calls at debug level. aroundJoinPoint
 * takes the tag from @Log and logs an entry line with the type, method and named arguments. It
 * then proceeds once and logs an exit line with the elapsed milliseconds and, for non-void
 * methods, the result. If the body throws, no exit line is written.
 */
package net.garrovex.yjmeta.aop;

import android.os.Looper;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/** The {@link Log} advice: logs the call, proceeds, logs the time taken and the result. */
public final class LogAspect {

    private static final LogAspect INSTANCE = new LogAspect();

    private LogAspect() {
    }

    public static LogAspect aspectOf() {
        return INSTANCE;
    }

    /** Runs the join point's closure once, logging around it. Returns the body's result. */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) {
        String tag = tagOf(joinPoint.getSignature());
        enterMethod(joinPoint, tag);
        long startNanos = System.nanoTime();
        Object result;
        try {
            // proceed is declared to throw Throwable. Runtime exceptions and errors are rethrown
            // as they are, and checked throwables are wrapped in a RuntimeException.
            result = joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        // Integer division truncates, so 1,900,000 ns becomes 1 ms.
        long tookMs = (System.nanoTime() - startNanos) / 1000000L;
        exitMethod(joinPoint, tag, result, tookMs);
        return result;
    }

    private void enterMethod(ProceedingJoinPoint joinPoint, String tag) {
        Signature signature = joinPoint.getSignature();
        String[] names = signature instanceof MethodSignature
                ? ((MethodSignature) signature).getParameterNames() : null;
        Object[] args = joinPoint.getArgs();
        StringBuilder builder = new StringBuilder("\u21E2 ");
        builder.append(signature.getDeclaringType().getSimpleName()).append('.')
                .append(signature.getName()).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            // A name prefix is added only where a name exists for that index, so any extra
            // arguments are printed bare.
            if (names != null && i < names.length) {
                builder.append(names[i]).append('=');
            }
            builder.append(args[i]);
        }
        builder.append(')');
        // A thread with no looper also differs from the main looper, so it gets the thread name
        // too. Calls on the main thread omit it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            builder.append(" [Thread:\"").append(Thread.currentThread().getName()).append("\"]");
        }
        android.util.Log.d(tag, builder.toString());
    }

    private void exitMethod(ProceedingJoinPoint joinPoint, String tag, Object result, long tookMs) {
        Signature signature = joinPoint.getSignature();
        StringBuilder builder = new StringBuilder("\u21E0 ");
        builder.append(signature.getDeclaringType().getSimpleName()).append('.')
                .append(signature.getName()).append(" [").append(tookMs).append("ms]");
        // When JoinPoints found no method it records a void return type, so the exit line for such
        // a call omits the result.
        if (signature instanceof MethodSignature
                && ((MethodSignature) signature).getReturnType() != void.class) {
            builder.append(" = ").append(result);
        }
        android.util.Log.d(tag, builder.toString());
    }

    private static String tagOf(Signature signature) {
        if (signature instanceof MethodSignature) {
            Method method = null;
            try {
                method = ((MethodSignature) signature).getMethod();
            } catch (RuntimeException ignored) {
                // no reflective method: the default tag
            }
            if (method != null) {
                Log log = method.getAnnotation(Log.class);
                if (log != null) {
                    return log.value();
                }
            }
        }
        return "AppLog";
    }
}
