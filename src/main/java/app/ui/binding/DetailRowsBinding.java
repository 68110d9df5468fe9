/*
 * Binds a detail layout to AbstractHeaderBinding: a RelativeLayout header, a LinearLayout, an
 * ImageView and six TextViews, with no bound expressions. Construction fills nine slots, passes
 * them to the superclass and calls h(). After that, f() stays true until c() clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DetailRowsBinding extends AbstractHeaderBinding {
    /**
     * Eight resource IDs map to slots 1 through 8. Slot 0 has no ID entry and is read as the
     * header RelativeLayout, so the count of 9 passed to k covers slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297558, 1);
        sViewsWithIds.put(2131299155, 2);
        sViewsWithIds.put(2131299156, 3);
        sViewsWithIds.put(2131299158, 4);
        sViewsWithIds.put(2131299160, 5);
        sViewsWithIds.put(2131297187, 6);
        sViewsWithIds.put(2131299157, 7);
        sViewsWithIds.put(2131299159, 8);
    }

    public DetailRowsBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DetailRowsBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: the ImageView comes from slot 6 and the six
        // TextViews from slots 2, 3, 7, 4, 8 and 5. Any change to the map above must be matched by
        // these indices.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        // headerLayout is the inherited field filled from slot 0 by the super call just above, so
        // it is already set here.
        this.headerLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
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
                // Any nonzero value counts as pending, including the -1 written before h() runs.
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
