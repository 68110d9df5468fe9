/*
 * Abstract holder that exposes five checkable item bindings and an included fund summary binding
 * as final fields, each assigned once by the constructor from bindings a subclass has already
 * located.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckableParentTextItemBinding itemFirst;
  @NonNull
  public final CheckableParentTextItemBinding itemSecond;
  @NonNull
  public final CheckableParentTextItemBinding itemThird;
  @NonNull
  public final CheckableParentTextItemBinding itemFourth;
  @NonNull
  public final CheckableParentTextItemBinding itemFifth;
  @NonNull
  public final FundSummaryBinding2 includedLayout;

  /**
   * The first three arguments go to ViewDataBinding; the rest are stored in the order given, so
   * callers must pass the items first to fifth.
   */
  public ItemGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableParentTextItemBinding itemFirst, CheckableParentTextItemBinding itemSecond,
      CheckableParentTextItemBinding itemThird, CheckableParentTextItemBinding itemFourth,
      CheckableParentTextItemBinding itemFifth, FundSummaryBinding2 includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.includedLayout = includedLayout;
  }
}
