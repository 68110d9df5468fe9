// Stand-in for androidx.lifecycle.ViewModel under its shrunk name.
package g.s;

import androidx.lifecycle.ViewModel;

public abstract class z extends ViewModel {
}
