/*
 * Binds a layout with a text label and an image found by view id, writing the text variable into
 * the label. setText sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies mText to
 * the label when either bit is set and never touches the image.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StockImageTextBinding extends FundSummaryBinding2 {

    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The image has no binding tag, so mapBindings finds it by id and stores it at index 2.
        // The label at index 1 is reached through its tag.
        SPARSE_VIEW_IDS.put(2131297793, 2);
    }

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;

    public StockImageTextBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SPARSE_VIEW_IDS));
    }

    private StockImageTextBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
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
    public void setText(String text) {
        // The text is stored before the bit is set, so the scheduled pass reads the new value.
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        text = this.mText;
        // 0x3 matches either bit, so the first pass after construction (0x2) writes the current
        // mText even if setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(label, text);
        }
    }
}
