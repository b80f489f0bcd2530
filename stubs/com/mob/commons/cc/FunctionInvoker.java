// Stand-in for the com.mob SDK's com.mob.commons.cc.FunctionInvoker, which Maven Central does not
// serve. Written from its caller (ProxyDataProvider.invokeCommand).
package com.mob.commons.cc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.concurrent.Callable;

/**
 * Runs a function held as an object and hands back the values it produced.
 */
public class FunctionInvoker {

    /**
     * Runs target with params. A static Method gets the params as its arguments; a Callable runs
     * without them. The one value produced is returned as a one-element list. Whatever the target
     * throws is thrown on; a target of any other kind throws IllegalArgumentException.
     */
    public static LinkedList<Object> invoke(Object target, Object[] params) throws Throwable {
        Object value;
        if (target instanceof Method) {
            try {
                value = ((Method) target).invoke(null, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } else if (target instanceof Callable) {
            value = ((Callable<?>) target).call();
        } else {
            throw new IllegalArgumentException("not a function: " + target);
        }
        LinkedList<Object> res = new LinkedList<Object>();
        res.add(value);
        return res;
    }
}
