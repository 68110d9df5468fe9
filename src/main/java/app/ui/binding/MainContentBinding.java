package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding every view of this layout as a final field. Subclasses pass the views in
 * through the constructor and implement the abstract ViewDataBinding methods.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    /**
     * Opening group: header, then title, subtitle, price and change, then rowLayout and three more
     * values.
     */
    public final CheckableItemBinding header;
    public final CheckableBaseBinding titleView;
    public final CheckableBaseBinding subtitleView;
    public final CheckableBaseBinding priceView;
    public final CheckableBaseBinding changeView;
    public final LinearLayout rowLayout;
    public final CheckableBaseBinding volumeView;
    public final CheckableBaseBinding highView;
    public final CheckableBaseBinding lowView;
    /**
     * openHeader starts the next group. footerLayout sits in the middle of this group, not at its
     * end, and bidView to yieldView follow it.
     */
    public final CheckableItemBinding openHeader;
    public final CheckableBaseBinding closeView;
    public final CheckableBaseBinding marketView;
    public final LinearLayout footerLayout;
    public final CheckableBaseBinding bidView;
    public final CheckableBaseBinding askView;
    public final CheckableBaseBinding tradeView;
    public final CheckableBaseBinding yieldView;
    /**
     * This group ends with the parent text item type instead of the base type.
     */
    public final CheckableParentTextItemBinding chartView;
    /**
     * Info group: header, layout, four values and a chart item.
     */
    public final CheckableItemBinding infoHeader;
    public final LinearLayout infoLayout;
    public final CheckableBaseBinding infoValue1;
    public final CheckableBaseBinding infoValue2;
    public final CheckableBaseBinding infoValue3;
    public final CheckableBaseBinding infoValue4;
    public final CheckableParentTextItemBinding infoChart;
    /**
     * Detail group: header, layout and nine values.
     */
    public final CheckableItemBinding detailHeader;
    public final LinearLayout detailLayout;
    public final CheckableBaseBinding detailValue1;
    public final CheckableBaseBinding detailValue2;
    public final CheckableBaseBinding detailValue3;
    public final CheckableBaseBinding detailValue4;
    public final CheckableBaseBinding detailValue5;
    public final CheckableBaseBinding detailValue6;
    public final CheckableBaseBinding detailValue7;
    public final CheckableBaseBinding detailValue8;
    public final CheckableBaseBinding detailValue9;
    /**
     * Stats group: header, layout and eleven values.
     */
    public final CheckableItemBinding statsHeader;
    public final LinearLayout statsLayout;
    public final CheckableBaseBinding statsValue1;
    public final CheckableBaseBinding statsValue2;
    public final CheckableBaseBinding statsValue3;
    public final CheckableBaseBinding statsValue4;
    public final CheckableBaseBinding statsValue5;
    public final CheckableBaseBinding statsValue6;
    public final CheckableBaseBinding statsValue7;
    public final CheckableBaseBinding statsValue8;
    public final CheckableBaseBinding statsValue9;
    public final CheckableBaseBinding statsValue10;
    public final CheckableBaseBinding statsValue11;
    /**
     * Footer group: header, layout and three values.
     */
    public final CheckableItemBinding footerHeader;
    public final LinearLayout footerLayout2;
    public final CheckableBaseBinding footerValue1;
    public final CheckableBaseBinding footerValue2;
    public final CheckableBaseBinding footerValue3;
    /**
     * Extra group: extraValue1 comes before extraLayout, then values 2 to 11 and a chart item.
     */
    public final CheckableItemBinding extraHeader;
    public final CheckableBaseBinding extraValue1;
    public final LinearLayout extraLayout;
    public final CheckableBaseBinding extraValue2;
    public final CheckableBaseBinding extraValue3;
    public final CheckableBaseBinding extraValue4;
    public final CheckableBaseBinding extraValue5;
    public final CheckableBaseBinding extraValue6;
    public final CheckableBaseBinding extraValue7;
    public final CheckableBaseBinding extraValue8;
    public final CheckableBaseBinding extraValue9;
    public final CheckableBaseBinding extraValue10;
    public final CheckableBaseBinding extraValue11;
    public final CheckableParentTextItemBinding extraChart;
    /**
     * Included summary binding. SpinnerBinding2 holds the same type as its footer.
     */
    public final FundSummaryBinding2 dataSet;

    /**
     * Parameter order equals field order. Most parameters share the CheckableBaseBinding type, so
     * a swapped argument in a subclass still compiles and binds the wrong view without any error.
     */
    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckableItemBinding header, CheckableBaseBinding titleView, CheckableBaseBinding subtitleView, CheckableBaseBinding priceView, CheckableBaseBinding changeView, LinearLayout rowLayout, CheckableBaseBinding volumeView, CheckableBaseBinding highView, CheckableBaseBinding lowView, CheckableItemBinding openHeader, CheckableBaseBinding closeView, CheckableBaseBinding marketView, LinearLayout footerLayout, CheckableBaseBinding bidView, CheckableBaseBinding askView, CheckableBaseBinding tradeView, CheckableBaseBinding yieldView, CheckableParentTextItemBinding chartView, CheckableItemBinding infoHeader, LinearLayout infoLayout, CheckableBaseBinding infoValue1, CheckableBaseBinding infoValue2, CheckableBaseBinding infoValue3, CheckableBaseBinding infoValue4, CheckableParentTextItemBinding infoChart, CheckableItemBinding detailHeader, LinearLayout detailLayout, CheckableBaseBinding detailValue1, CheckableBaseBinding detailValue2, CheckableBaseBinding detailValue3, CheckableBaseBinding detailValue4, CheckableBaseBinding detailValue5, CheckableBaseBinding detailValue6, CheckableBaseBinding detailValue7, CheckableBaseBinding detailValue8, CheckableBaseBinding detailValue9, CheckableItemBinding statsHeader, LinearLayout statsLayout, CheckableBaseBinding statsValue1, CheckableBaseBinding statsValue2, CheckableBaseBinding statsValue3, CheckableBaseBinding statsValue4, CheckableBaseBinding statsValue5, CheckableBaseBinding statsValue6, CheckableBaseBinding statsValue7, CheckableBaseBinding statsValue8, CheckableBaseBinding statsValue9, CheckableBaseBinding statsValue10, CheckableBaseBinding statsValue11, CheckableItemBinding footerHeader, LinearLayout footerLayout2, CheckableBaseBinding footerValue1, CheckableBaseBinding footerValue2, CheckableBaseBinding footerValue3, CheckableItemBinding extraHeader, CheckableBaseBinding extraValue1, LinearLayout extraLayout, CheckableBaseBinding extraValue2, CheckableBaseBinding extraValue3, CheckableBaseBinding extraValue4, CheckableBaseBinding extraValue5, CheckableBaseBinding extraValue6, CheckableBaseBinding extraValue7, CheckableBaseBinding extraValue8, CheckableBaseBinding extraValue9, CheckableBaseBinding extraValue10, CheckableBaseBinding extraValue11, CheckableParentTextItemBinding extraChart, FundSummaryBinding2 dataSet) {
        // ViewDataBinding sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments: no argument is checked for null, and each field is set exactly once.
        this.header = header;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.changeView = changeView;
        this.rowLayout = rowLayout;
        this.volumeView = volumeView;
        this.highView = highView;
        this.lowView = lowView;
        this.openHeader = openHeader;
        this.closeView = closeView;
        this.marketView = marketView;
        this.footerLayout = footerLayout;
        this.bidView = bidView;
        this.askView = askView;
        this.tradeView = tradeView;
        this.yieldView = yieldView;
        this.chartView = chartView;
        this.infoHeader = infoHeader;
        this.infoLayout = infoLayout;
        this.infoValue1 = infoValue1;
        this.infoValue2 = infoValue2;
        this.infoValue3 = infoValue3;
        this.infoValue4 = infoValue4;
        this.infoChart = infoChart;
        this.detailHeader = detailHeader;
        this.detailLayout = detailLayout;
        this.detailValue1 = detailValue1;
        this.detailValue2 = detailValue2;
        this.detailValue3 = detailValue3;
        this.detailValue4 = detailValue4;
        this.detailValue5 = detailValue5;
        this.detailValue6 = detailValue6;
        this.detailValue7 = detailValue7;
        this.detailValue8 = detailValue8;
        this.detailValue9 = detailValue9;
        this.statsHeader = statsHeader;
        this.statsLayout = statsLayout;
        this.statsValue1 = statsValue1;
        this.statsValue2 = statsValue2;
        this.statsValue3 = statsValue3;
        this.statsValue4 = statsValue4;
        this.statsValue5 = statsValue5;
        this.statsValue6 = statsValue6;
        this.statsValue7 = statsValue7;
        this.statsValue8 = statsValue8;
        this.statsValue9 = statsValue9;
        this.statsValue10 = statsValue10;
        this.statsValue11 = statsValue11;
        this.footerHeader = footerHeader;
        this.footerLayout2 = footerLayout2;
        this.footerValue1 = footerValue1;
        this.footerValue2 = footerValue2;
        this.footerValue3 = footerValue3;
        this.extraHeader = extraHeader;
        this.extraValue1 = extraValue1;
        this.extraLayout = extraLayout;
        this.extraValue2 = extraValue2;
        this.extraValue3 = extraValue3;
        this.extraValue4 = extraValue4;
        this.extraValue5 = extraValue5;
        this.extraValue6 = extraValue6;
        this.extraValue7 = extraValue7;
        this.extraValue8 = extraValue8;
        this.extraValue9 = extraValue9;
        this.extraValue10 = extraValue10;
        this.extraValue11 = extraValue11;
        this.extraChart = extraChart;
        this.dataSet = dataSet;
    }
}
