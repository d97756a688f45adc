/*
 * Describes a reflective member that can be called with an argument array and exposes that member,
 * its parameter types and its return type.
 */
package app.callable;

import app.kotlin.LazyKt;

import java.lang.reflect.InvocationTargetException;

import java.lang.reflect.Member;

import java.lang.reflect.Type;

import java.util.List;

public interface Invocable<M extends Member> {
    Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List<Type> getParameterTypes();

    M getMember();

    Type getReturnType();


    public final class ArgumentChecker {
        public static <M extends Member> void checkArgumentCount(Invocable<? extends M> invocable, Object[] objArr) {
            // Example: when LazyKt.parameterCount reports 2 and three arguments are given, this
            // throws IllegalArgumentException with Callable expects 2 arguments, but 3 were
            // provided.
            if (LazyKt.parameterCount(invocable) != objArr.length) {
                StringBuilder message = new StringBuilder("Callable expects ");
                message.append(LazyKt.parameterCount(invocable));
                message.append(" arguments, but ");
                message.append(objArr.length);
                message.append(" were provided.");
                throw new IllegalArgumentException(message.toString());
            }
        }
    }
}
