/*
 * Abstract binding for a list row that keeps name, code and price text views inside a root
 * LinearLayout, plus a helper that inflates the row from a fixed layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView priceText;

  /**
   * The root field takes the LinearLayout argument, which is separate from the _root view handed
   * to the superclass.
   */
  public ListItemBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout root,
      TextView nameText,
      TextView codeText,
      TextView priceText
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.root = root;
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
  }

  public static final int DEFAULT_ID = 0;

  /**
   * No binding component is passed. attachToRoot is forwarded, so the caller chooses whether root
   * receives the new view or only lends its layout parameters.
   */
  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_net_assets_balance_item, root, attachToRoot, null);
  }
}
