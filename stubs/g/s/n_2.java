// Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name.
package g.s;

import androidx.lifecycle.LifecycleOwner;

public interface n_2 extends LifecycleOwner {
}
