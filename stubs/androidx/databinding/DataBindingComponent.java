// Stand-in for the data-binding runtime's DataBindingComponent (not served): the component handed to bindings.
package androidx.databinding;

public interface DataBindingComponent extends g.m.e_2 {
}
