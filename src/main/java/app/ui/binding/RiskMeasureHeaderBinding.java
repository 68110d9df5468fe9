/*
 * Holds the header's container and count text, and offers a static inflate that returns the
 * binding created for the risk-measure header layout, cast to this base type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the header row of the risk-measure screening result: the hit count.
 */
public abstract class RiskMeasureHeaderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView countText;

    public RiskMeasureHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.countText = countText;
    }

    /**
     * The cast succeeds only while that layout's binding class extends this type, as
     * PelleNorResultRiskMeasureHeaderBinding does. A null component selects the default one.
     */
    public static RiskMeasureHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RiskMeasureHeaderBinding) ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_risk_measure_header, root, attachToRoot, null);
    }
}
