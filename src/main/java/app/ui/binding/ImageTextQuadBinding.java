/*
 * Binds a linear layout holding an icon and three text views, and passes them to the parent
 * binding. No data is bound. invalidateAll sets a single flag and queues a rebind, and
 * executeBindings clears the flag. hasPendingBindings therefore reports true only between those
 * two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;

public class ImageTextQuadBinding extends ImageTextsBinding {
    /**
     * Gives the graph, icon, left and right ids slots 1 to 4. Slot 0 is the root layout, found by
     * its binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ImageTextQuadBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses five slots: the root plus the four mapped children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ImageTextQuadBinding.viewIdMap));
    }

    private ImageTextQuadBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The parent takes the icon (slot 2) first, then graph (1), left (3) and right (4).
        // Changing this order hands views to the wrong fields or throws ClassCastException.
        super(bindingComponent, view, 0, (ImageView)bindings[2], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
        // -1 sets every bit until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so it can be found from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no fields, so there is never a change to report.
        return false;
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.graph, 1);
        ImageTextQuadBinding.viewIdMap.put(R.id.icon, 2);
        ImageTextQuadBinding.viewIdMap.put(R.id.left, 3);
        ImageTextQuadBinding.viewIdMap.put(R.id.right, 4);
    }
}
