// Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef under its shrunk name n.a.a.o_2 (the same type as
// app.reflect.support.o_2).
package n.a.a;

public class o_2 extends app.reflect.support.o_2 {
}
