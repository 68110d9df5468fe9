// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under its shrunk name n.a.a.q_2: a shared mutable slot n.
package n.a.a;

public class q_2<T> {
    public T n;
}
