/*
 * Abstract binding base that stores a RecyclerView list and its RelativeLayout root, in the order
 * the constructor receives them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {

    public static final int DEFAULT = 0;
    public final RecyclerView list;
    public final RelativeLayout root;

    public RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.root = root;
    }

}
