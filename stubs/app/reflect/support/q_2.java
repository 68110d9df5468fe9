// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under the name app.reflect.support.q_2 (the same type
// as n.a.a.q_2).
package app.reflect.support;

public class q_2<T> extends n.a.a.q_2<T> {
}
