/*
 * Binds a screen whose root ConstraintLayout holds a LinearLayout that receives nineteen included
 * panel layouts, named in INCLUDES. An AppBarLayout, a Toolbar, two Buttons and an inner
 * ConstraintLayout are found by view id. The constructor maps all twenty-six slots in one pass,
 * hands them to the superclass, and sets the D field of each non-null panel to this binding.
 * mDirtyFlags keeps one bit per panel (0 to 18) and bit 19 for this binding. l() sets panel bits,
 * h(), f(), c() and r() pass each call on to all nineteen panels, and r() also calls its
 * superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

import g.m.e_2;
import g.s.n_2;

public class PelleNorQueriesBinding extends ScreeningQueriesFundBinding {

    /**
     * Describes the nineteen layouts included under the view at slot 1. Its size, 26, must equal
     * the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view, taken from slot 0.
     */
    public final ConstraintLayout container;
    /**
     * Parent of all nineteen included panels, taken from slot 1.
     */
    public final LinearLayout linearContainer;
    /**
     * Starts at -1L, with every bit set, until h() at the end of the constructor overwrites it.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        // The layout name at position i lands at bindings[2 + i] and is inflated with the layout
        // id at the same position. For example, the first name fills slot 2 and the last fills
        // slot 20. The three arrays must stay equal in length and aligned; otherwise a slot holds
        // a child binding of another type and the cast in the private constructor throws.
        INCLUDES.setIncludes(1, new String[]{"panel_screening_queries_fund_category", "panel_screening_queries_fund_investment_region", "panel_screening_queries_fund_operation_style", "panel_screening_queries_fund_total_return_1y", "panel_screening_queries_fund_total_return_3y", "panel_screening_queries_fund_standard_deviation", "panel_screening_queries_fund_sharpe_ratio", "panel_screening_queries_fund_risk_measure", "panel_screening_queries_fund_morning_star_rating", "panel_screening_queries_fund_award", "panel_screening_queries_fund_pay_rate_total", "panel_screening_queries_fund_settlement_frequency", "panel_screening_queries_fund_net_assets_balance", "panel_screening_queries_fund_in_out_flow_amount", "panel_screening_queries_fund_dividend_yield", "panel_screening_queries_fund_years_of_operation", "panel_screening_queries_fund_maturity_date", "panel_screening_queries_fund_suspension_for_sell", "panel_screening_queries_fund_asset_management_company"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, new int[]{2131493176, 2131493179, 2131493183, 2131493190, 2131493191, 2131493188, 2131493187, 2131493185, 2131493181, 2131493175, 2131493184, 2131493186, 2131493182, 2131493178, 2131493177, 2131493192, 2131493180, 2131493189, 2131493174});
        // Views without a binding tag are located by id and stored at slots 21 to 25, after the
        // include slots, which completes the 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296389, 21);
        sViewsWithIds.put(2131299326, 22);
        sViewsWithIds.put(2131296585, 23);
        sViewsWithIds.put(2131296705, 24);
        sViewsWithIds.put(2131296588, 25);
    }

    /**
     * Maps the view tree once and forwards the array, so every view and child binding is read from
     * the same mapping.
     */
    public PelleNorQueriesBinding(e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, INCLUDES, sViewsWithIds));
    }

    private PelleNorQueriesBinding(e_2 bindingComponent, View view, Object[] bindings) {
        // The local field count of 19 gives one id per included panel, matching ids 0 to 18 in
        // l(). The casts fix each slot's type: 21 is the AppBarLayout, 22 the Toolbar, 23 and 25
        // Buttons, 24 a ConstraintLayout, and 2 to 20 one child binding type each. A slot holding
        // another type throws ClassCastException here.
        super(bindingComponent, view, 19, (AppBarLayout) bindings[21], (SpinnerSectionBinding) bindings[20], (CheckBoxBindingBase) bindings[11], (Button) bindings[23], (Button) bindings[25], (ConstraintLayout) bindings[24], (SpinnerIncludeBinding) bindings[16], (MainContentBinding) bindings[2], (ScreeningSpinnerBinding) bindings[15], (StockDetailBaseBinding) bindings[3], (ScreeningSpinnerBinding2) bindings[18], (AbstractStockDetailBinding) bindings[10], (SpinnerBinding) bindings[14], (ScreeningBaseBinding) bindings[4], (ButtonRowBinding) bindings[12], (FundPartsBinding) bindings[9], (PelleNorBinding5) bindings[13], (FundMetricsBinding) bindings[8], (ItemGroupBindingBase) bindings[7], (SpinnerBinding2) bindings[19], (Toolbar) bindings[22], (FiveCellBinding) bindings[5], (ScreeningListBinding) bindings[6], (SpinnerBaseBinding) bindings[17]);
        // A null panel is skipped rather than dereferenced. The same null-checked assignment is
        // repeated below for every one of the nineteen panels.
        ViewDataBinding childAssetManagementCompany = this.panelAssetManagementCompany;
        if (childAssetManagementCompany != null) {
            childAssetManagementCompany.D = this;
        }
        ViewDataBinding childAward = this.panelAward;
        if (childAward != null) {
            childAward.D = this;
        }
        ViewDataBinding childDividendYield = this.panelDividendYield;
        if (childDividendYield != null) {
            childDividendYield.D = this;
        }
        ViewDataBinding childCategory = this.panelCategory;
        if (childCategory != null) {
            childCategory.D = this;
        }
        ViewDataBinding childInOutFlowAmount = this.panelInOutFlowAmount;
        if (childInOutFlowAmount != null) {
            childInOutFlowAmount.D = this;
        }
        ViewDataBinding childInvestmentRegion = this.panelInvestmentRegion;
        if (childInvestmentRegion != null) {
            childInvestmentRegion.D = this;
        }
        ViewDataBinding childMaturityDate = this.panelMaturityDate;
        if (childMaturityDate != null) {
            childMaturityDate.D = this;
        }
        // setTag(null) clears the tag that mapBindings used to find this view, once the view is
        // stored in a field.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // The same tag clearing is applied to the panel container at slot 1.
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        ViewDataBinding childMorningStarRating = this.panelMorningStarRating;
        if (childMorningStarRating != null) {
            childMorningStarRating.D = this;
        }
        ViewDataBinding childNetAssetsBalance = this.panelNetAssetsBalance;
        if (childNetAssetsBalance != null) {
            childNetAssetsBalance.D = this;
        }
        ViewDataBinding childOperationStyle = this.panelOperationStyle;
        if (childOperationStyle != null) {
            childOperationStyle.D = this;
        }
        ViewDataBinding childPayRateTotal = this.panelPayRateTotal;
        if (childPayRateTotal != null) {
            childPayRateTotal.D = this;
        }
        ViewDataBinding childRiskMeasure = this.panelRiskMeasure;
        if (childRiskMeasure != null) {
            childRiskMeasure.D = this;
        }
        ViewDataBinding childSettlementFrequency = this.panelSettlementFrequency;
        if (childSettlementFrequency != null) {
            childSettlementFrequency.D = this;
        }
        ViewDataBinding childSharpeRatio = this.panelSharpeRatio;
        if (childSharpeRatio != null) {
            childSharpeRatio.D = this;
        }
        ViewDataBinding childStandardDeviation = this.panelStandardDeviation;
        if (childStandardDeviation != null) {
            childStandardDeviation.D = this;
        }
        ViewDataBinding childSuspensionForSell = this.panelSuspensionForSell;
        if (childSuspensionForSell != null) {
            childSuspensionForSell.D = this;
        }
        ViewDataBinding childTotalReturn1y = this.panelTotalReturn1y;
        if (childTotalReturn1y != null) {
            childTotalReturn1y.D = this;
        }
        ViewDataBinding childTotalReturn3y = this.panelTotalReturn3y;
        if (childTotalReturn3y != null) {
            childTotalReturn3y.D = this;
        }
        ViewDataBinding childYearsOfOperation = this.panelYearsOfOperation;
        if (childYearsOfOperation != null) {
            childYearsOfOperation.D = this;
        }
        // Registering this binding under R.id.dataBinding lets a later lookup from the root view
        // return this instance.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the superclass has set the panel fields and the D links are made,
        // because h() calls h() on every panel.
        h();
    }

    /**
     * Marks this binding dirty, then each panel, then calls o(). The assignment is plain rather
     * than OR, so any panel bits set earlier by l() are dropped: afterwards the value is exactly
     * 524288, which is 1 << 19.
     */
    @Override
    public void h() {
        synchronized (this) {
            // bits 0-18 track the included panels, bit 19 this binding itself
            this.mDirtyFlags = 524288;
        }
        // Panels are visited in the order their layouts appear in INCLUDES. f(), c() and r() use
        // the same order.
        this.panelCategory.h();
        this.panelInvestmentRegion.h();
        this.panelOperationStyle.h();
        this.panelTotalReturn1y.h();
        this.panelTotalReturn3y.h();
        this.panelStandardDeviation.h();
        this.panelSharpeRatio.h();
        this.panelRiskMeasure.h();
        this.panelMorningStarRating.h();
        this.panelAward.h();
        this.panelPayRateTotal.h();
        this.panelSettlementFrequency.h();
        this.panelNetAssetsBalance.h();
        this.panelInOutFlowAmount.h();
        this.panelDividendYield.h();
        this.panelYearsOfOperation.h();
        this.panelMaturityDate.h();
        this.panelSuspensionForSell.h();
        this.panelAssetManagementCompany.h();
        o();
    }

    /**
     * Returns true when this binding or any panel has pending work. The lock covers only the check
     * of this binding's own flags and is released before any panel is asked. The scan stops at the
     * first true: if only panelAward is dirty, nine panel f() calls return false before the tenth
     * returns true.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.panelCategory.f()) {
            return true;
        }
        if (this.panelInvestmentRegion.f()) {
            return true;
        }
        if (this.panelOperationStyle.f()) {
            return true;
        }
        if (this.panelTotalReturn1y.f()) {
            return true;
        }
        if (this.panelTotalReturn3y.f()) {
            return true;
        }
        if (this.panelStandardDeviation.f()) {
            return true;
        }
        if (this.panelSharpeRatio.f()) {
            return true;
        }
        if (this.panelRiskMeasure.f()) {
            return true;
        }
        if (this.panelMorningStarRating.f()) {
            return true;
        }
        if (this.panelAward.f()) {
            return true;
        }
        if (this.panelPayRateTotal.f()) {
            return true;
        }
        if (this.panelSettlementFrequency.f()) {
            return true;
        }
        if (this.panelNetAssetsBalance.f()) {
            return true;
        }
        if (this.panelInOutFlowAmount.f()) {
            return true;
        }
        if (this.panelDividendYield.f()) {
            return true;
        }
        if (this.panelYearsOfOperation.f()) {
            return true;
        }
        if (this.panelMaturityDate.f()) {
            return true;
        }
        if (this.panelSuspensionForSell.f()) {
            return true;
        }
        if (this.panelAssetManagementCompany.f()) {
            return true;
        }
        // Reached only when mDirtyFlags is 0 and every panel has answered false.
        return false;
    }

    /**
     * The lock covers only the local reset; the panel calls run after it is released.
     */
    @Override
    public void c() {
        synchronized (this) {
            // Clears this binding's bit 19 and any panel bits recorded by l(), so f() now depends
            // only on the panels themselves.
            this.mDirtyFlags = 0;
        }
        // Each panel gets d() in INCLUDES order, matching h() and f().
        this.panelCategory.d();
        this.panelInvestmentRegion.d();
        this.panelOperationStyle.d();
        this.panelTotalReturn1y.d();
        this.panelTotalReturn3y.d();
        this.panelStandardDeviation.d();
        this.panelSharpeRatio.d();
        this.panelRiskMeasure.d();
        this.panelMorningStarRating.d();
        this.panelAward.d();
        this.panelPayRateTotal.d();
        this.panelSettlementFrequency.d();
        this.panelNetAssetsBalance.d();
        this.panelInOutFlowAmount.d();
        this.panelDividendYield.d();
        this.panelYearsOfOperation.d();
        this.panelMaturityDate.d();
        this.panelSuspensionForSell.d();
        this.panelAssetManagementCompany.d();
    }

    /**
     * Turns a change notice for local field localFieldId into a dirty bit. For ids 0 to 18 with
     * fieldId 0, it ORs in 1 << localFieldId and returns true. For example, id 5 with fieldId 0
     * ORs in 32, so 524288 becomes 524320. Any other fieldId breaks out and returns false without
     * touching the flags, and ids outside 0 to 18 match no case and also return false.
     */
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Every case casts object before testing fieldId, so an object of another type
                // throws ClassCastException even when fieldId is not 0. A null object passes the
                // cast.
                AbstractStockDetailBinding abstractStockDetail = (AbstractStockDetailBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // OR rather than assignment keeps the bits already set for other panels
                        // and for this binding.
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            // The same pattern holds for every id k from 1 to 17, with bit 1 << k. For example, id
            // 1 sets 2, id 10 sets 1024 and id 17 sets 131072.
            case 1:
                FiveCellBinding fiveCell = (FiveCellBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                ScreeningListBinding screeningList = (ScreeningListBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                FundMetricsBinding fundMetrics = (FundMetricsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                PelleNorBinding5 fundScreening = (PelleNorBinding5) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                ButtonRowBinding buttonRow = (ButtonRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                FundPartsBinding fundParts = (FundPartsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                StockDetailBaseBinding stockDetailBase = (StockDetailBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            case 8:
                SpinnerBinding2 spinnerBinding2 = (SpinnerBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                break;
            case 9:
                SpinnerBaseBinding spinnerBase = (SpinnerBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                break;
            case 10:
                ScreeningSpinnerBinding screeningSpinner = (ScreeningSpinnerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    return true;
                }
                break;
            case 11:
                SpinnerBinding spinner = (SpinnerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                    return true;
                }
                break;
            case 12:
                ScreeningBaseBinding screeningBase = (ScreeningBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                    return true;
                }
                break;
            case 13:
                SpinnerIncludeBinding spinnerInclude = (SpinnerIncludeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                    return true;
                }
                break;
            case 14:
                CheckBoxBindingBase checkBoxBase = (CheckBoxBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                    }
                    return true;
                }
                break;
            case 15:
                ItemGroupBindingBase itemGroup = (ItemGroupBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768;
                    }
                    return true;
                }
                break;
            case 16:
                ScreeningSpinnerBinding2 screeningSpinner2 = (ScreeningSpinnerBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536;
                    }
                    return true;
                }
                break;
            case 17:
                SpinnerSectionBinding spinnerSection = (SpinnerSectionBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072;
                    }
                    return true;
                }
                break;
            case 18:
                // This is the highest handled id. Its bit, 1 << 18 = 262144, sits just below bit
                // 19 used for this binding, so panel bits and the own bit never overlap.
                MainContentBinding mainContent = (MainContentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144;
                    }
                    return true;
                }
                break;
        }
        // Reached for an unmatched localFieldId or a non-zero fieldId.
        return false;
    }

    /**
     * Hands the same argument to the superclass first and then to every panel, so the included
     * bindings receive what this binding received.
     */
    @Override
    public void r(n_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        this.panelCategory.r(lifecycleOwner);
        this.panelInvestmentRegion.r(lifecycleOwner);
        this.panelOperationStyle.r(lifecycleOwner);
        this.panelTotalReturn1y.r(lifecycleOwner);
        this.panelTotalReturn3y.r(lifecycleOwner);
        this.panelStandardDeviation.r(lifecycleOwner);
        this.panelSharpeRatio.r(lifecycleOwner);
        this.panelRiskMeasure.r(lifecycleOwner);
        this.panelMorningStarRating.r(lifecycleOwner);
        this.panelAward.r(lifecycleOwner);
        this.panelPayRateTotal.r(lifecycleOwner);
        this.panelSettlementFrequency.r(lifecycleOwner);
        this.panelNetAssetsBalance.r(lifecycleOwner);
        this.panelInOutFlowAmount.r(lifecycleOwner);
        this.panelDividendYield.r(lifecycleOwner);
        this.panelYearsOfOperation.r(lifecycleOwner);
        this.panelMaturityDate.r(lifecycleOwner);
        this.panelSuspensionForSell.r(lifecycleOwner);
        this.panelAssetManagementCompany.r(lifecycleOwner);
    }
}
