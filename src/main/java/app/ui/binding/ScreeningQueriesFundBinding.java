/*
 * Abstract binding for the fund screening query screen: a toolbar, add and remove buttons, and
 * nineteen panel fields, each typed as its own nested binding class. Every panel field is final
 * and set once in the constructor, so a panel's binding object never changes after construction.
 * The settlement frequency panel is typed as PelleNorBinding5, the base of the five-row check box
 * panel in this package.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreeningQueriesFundBinding  extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * Each panel field holds the nested binding of an included layout, so a panel's views are
     * reached through it, for example panelSettlementFrequency.firstCheckBox.
     */
    public final SpinnerSectionBinding panelAssetManagementCompany;
    public final CheckBoxBindingBase panelAward;
    public final Button addButton;
    public final Button removeButton;
    public final SpinnerIncludeBinding panelDividendYield;
    public final MainContentBinding panelCategory;
    public final ScreeningSpinnerBinding panelInOutFlowAmount;
    public final StockDetailBaseBinding panelInvestmentRegion;
    public final ScreeningSpinnerBinding2 panelMaturityDate;
    public final AbstractStockDetailBinding panelMorningStarRating;
    public final SpinnerBinding panelNetAssetsBalance;
    public final ScreeningBaseBinding panelOperationStyle;
    public final ButtonRowBinding panelPayRateTotal;
    public final FundPartsBinding panelRiskMeasure;
    /**
     * Typed as the five-row panel base, so its check boxes, rows and titleBinding are reachable
     * from here.
     */
    public final PelleNorBinding5 panelSettlementFrequency;
    public final FundMetricsBinding panelSharpeRatio;
    public final ItemGroupBindingBase panelStandardDeviation;
    public final SpinnerBinding2 panelSuspensionForSell;
    public final Toolbar toolbar;
    public final FiveCellBinding panelTotalReturn1y;
    public final ScreeningListBinding panelTotalReturn3y;
    public final SpinnerBaseBinding panelYearsOfOperation;

    /**
     * Parameter names do not match the fields they fill, so go by the assignments below; for
     * example, parentBinding2 becomes panelInOutFlowAmount and logoBinding becomes
     * panelRiskMeasure.
     */
    public ScreeningQueriesFundBinding(Object obj, View view, int i, AppBarLayout appBarLayout, SpinnerSectionBinding spinnerSectionBinding, CheckBoxBindingBase checkBoxBindingBase, Button button, Button button2, ConstraintLayout constraintLayout, SpinnerIncludeBinding spinnerIncludeBinding, MainContentBinding parentBinding, ScreeningSpinnerBinding parentBinding2, StockDetailBaseBinding valuePriceBinding, ScreeningSpinnerBinding2 screeningSpinnerBinding2, AbstractStockDetailBinding fundMetricsBinding, SpinnerBinding valuePriceBinding2, ScreeningBaseBinding screeningQueryCheckboxBinding, ButtonRowBinding fundHouseBaseDialogContentBinding, FundPartsBinding logoBinding, PelleNorBinding5 pelleNorBinding5, FundMetricsBinding stockDetailBaseBinding, ItemGroupBindingBase screeningReportBinding, SpinnerBinding2 fundPartsBinding, Toolbar toolbar, FiveCellBinding fiveCellBinding, ScreeningListBinding screeningListBinding, SpinnerBaseBinding spinnerBaseBinding) {
        // super receives only the binding component, root view and local field count; this class
        // stores every view and panel reference itself.
        super(obj, view, i);
        this.panelAssetManagementCompany = spinnerSectionBinding;
        this.panelAward = checkBoxBindingBase;
        this.addButton = button;
        this.removeButton = button2;
        this.panelDividendYield = spinnerIncludeBinding;
        this.panelCategory = parentBinding;
        this.panelInOutFlowAmount = parentBinding2;
        this.panelInvestmentRegion = valuePriceBinding;
        this.panelMaturityDate = screeningSpinnerBinding2;
        this.panelMorningStarRating = fundMetricsBinding;
        this.panelNetAssetsBalance = valuePriceBinding2;
        this.panelOperationStyle = screeningQueryCheckboxBinding;
        this.panelPayRateTotal = fundHouseBaseDialogContentBinding;
        this.panelRiskMeasure = logoBinding;
        this.panelSettlementFrequency = pelleNorBinding5;
        this.panelSharpeRatio = stockDetailBaseBinding;
        this.panelStandardDeviation = screeningReportBinding;
        this.panelSuspensionForSell = fundPartsBinding;
        this.toolbar = toolbar;
        this.panelTotalReturn1y = fiveCellBinding;
        this.panelTotalReturn3y = screeningListBinding;
        this.panelYearsOfOperation = spinnerBaseBinding;
    }
}
