// Stand-in: shrunk name of the data-binding runtime's DataBindingUtil; holds the mapper it asks.
package g.m;

public class f_2 {
    public static final d a = new d();
}
