/*
 * Binds a ConstraintLayout root that holds a FrameLayout with one included child layout, plus five
 * id-tagged views handed to the base class. The public constructor lets mapBindings fill an
 * eight-slot array. The private constructor casts each slot into place, links the included binding
 * back to this one and schedules a first bind. dirtyFlags, guarded by synchronized(this), is the
 * state that invalidateAll, onFieldChange, hasPendingBindings and executeBindings share. The
 * binding work itself goes to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class AdBannerBinding extends LargeResponsiveWithButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout container;

    public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the container, 2 the included binding, and 3 to 7 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as the included icon binding under id 0. The
        // slots reach the base in its parameter order, not index order: 2, 7, 3, 5, 6, 4, 0.
        super(bindingComponent, root, 1, (AdRightIconBinding) bindings[2], (Button) bindings[7],
                (ImageView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4], (ConstraintLayout) bindings[0]);
        // -1 sets every bit; invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1L;
        ViewDataBinding included = this.adIconBinding;
        if (included != null) {
            // With the containing binding set, a rebind that the included binding requests goes
            // through this binding.
            included.mContainingBinding = this;
        }

        this.container = (FrameLayout) bindings[1];
        this.container.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full rebind, and the included binding is invalidated as well
            // so both refresh on the same pass.
            this.dirtyFlags = 2L;
        }

        this.adIconBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This check runs outside the lock, so a pending change in the included layout alone still
        // makes the result true.
        if (this.adIconBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                AdRightIconBinding iconBinding = (AdRightIconBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0 records that the included binding changed; for example, 2 after
                        // invalidateAll becomes 3 here.
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included binding runs, so a change that arrives
            // during that call sets fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }

        this.adIconBinding.d();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1 (the container), and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"view_ydn_ad_i_mark"}, new int[]{2}, new int[]{2131493337});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 3 to 7 match the
        // casts in the constructor.
        sViewsWithIds.put(2131297041, 3);
        sViewsWithIds.put(2131298281, 4);
        sViewsWithIds.put(2131297340, 5);
        sViewsWithIds.put(2131298279, 6);
        sViewsWithIds.put(2131296553, 7);
    }
}
