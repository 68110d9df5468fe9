/*
 * Binds a small layout of one LinearLayout and three TextViews with no observed fields and no
 * expressions. Its single dirty bit only marks a pending pass, which c() clears without setting
 * anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import g.m.e_2;

public class SmallTextBinding extends ThreeTextBinding3 {

  public static final SparseIntArray viewIdToIndex;
  static {
    // Maps three view ids to slots 1 to 3; slot 0 is the root LinearLayout, and the constructor
    // passes slot 3 to the base before slots 1 and 2.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131298903, 1);
    
    viewIdToIndex.put(2131298906, 2);
    
    viewIdToIndex.put(2131298902, 3);
    }

  public SmallTextBinding(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, viewIdToIndex));
  }
  private SmallTextBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void h() {
    synchronized(this) {
        // Bit 0x1 is the only flag; f() stays true from here until c() clears it.
        mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean l(int localFieldId, Object object, int fieldId) {
    // No local fields are observed here (the base was given 0), so every change notification is
    // declined.
    return false;
  }

  @Override
  public void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    // Inflates this class's own layout (its base binds several layouts).
    public static SmallTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_suspension_for_sell_item, root, attachToRoot, null);
    }
}
