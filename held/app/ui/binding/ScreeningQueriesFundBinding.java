package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Query screen assembled from many included section bindings. Each one is kept as a field so
 * callers reach its views directly.
 */
public abstract class ScreeningQueriesFundBinding  extends ViewDataBinding {
    public static final int NONE = 0;
    public final SpinnerSectionBinding spinnerSectionBinding;
    public final CheckBoxBindingBase chartSection;
    public final Button addButton;
    public final Button removeButton;
    public final SpinnerIncludeBinding spinnerIncludeBinding;
    public final ParentBinding parentBinding;
    public final ParentBinding2 parentBinding2;
    public final ValuePriceBinding valuePriceBinding;
    public final ScreeningSpinnerBinding2 screeningSpinnerBinding2;
    public final FundMetricsBinding fundMetricsBinding;
    public final ValuePriceBinding2 valuePriceBinding2;
    public final ScreeningQueryCheckboxBinding screeningQueryCheckboxBinding;
    public final FundHouseBaseDialogContentBinding fundHouseBaseDialogContentBinding;
    public final LogoBinding logoBinding;
    public final PelleNorBinding5 pelleNorBinding5;
    public final StockDetailBaseBinding stockDetailBaseBinding;
    public final ScreeningReportBinding screeningReportBinding;
    public final FundPartsBinding fundPartsBinding;
    public final Toolbar toolbar;
    public final FiveCellBinding fiveCellBinding;
    public final ScreeningListBinding screeningListBinding;
    public final SpinnerBaseBinding spinnerBaseBinding;

    /**
     * The AppBarLayout and ConstraintLayout arguments are not stored, but the Toolbar is. The two
     * Buttons are assigned by position, the first to addButton and the second to removeButton, so
     * swapping them at a call site goes unnoticed by the compiler.
     */
    public ScreeningQueriesFundBinding(Object obj, View view, int i, AppBarLayout appBarLayout, SpinnerSectionBinding spinnerSectionBinding, CheckBoxBindingBase checkBoxBindingBase, Button button, Button button2, ConstraintLayout constraintLayout, SpinnerIncludeBinding spinnerIncludeBinding, ParentBinding parentBinding, ParentBinding2 parentBinding2, ValuePriceBinding valuePriceBinding, ScreeningSpinnerBinding2 screeningSpinnerBinding2, FundMetricsBinding fundMetricsBinding, ValuePriceBinding2 valuePriceBinding2, ScreeningQueryCheckboxBinding screeningQueryCheckboxBinding, FundHouseBaseDialogContentBinding fundHouseBaseDialogContentBinding, LogoBinding logoBinding, PelleNorBinding5 pelleNorBinding5, StockDetailBaseBinding stockDetailBaseBinding, ScreeningReportBinding screeningReportBinding, FundPartsBinding fundPartsBinding, Toolbar toolbar, FiveCellBinding fiveCellBinding, ScreeningListBinding screeningListBinding, SpinnerBaseBinding spinnerBaseBinding) {
        super(obj, view, i);
        this.spinnerSectionBinding = spinnerSectionBinding;
        // Stored under the name chartSection, while its type is CheckBoxBindingBase.
        this.chartSection = checkBoxBindingBase;
        this.addButton = button;
        this.removeButton = button2;
        this.spinnerIncludeBinding = spinnerIncludeBinding;
        this.parentBinding = parentBinding;
        this.parentBinding2 = parentBinding2;
        this.valuePriceBinding = valuePriceBinding;
        this.screeningSpinnerBinding2 = screeningSpinnerBinding2;
        this.fundMetricsBinding = fundMetricsBinding;
        this.valuePriceBinding2 = valuePriceBinding2;
        this.screeningQueryCheckboxBinding = screeningQueryCheckboxBinding;
        this.fundHouseBaseDialogContentBinding = fundHouseBaseDialogContentBinding;
        this.logoBinding = logoBinding;
        this.pelleNorBinding5 = pelleNorBinding5;
        this.stockDetailBaseBinding = stockDetailBaseBinding;
        this.screeningReportBinding = screeningReportBinding;
        this.fundPartsBinding = fundPartsBinding;
        this.toolbar = toolbar;
        this.fiveCellBinding = fiveCellBinding;
        this.screeningListBinding = screeningListBinding;
        this.spinnerBaseBinding = spinnerBaseBinding;
    }
}
