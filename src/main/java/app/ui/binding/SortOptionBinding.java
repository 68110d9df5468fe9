/*
 * Binds one sort choice, a radio button and a label, to a title string. setTitle() stores the text
 * and marks bit 1, and c() copies it into the label whenever bit 1 or the full-pass bit 2 is
 * pending. Nothing is observed, so l() ignores every notification.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class SortOptionBinding extends RadioBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only slot 2, which the constructor casts to RadioButton, comes from a view id here; slot
        // 0 is the root ConstraintLayout and slot 1 the label.
        sparseIntArray.put(2131297798, 2);
    }

    public SortOptionBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, viewIds));
    }

    private SortOptionBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RadioButton) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.root.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title is read after the flags have been copied and cleared. A setTitle() that lands
        // during this pass either is written now or leaves bit 1 set for the next pass.
        String title = this.title;
        // Mask 3 covers both bits. After the constructor's h() the flags are 2, so 2 & 3 = 2 and
        // the initial title is written; after setTitle() alone they are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public void setTitle(String title) {
        // The field is written before bit 1 is set, so any pass that sees the bit also sees the
        // new title.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(11);
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
