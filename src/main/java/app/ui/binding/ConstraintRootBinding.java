/*
 * Binds a layout whose only tracked view is a ConstraintLayout root, with no variables or observed
 * fields. The dirty flags serve only as a pending-refresh marker: h() sets them to 1 and c()
 * clears them.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ConstraintRootBinding
  extends BaseEmptyBinding
{
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  
  public ConstraintRootBinding(g.m.e_2 paramDataBindingComponent, View paramView)
  {
    // One slot is requested from mapBindings, so the returned array holds only the root view at
    // index 0.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null));
  }
  
  private ConstraintRootBinding(g.m.e_2 paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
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
    // There are no observed fields, so every field change is reported as unhandled.
    return false;
  }
}
