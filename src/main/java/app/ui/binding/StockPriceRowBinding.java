/*
 * Binds a row with a RelativeLayout root, an image and four text views found by id, and hands them
 * to the parent constructor. No variables are bound, so the binding only tracks whether a refresh
 * is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class StockPriceRowBinding
  extends StockBadgeBinding
{
  /**
   * Assigns the image id to slot 1 and the four text ids to slots 2 to 5. Slot 0 holds the root,
   * which gives the 6 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131297127, 1);
    sViewsWithIds.put(2131298672, 2);
    sViewsWithIds.put(2131298673, 3);
    sViewsWithIds.put(2131298671, 4);
    sViewsWithIds.put(2131298670, 5);
  }
  
  public StockPriceRowBinding(g.m.e_2 paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, sViewsWithIds));
  }
  
  private StockPriceRowBinding(g.m.e_2 paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots reach the parent out of numeric order (1, 5, 4, 2, 3), following its parameter list,
    // so reordering either side swaps the text views.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3]);
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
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
