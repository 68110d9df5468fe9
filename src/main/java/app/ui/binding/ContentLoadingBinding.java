/*
 * Declares an abstract binding type for a layout holding a ContentLoadingProgressBar, with a
 * static factory that inflates that layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLoadingBinding
  extends ViewDataBinding
{
  public ContentLoadingBinding(Object paramObject, View paramView, int paramInt, ContentLoadingProgressBar paramContentLoadingProgressBar)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public static ContentLoadingBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // the value itself is not used
    g.m.d localDefault = g.m.f_2.a;
    // The null last argument means no binding component is passed, and the cast assumes the
    // inflated layout produces a ContentLoadingBinding.
    return (ContentLoadingBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131493315, paramViewGroup, paramBoolean, null);
  }
}
