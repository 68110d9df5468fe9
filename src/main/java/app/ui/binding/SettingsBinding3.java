/*
 * Binds a settings screen with seventeen slots from the array ViewDataBinding.k returns. These are
 * a root LinearLayout in slot 0, a content LinearLayout in slot 1, two included divider bindings
 * in slots 2 and 3, and thirteen views in slots 4 to 16, which are passed with slot 1 to
 * SettingsBinding2. Each lifecycle method acts on this binding's own dirtyFlags first, then on
 * itemDividerWithMarginBinding, then on itemDividerBinding. h resets and cascades, f stops at the
 * first binding with pending changes, and c clears and calls d on each. l ignores all
 * notifications.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public class SettingsBinding3 extends SettingsBinding2 {
    public static final ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sViewIds;
    public final LinearLayout rootLayout;
    public final AbstractLayoutBinding itemDividerWithMarginBinding;
    public final ItemDividerBinding itemDividerBinding;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.f_2 indecsObj = new ViewDataBinding.f_2(17);
        sIncludes = indecsObj;
        // Both included layouts sit under slot 1 and land in slots 2 and 3, the indices the
        // constructor casts to AbstractLayoutBinding and ItemDividerBinding.
        indecsObj.a(1, new String[] {"item_divider_with_margin", "item_divider"}, new int[] {2, 3}, new int[] {2131493017, 2131493015});
        SparseIntArray indecsObj2 = new SparseIntArray();
        sViewIds = indecsObj2;
        // Ids map to slots 4 to 16; slots 0 to 3 have no entries here.
        indecsObj2.put(2131296389, 4);
        sViewIds.put(2131299285, 5);
        sViewIds.put(2131298930, 6);
        sViewIds.put(2131297291, 7);
        sViewIds.put(2131298191, 8);
        sViewIds.put(2131298925, 9);
        sViewIds.put(2131297267, 10);
        sViewIds.put(2131296654, 11);
        sViewIds.put(2131298682, 12);
        sViewIds.put(2131297268, 13);
        sViewIds.put(2131296655, 14);
        sViewIds.put(2131298683, 15);
        sViewIds.put(2131297289, 16);
    }
    public SettingsBinding3(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 17
                , sIncludes
                , sViewIds
        ));
    }

    private SettingsBinding3(g.m.e_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (AppBarLayout) objects[4]
                , (CheckBox) objects[11]
                , (CheckBox) objects[14]
                , (LinearLayout) objects[1]
                , (RelativeLayout) objects[10]
                , (RelativeLayout) objects[13]
                , (RelativeLayout) objects[16]
                , (RelativeLayout) objects[7]
                , (SwitchCompat) objects[8]
                , (TextView) objects[12]
                , (TextView) objects[15]
                , (TextView) objects[9]
                , (TextView) objects[6]
                , (Toolbar) objects[5]
        );
        this.containerLayout.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.itemDividerWithMarginBinding = (AbstractLayoutBinding) objects[2];
        if (this.itemDividerWithMarginBinding != null) {
            // D on each included binding is set to this binding only when its slot held one.
            this.itemDividerWithMarginBinding.D = this;
        }
        this.itemDividerBinding = (ItemDividerBinding) objects[3];
        if (this.itemDividerBinding != null) {
            this.itemDividerBinding.D = this;
        }
        View view = root;
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.itemDividerWithMarginBinding.d();
        this.itemDividerBinding.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own mask is zero. The lock is already released, so the included
        // bindings' f calls run outside synchronized (this).
        if (this.itemDividerWithMarginBinding.f()) {
            return true;
        }
        if (this.itemDividerBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Included bindings get h after this binding's own mask is written and before o is called.
        this.itemDividerWithMarginBinding.h();
        this.itemDividerBinding.h();
        o();
    }

    @Override
    public boolean l(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
