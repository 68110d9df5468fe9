/*
 * Defines a final holder type whose only constructor accepts a FeelGraphView, a FeelBarHolder, a
 * RelativeLayout and five TextViews.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.weltalin.android.finance.view.FeelGraphView;

public final class FeelGraphHolder {
  public FeelGraphHolder(FeelGraphView paramFeelGraphView, FeelBarHolder paramFeelBarHolder, RelativeLayout paramRelativeLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {}
}
