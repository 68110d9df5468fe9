/*
 * Binds a settings layout with a LinearLayout root and 34 further views found by id, passing them
 * to the parent constructor in the order it expects. There are no variables or observed fields, so
 * the binding only tracks whether a refresh is pending: the constructor and h() mark it dirty, f()
 * reports it and c() clears it. The static table fixes which array slot each id lands in, and the
 * private constructor reads from those slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public class FinanceSettingsBinding
  extends SettingsBinding
{
  /**
   * Maps a view id to its slot in the array that mapBindings fills. Slots run from 1 to 34 with
   * slot 0 left for the root, so this table and the 35 passed to mapBindings must change together.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131296389, 1);
    sViewsWithIds.put(2131299291, 2);
    sViewsWithIds.put(2131298681, 3);
    sViewsWithIds.put(2131297267, 4);
    sViewsWithIds.put(2131296654, 5);
    sViewsWithIds.put(2131298682, 6);
    sViewsWithIds.put(2131297268, 7);
    sViewsWithIds.put(2131296655, 8);
    sViewsWithIds.put(2131298683, 9);
    sViewsWithIds.put(2131296818, 10);
    sViewsWithIds.put(2131298677, 11);
    sViewsWithIds.put(2131297264, 12);
    sViewsWithIds.put(2131296652, 13);
    sViewsWithIds.put(2131297265, 14);
    sViewsWithIds.put(2131296653, 15);
    sViewsWithIds.put(2131297263, 16);
    sViewsWithIds.put(2131296651, 17);
    sViewsWithIds.put(2131298601, 18);
    sViewsWithIds.put(2131297261, 19);
    sViewsWithIds.put(2131296649, 20);
    sViewsWithIds.put(2131297260, 21);
    sViewsWithIds.put(2131296648, 22);
    sViewsWithIds.put(2131299245, 23);
    sViewsWithIds.put(2131297292, 24);
    sViewsWithIds.put(2131296656, 25);
    sViewsWithIds.put(2131297293, 26);
    sViewsWithIds.put(2131296657, 27);
    sViewsWithIds.put(2131298600, 28);
    sViewsWithIds.put(2131297259, 29);
    sViewsWithIds.put(2131296647, 30);
    sViewsWithIds.put(2131298707, 31);
    sViewsWithIds.put(2131297262, 32);
    sViewsWithIds.put(2131296650, 33);
    sViewsWithIds.put(2131296819, 34);
  }
  
  public FinanceSettingsBinding(g.m.e_2 paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 35, null, sViewsWithIds));
  }
  
  private FinanceSettingsBinding(g.m.e_2 paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Each cast must match the view type in the layout, or a ClassCastException is thrown here.
    // The order follows the parent's parameter list, not slot order, so slot 30 is passed before
    // slot 22.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[1], (CheckBox)paramArrayOfObject[30], (CheckBox)paramArrayOfObject[22], (CheckBox)paramArrayOfObject[20], (CheckBox)paramArrayOfObject[33], (CheckBox)paramArrayOfObject[17], (CheckBox)paramArrayOfObject[13], (CheckBox)paramArrayOfObject[15], (CheckBox)paramArrayOfObject[5], (CheckBox)paramArrayOfObject[8], (CheckBox)paramArrayOfObject[25], (CheckBox)paramArrayOfObject[27], (View)paramArrayOfObject[10], (View)paramArrayOfObject[34], (RelativeLayout)paramArrayOfObject[29], (RelativeLayout)paramArrayOfObject[21], (RelativeLayout)paramArrayOfObject[19], (RelativeLayout)paramArrayOfObject[32], (RelativeLayout)paramArrayOfObject[16], (RelativeLayout)paramArrayOfObject[12], (RelativeLayout)paramArrayOfObject[14], (RelativeLayout)paramArrayOfObject[4], (RelativeLayout)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[24], (RelativeLayout)paramArrayOfObject[26], (TextView)paramArrayOfObject[28], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[31], (TextView)paramArrayOfObject[23], (Toolbar)paramArrayOfObject[2]);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    // Storing this binding under the data binding tag id lets the library look the binding up
    // later from the root view.
    paramView.setTag(R.id.dataBinding, this);
    h();
  }
  
  @Override
  public void c()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean f()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void h()
  {
    synchronized (this)
    {
      // Bit 1 is the only bit this binding uses; any nonzero value makes f() return true until c()
      // resets the flags to 0.
      this.mDirtyFlags = 1L;
    }
    o();
  }
  
  @Override
  public boolean l(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
}
