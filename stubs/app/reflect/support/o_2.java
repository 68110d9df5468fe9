// Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef under the name app.reflect.support.o_2: a shared int slot n.
package app.reflect.support;

public class o_2 {
    public int n;
}
