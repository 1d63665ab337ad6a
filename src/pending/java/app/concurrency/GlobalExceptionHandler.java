/*
 * Forwards an exception given to G, on API levels below 28 only, to the handler returned by
 * Thread's static getUncaughtExceptionPreHandler method. The method is looked up once by
 * reflection and cached in _preHandler, a lookup failure meaning no handler is called. Anything
 * thrown after the lookup is rethrown as it is through sneakyThrow.
 */
package app.concurrency;

import H9.B_2;
import H9.C_2;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import p9.j_2;

public final class GlobalExceptionHandler extends p9.a_2 implements C_2 {

    // Holds this object until the pre-handler method has been looked up, then the method or null.
    private volatile Object _preHandler = this;

    public GlobalExceptionHandler() {
        super(B_2.a);
    }

    @Override // H9.C_2
    public void G(j_2 context, Throwable exception) {
        try {
            Method method;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
            if (Build.VERSION.SDK_INT < 28) {
                Object obj = this._preHandler;
                // Comparing with this rather than null tells "not looked up yet" from a cached
                // miss, so a missing method is sought only once.
                if (obj != this) {
                    method = (Method) obj;
                } else {
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // Only a public static method is accepted, since it is invoked with a null
                        // receiver.
                        method = (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) ? declaredMethod : null;
                    } catch (Throwable unused) {
                        method = null;
                    }
                    this._preHandler = method;
                }
                Object obj2 = method != null ? method.invoke(null, new Object[0]) : null;
                if (obj2 instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) obj2;
                } else {
                    uncaughtExceptionHandler = null;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
