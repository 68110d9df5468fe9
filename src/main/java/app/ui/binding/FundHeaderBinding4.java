/*
 * Holds the three text views and root layout of the small fund header, along with the fund view
 * model and the collapsed state a subclass binds. getViewModel returns mFund as last stored, and
 * null until a subclass stores one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

/**
 * Base for the small fund header: fund name, nickname and base date.
 */
public abstract class FundHeaderBinding4 extends ViewDataBinding {
    public final TextView baseDateView;
    public final TextView fundNameView;
    public final TextView nicknameView;
    public final LinearLayout rootLayout;
    /**
     * Writing these public fields directly schedules no bind; only a subclass's setters can
     * request one.
     */
    public SmallHeaderViewModel.Fund mFund;
    public boolean mCollapsed;

    public FundHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView baseDateView, TextView fundNameView, TextView nicknameView, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseDateView = baseDateView;
        this.fundNameView = fundNameView;
        this.nicknameView = nicknameView;
        this.rootLayout = rootLayout;
    }

    public SmallHeaderViewModel.Fund getViewModel() {
        return mFund;
    }

    public abstract void setViewModel(SmallHeaderViewModel.Fund fund);

    public abstract void setVisible(boolean visible);
}
