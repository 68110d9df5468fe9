// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name app.reflect.support.e_2 (the same checks
// as n.a.a.e_2).
package app.reflect.support;

public class e_2 extends n.a.a.e_2 {
}
