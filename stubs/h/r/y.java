// Stand-in for androidx.lifecycle.ViewModel under a second shrunk name.
package h.r;

import androidx.lifecycle.ViewModel;

public abstract class y extends ViewModel {
}
