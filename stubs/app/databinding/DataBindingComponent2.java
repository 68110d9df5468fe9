// Stand-in: second name of the data-binding runtime's DataBindingComponent (androidx.databinding extends it).
package app.databinding;

public interface DataBindingComponent2 {
}
