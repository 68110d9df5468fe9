/*
 * Binds a web screen layout that has no bound expressions. The constructor maps seventeen view
 * slots, keeps the root ConstraintLayout here and passes the other sixteen views to the
 * BaseLayoutBinding superclass. Those views include an app bar, a toolbar, a WebView, a progress
 * bar and several text views. The dirty mask only records that a rebind is pending: invalidateAll
 * sets bit 1, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public class WebViewBinding extends BaseLayoutBinding {

    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Each of the sixteen resource ids is paired with one slot from 1 to 16; slot 0 holds the
        // root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296388, 1);
        viewIdMap.put(2131299278, 2);
        viewIdMap.put(2131299469, 3);
        viewIdMap.put(2131296973, 4);
        viewIdMap.put(2131296717, 5);
        viewIdMap.put(2131296714, 6);
        viewIdMap.put(2131296713, 7);
        viewIdMap.put(2131298468, 8);
        viewIdMap.put(2131298469, 9);
        viewIdMap.put(2131296715, 10);
        viewIdMap.put(2131298473, 11);
        viewIdMap.put(2131298474, 12);
        viewIdMap.put(2131296718, 13);
        viewIdMap.put(2131298476, 14);
        viewIdMap.put(2131298477, 15);
        viewIdMap.put(2131296745, 16);
    }

    public WebViewBinding(g.m.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private WebViewBinding(g.m.e_2 bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0, so there are no observed fields and onFieldChange always answers
        // false.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[13], (ContentLoadingProgressBar) bindings[16], (FrameLayout) bindings[4],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[15], (Toolbar) bindings[2], (WebView) bindings[3]);

        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag once mapping has located it.
        this.rootLayout.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding return this instance
        // for the view.
        view.setTag(R.id.dataBinding, this);
        // From here on, hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Nothing is bound, so clearing the mask is the whole pass.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only flag; its sole effect is on hasPendingBindings.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
