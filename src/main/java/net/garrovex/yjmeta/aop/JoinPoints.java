/*
 * Builds a method-execution JoinPoint with AspectJ's runtime Factory. make looks for the declared
 * method by name and argument count and takes its parameter types, names, return type and
 * modifiers. If no method matches, it derives the types from the argument values, names the
 * parameters arg0, arg1 and so on, and gives the signature a public void shape. The target is used
 * as both this and target, and the values become the join point's arguments.
 */
package net.garrovex.yjmeta.aop;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** Builds the method-execution JoinPoint an advised method puts last in its closure's state. */
public final class JoinPoints {

    private JoinPoints() {
    }

    public static JoinPoint make(Class<?> declaringType, String methodName, Object target, Object... args) {
        // A null varargs array is treated as a call with no arguments.
        Object[] values = args == null ? new Object[0] : args;
        // Matching uses the name and parameter count only, and covers only methods declared on
        // declaringType itself, not inherited ones.
        Method method = findMethod(declaringType, methodName, values.length);
        Class<?>[] parameterTypes;
        String[] parameterNames;
        Class<?> returnType;
        int modifiers;
        if (method != null) {
            parameterTypes = method.getParameterTypes();
            returnType = method.getReturnType();
            modifiers = method.getModifiers();
        } else {
            parameterTypes = new Class<?>[values.length];
            for (int i = 0; i < values.length; i++) {
                // For example, the values ("x", null) give the types {String.class, Object.class}.
                parameterTypes[i] = values[i] == null ? Object.class : values[i].getClass();
            }
            returnType = void.class;
            modifiers = Modifier.PUBLIC;
        }
        parameterNames = new String[parameterTypes.length];
        for (int i = 0; i < parameterNames.length; i++) {
            // Reflection yields names such as arg0 when the class was compiled without parameter
            // names.
            parameterNames[i] = method != null ? method.getParameters()[i].getName() : "arg" + i;
        }
        Factory factory = new Factory(declaringType.getSimpleName() + ".java", declaringType);
        JoinPoint.StaticPart staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(modifiers, methodName, declaringType, parameterTypes,
                        parameterNames, new Class<?>[0], returnType), 0);
        return Factory.makeJP(staticPart, target, target, values);
    }

    /**
     * Returns the first declared method whose name and parameter count both match, or null if none
     * does.
     */
    private static Method findMethod(Class<?> type, String name, int arity) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == arity) {
                return method;
            }
        }
        return null;
    }
}
