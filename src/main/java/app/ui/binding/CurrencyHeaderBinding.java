/*
 * Declares an abstract binding for a currency header with a container and three text views.
 * Subclasses supply setViewModel and setVisible, while getViewModel reads the currency field
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public abstract class CurrencyHeaderBinding
  extends ViewDataBinding
{
  /**
   * These fields are public and are not assigned here, so any subclass or caller may write them.
   * getViewModel returns currency as last written, or null before any write.
   */
  public boolean currencyVisible;
  public HeaderViewModel.Currency currency;
  public final FrameLayout container;
  public final TextView nameText;
  public final TextView priceText;
  public final TextView rateText;
  
  public CurrencyHeaderBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramFrameLayout;
    this.nameText = paramTextView1;
    this.priceText = paramTextView2;
    this.rateText = paramTextView3;
  }

  
  public HeaderViewModel.Currency getViewModel() {
      return currency;
  }

  public abstract void setViewModel(HeaderViewModel.Currency paramCurrency);
  
  public abstract void setVisible(boolean paramBoolean);
}
