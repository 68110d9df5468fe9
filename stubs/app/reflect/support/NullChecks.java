// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name app.reflect.support.NullChecks:
// checkNotNullParameter (under two names) and throwUninitializedPropertyAccessException.
package app.reflect.support;

public class NullChecks {
    public static void checkParameterNotNull(Object value, String name) {
        n.a.a.e_2.f(value, name);
    }

    public static void checkParameter(Object value, String name) {
        n.a.a.e_2.f(value, name);
    }

    public static void throwUninitialized(String property) {
        n.a.a.e_2.m(property);
    }
}
