// Stand-in: shrunk name of the data-binding runtime's DataBindingComponent (androidx.databinding extends it).
package g.m;

public interface e_2 {
}
