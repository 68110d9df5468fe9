/*
 * Declares an abstract base binding for a stock detail layout built mostly from child bindings:
 * seven checkable text items, one checkable item, two checkable base bindings, a fund summary
 * binding and a header LinearLayout. It only stores what a subclass constructor passes in and adds
 * no behaviour of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StockDetailBaseBinding
  extends ViewDataBinding
{
  public final LinearLayout headerLayout;
  public final CheckableParentTextItemBinding rightPanel;
  public final CheckableParentTextItemBinding bottomPanel;
  public final CheckableItemBinding tabPanel;
  public final CheckableParentTextItemBinding summaryPanel;
  public final CheckableParentTextItemBinding footerPanel;
  public final CheckableParentTextItemBinding statusPanel;
  public final FundSummaryBinding2 dividerPanel;
  public final CheckableParentTextItemBinding centerPanel;
  public final CheckableParentTextItemBinding leftPanel;
  public final CheckableBaseBinding chartPanel;
  public final CheckableBaseBinding priceChart;
  
  public StockDetailBaseBinding(Object paramObject, View paramView, int paramInt, CheckableParentTextItemBinding paramCheckableParentTextItemBinding1, CheckableParentTextItemBinding paramCheckableParentTextItemBinding2, CheckableParentTextItemBinding paramCheckableParentTextItemBinding3, CheckableParentTextItemBinding paramCheckableParentTextItemBinding4, CheckableItemBinding paramCheckableItemBinding, LinearLayout paramLinearLayout, CheckableBaseBinding paramCheckableBaseBinding1, CheckableBaseBinding paramCheckableBaseBinding2, CheckableParentTextItemBinding paramCheckableParentTextItemBinding5, CheckableParentTextItemBinding paramCheckableParentTextItemBinding6, CheckableParentTextItemBinding paramCheckableParentTextItemBinding7, FundSummaryBinding2 paramFundSummaryBinding2)
  {
    // Parameters are assigned by position, not by field declaration order. The first four text
    // items become left, center, right and bottom, followed by the checkable item, the header
    // layout, the two checkable base bindings, three more text items and finally the divider. A
    // subclass must pass them in this order or the panels end up swapped.
    super(paramObject, paramView, paramInt);
    this.leftPanel = paramCheckableParentTextItemBinding1;
    this.centerPanel = paramCheckableParentTextItemBinding2;
    this.rightPanel = paramCheckableParentTextItemBinding3;
    this.bottomPanel = paramCheckableParentTextItemBinding4;
    this.tabPanel = paramCheckableItemBinding;
    this.headerLayout = paramLinearLayout;
    this.chartPanel = paramCheckableBaseBinding1;
    this.priceChart = paramCheckableBaseBinding2;
    this.summaryPanel = paramCheckableParentTextItemBinding5;
    this.footerPanel = paramCheckableParentTextItemBinding6;
    this.statusPanel = paramCheckableParentTextItemBinding7;
    this.dividerPanel = paramFundSummaryBinding2;
  }
}
