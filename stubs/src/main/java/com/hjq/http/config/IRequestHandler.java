// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: turns responses into results.
package com.hjq.http.config;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.HttpRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public interface IRequestHandler {

    /** Runs on a background thread; the value returned goes to the listener's onSucceed. */
    Object requestSuccess(HttpRequest<?> request, Response response, Type type) throws Exception;

    /** Turns a failure (network error, or an exception thrown by requestSuccess) into what onFail gets. */
    Exception requestFail(HttpRequest<?> request, Exception e);

    /** The type argument the listener gives OnHttpListener. */
    default Type getType(Object listener) {
        if (listener == null) {
            return Void.class;
        }
        Type type = findListenerType(listener.getClass(), new HashMap<>());
        return type == null ? Object.class : type;
    }

    static Type findListenerType(Type type, Map<TypeVariable<?>, Type> bindings) {
        Class<?> raw;
        Map<TypeVariable<?>, Type> own = new HashMap<>();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            raw = (Class<?>) parameterized.getRawType();
            TypeVariable<?>[] variables = raw.getTypeParameters();
            Type[] arguments = parameterized.getActualTypeArguments();
            for (int i = 0; i < variables.length && i < arguments.length; i++) {
                Type argument = arguments[i];
                if (argument instanceof TypeVariable && bindings.containsKey(argument)) {
                    argument = bindings.get(argument);
                }
                own.put(variables[i], argument);
            }
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        if (raw == OnHttpListener.class) {
            Type argument = own.get(raw.getTypeParameters()[0]);
            return argument != null ? argument : raw.getTypeParameters()[0];
        }
        for (Type itf : raw.getGenericInterfaces()) {
            Type found = findListenerType(itf, own);
            if (found != null) {
                return found;
            }
        }
        Type superType = raw.getGenericSuperclass();
        return superType == null ? null : findListenerType(superType, own);
    }
}
