/*
 * Abstract binding for a title row that keeps a root LinearLayout and a title text view, and can
 * inflate itself from one fixed layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final TextView titleText;

  /**
   * textView1 is accepted but not kept; only root and titleText become fields.
   */
  public ItemTitleBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout root,
      TextView textView1,
      TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.root = root;
    this.titleText = titleText;
  }

  public static final int DEFAULT_ID = 0;

  /**
   * Passes null as the binding component and hands attachToRoot to the inflater. When attachToRoot
   * is true, the new view is added to root; otherwise root only supplies layout parameters.
   */
  public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_asset_management_company_header, root, attachToRoot, null);
  }
}
