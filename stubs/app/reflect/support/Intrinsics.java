// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name app.reflect.support.Intrinsics: the checks
// of n.a.a.e_2, some also under their Kotlin names.
package app.reflect.support;

public class Intrinsics extends n.a.a.e_2 {
    public static void checkNotNullParameter(Object value, String name) {
        f(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        e(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        m(property);
    }
}
