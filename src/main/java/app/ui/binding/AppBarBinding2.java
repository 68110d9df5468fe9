/*
 * Binds an app bar layout made of a ConstraintLayout, an AppBarLayout, a Toolbar, a Button and two
 * TextViews, with no bound expressions. The public constructor fills the view slots, hands them to
 * AppBarBinding and calls h(). After that, f() reports true until c() sets mDirtyFlags back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding2 extends AppBarBinding {
    /**
     * Each value is an index that the private constructor reads from bindings (1 to 5). Slot 0 has
     * no ID entry and is read as mboundView0, so the 6 passed to k covers slots 0 through 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296389, 1);
        sViewsWithIds.put(2131299301, 2);
        sViewsWithIds.put(2131298604, 3);
        sViewsWithIds.put(2131296573, 4);
        sViewsWithIds.put(2131298562, 5);
    }

    public AppBarBinding2(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AppBarBinding2(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (Toolbar) bindings[2]);
        // -1 sets every bit, but h() at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setTag(Object) clears only the plain tag; the keyed tag set on root on the next line is
        // separate and is not affected.
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id; the super call passes 0 for the local field
        // count.
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
