/*
 * Abstract binding for a swipe-to-refresh screen with a nested header binding, keeping the header
 * and the refresh layout as final fields. The header type lives in mHeaderType and is read through
 * getHeaderType. Writing it is left to whatever a subclass does in setHeaderType, so it stays null
 * until then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class RefreshableHeaderBinding extends ViewDataBinding {
    public final app.ui.binding.FundHeaderBinding4 header;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public HeaderViewType mHeaderType;
    public RefreshableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progressBar
        , NestedScrollView scrollView
        , FundHeaderBinding4 header
        , SwipeRefreshLayout refreshLayout
        , TextView extraText1
        , TextView extraText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Returns the field as it is, so it yields null before anything assigns a header type.
     */
    public HeaderViewType getHeaderType() {
        return mHeaderType;
    }

    /**
     * Subclasses decide how a header type is stored and applied to the views.
     */
    public abstract void setHeaderType(HeaderViewType headerType);
}
