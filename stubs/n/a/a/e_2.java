// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its shrunk name n.a.a.e_2, throwing as Kotlin does:
// a = areEqual, b = checkExpressionValueIsNotNull, c = checkNotNull, e = checkNotNullExpressionValue,
// f = checkNotNullParameter, g = checkParameterIsNotNull, k = stringPlus, m = throwUninitializedPropertyAccessException.
package n.a.a;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public class e_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        if (value == null) {
            throw trim(new IllegalStateException(expression + " must not be null"));
        }
    }

    public static void c(Object value) {
        if (value == null) {
            throw trim(new NullPointerException());
        }
    }

    public static void e(Object value, String expression) {
        if (value == null) {
            throw trim(new NullPointerException(expression + " must not be null"));
        }
    }

    public static void f(Object value, String name) {
        if (value == null) {
            throw trim(new NullPointerException(parameterMessage(name)));
        }
    }

    public static void g(Object value, String name) {
        if (value == null) {
            throw trim(new IllegalArgumentException(parameterMessage(name)));
        }
    }

    public static String k(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void m(String property) {
        throw trim(new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized"));
    }

    // The null-check classes: this one and the copies under app.reflect.support.
    static boolean own(String className) {
        return className.equals(e_2.class.getName()) || className.startsWith("app.reflect.support.");
    }

    // Names the method that received the null, the first frame past the null-check classes.
    static String parameterMessage(String name) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        int i = 0;
        while (!own(stack[i].getClassName())) {
            i++;
        }
        while (own(stack[i].getClassName())) {
            i++;
        }
        StackTraceElement caller = stack[i];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                + caller.getMethodName() + ", parameter " + name;
    }

    // Drops the null-check frames, so the trace starts at the failing caller.
    static <T extends Throwable> T trim(T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (own(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
