/*
 * Abstract binding base for a long screen of ten numbered sections and a trailing fund summary,
 * all held as included bindings and LinearLayouts. Sections 1, 2, 4, 5, 6, 7 and 10 each have a
 * header binding, a LinearLayout for their items and a set of item bindings. Sections 3, 8 and 9
 * have only a header of the parent-text type. The single constructor takes 72 arguments and copies
 * each of the 69 view arguments into one field, so subclasses must pass views in exactly that
 * argument order. Nothing here binds data; the fields only give typed access to the included
 * parts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {

    /**
     * Section 7 has a header, seven items numbered 1 to 7 and the section7Items layout. Neither
     * the declarations here nor the constructor arguments follow the item numbers.
     */
    public final CheckableItemBinding section7Header;
    public final CheckableBaseBinding section7Item6;
    public final CheckableBaseBinding section7Item7;
    public final CheckableBaseBinding section7Item3;
    public final CheckableBaseBinding section7Item5;
    public final LinearLayout section7Items;
    public final CheckableBaseBinding section7Item4;
    public final CheckableBaseBinding section7Item1;
    public final CheckableBaseBinding section7Item2;
    /**
     * Section 10 has a header, six items and the section10Items layout.
     */
    public final CheckableItemBinding section10Header;
    public final CheckableBaseBinding section10Item6;
    public final CheckableBaseBinding section10Item5;
    public final LinearLayout section10Items;
    public final CheckableBaseBinding section10Item2;
    public final CheckableBaseBinding section10Item1;
    public final CheckableBaseBinding section10Item4;
    public final CheckableBaseBinding section10Item3;
    /**
     * Sections 8, 3 and 9 have only a header of type CheckableParentTextItemBinding, with no items
     * layout or item fields.
     */
    public final CheckableParentTextItemBinding section8Header;
    /**
     * Section 2 has a header, its layout and four items.
     */
    public final CheckableItemBinding section2Header;
    public final LinearLayout section2Items;
    public final CheckableBaseBinding section2Item4;
    public final CheckableBaseBinding section2Item3;
    public final CheckableBaseBinding section2Item1;
    public final CheckableBaseBinding section2Item2;
    public final CheckableParentTextItemBinding section3Header;
    /**
     * Section 1 has a header, its layout and nine items.
     */
    public final CheckableItemBinding section1Header;
    public final LinearLayout section1Items;
    public final CheckableBaseBinding section1Item2;
    public final CheckableBaseBinding section1Item3;
    public final CheckableBaseBinding section1Item1;
    public final CheckableBaseBinding section1Item5;
    public final CheckableBaseBinding section1Item6;
    public final CheckableBaseBinding section1Item4;
    public final CheckableBaseBinding section1Item8;
    public final CheckableBaseBinding section1Item9;
    public final CheckableBaseBinding section1Item7;
    /**
     * Section 5 has a header, its layout and eleven items.
     */
    public final CheckableItemBinding section5Header;
    public final LinearLayout section5Items;
    public final CheckableBaseBinding section5Item11;
    public final CheckableBaseBinding section5Item7;
    public final CheckableBaseBinding section5Item6;
    public final CheckableBaseBinding section5Item4;
    public final CheckableBaseBinding section5Item1;
    public final CheckableBaseBinding section5Item2;
    public final CheckableBaseBinding section5Item9;
    public final CheckableBaseBinding section5Item10;
    public final CheckableBaseBinding section5Item3;
    public final CheckableBaseBinding section5Item5;
    public final CheckableBaseBinding section5Item8;
    /**
     * Section 6 has a header, its layout and three items. It is the only multi-item section whose
     * items are declared in numeric order.
     */
    public final CheckableItemBinding section6Header;
    public final LinearLayout section6Items;
    public final CheckableBaseBinding section6Item1;
    public final CheckableBaseBinding section6Item2;
    public final CheckableBaseBinding section6Item3;
    /**
     * Section 4 has a header, its layout and eleven items.
     */
    public final CheckableItemBinding section4Header;
    public final CheckableBaseBinding section4Item8;
    public final LinearLayout section4Items;
    public final CheckableBaseBinding section4Item6;
    public final CheckableBaseBinding section4Item11;
    public final CheckableBaseBinding section4Item10;
    public final CheckableBaseBinding section4Item4;
    public final CheckableBaseBinding section4Item1;
    public final CheckableBaseBinding section4Item2;
    public final CheckableBaseBinding section4Item7;
    public final CheckableBaseBinding section4Item3;
    public final CheckableBaseBinding section4Item5;
    public final CheckableBaseBinding section4Item9;
    public final CheckableParentTextItemBinding section9Header;
    /**
     * Fund summary binding that follows the ten sections; it takes the last constructor argument.
     */
    public final FundSummaryBinding2 fundTitle;

    /**
     * Parameter names do not match the fields they fill, because arguments are copied purely by
     * position. For example, header becomes section7Header, the next argument, titleView, becomes
     * section7Item6, and the fifty-second argument, statsValue11, becomes section5Item8. A caller
     * must count positions, not trust names.
     */
    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckableItemBinding header, CheckableBaseBinding titleView, CheckableBaseBinding subtitleView, CheckableBaseBinding priceView, CheckableBaseBinding changeView, LinearLayout rowLayout, CheckableBaseBinding volumeView, CheckableBaseBinding highView, CheckableBaseBinding lowView, CheckableItemBinding openHeader, CheckableBaseBinding closeView, CheckableBaseBinding marketView, LinearLayout footerLayout, CheckableBaseBinding bidView, CheckableBaseBinding askView, CheckableBaseBinding tradeView, CheckableBaseBinding yieldView, CheckableParentTextItemBinding chartView, CheckableItemBinding infoHeader, LinearLayout infoLayout, CheckableBaseBinding infoValue1, CheckableBaseBinding infoValue2, CheckableBaseBinding infoValue3, CheckableBaseBinding infoValue4, CheckableParentTextItemBinding infoChart, CheckableItemBinding detailHeader, LinearLayout detailLayout, CheckableBaseBinding detailValue1, CheckableBaseBinding detailValue2, CheckableBaseBinding detailValue3, CheckableBaseBinding detailValue4, CheckableBaseBinding detailValue5, CheckableBaseBinding detailValue6, CheckableBaseBinding detailValue7, CheckableBaseBinding detailValue8, CheckableBaseBinding detailValue9, CheckableItemBinding statsHeader, LinearLayout statsLayout, CheckableBaseBinding statsValue1, CheckableBaseBinding statsValue2, CheckableBaseBinding statsValue3, CheckableBaseBinding statsValue4, CheckableBaseBinding statsValue5, CheckableBaseBinding statsValue6, CheckableBaseBinding statsValue7, CheckableBaseBinding statsValue8, CheckableBaseBinding statsValue9, CheckableBaseBinding statsValue10, CheckableBaseBinding statsValue11, CheckableItemBinding footerHeader, LinearLayout footerLayout2, CheckableBaseBinding footerValue1, CheckableBaseBinding footerValue2, CheckableBaseBinding footerValue3, CheckableItemBinding extraHeader, CheckableBaseBinding extraValue1, LinearLayout extraLayout, CheckableBaseBinding extraValue2, CheckableBaseBinding extraValue3, CheckableBaseBinding extraValue4, CheckableBaseBinding extraValue5, CheckableBaseBinding extraValue6, CheckableBaseBinding extraValue7, CheckableBaseBinding extraValue8, CheckableBaseBinding extraValue9, CheckableBaseBinding extraValue10, CheckableBaseBinding extraValue11, CheckableParentTextItemBinding extraChart, FundSummaryBinding2 dataSet) {
        // The first three arguments go only to ViewDataBinding; none of them is stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.section7Header = header;
        this.section7Item6 = titleView;
        this.section7Item7 = subtitleView;
        this.section7Item3 = priceView;
        this.section7Item5 = changeView;
        this.section7Items = rowLayout;
        this.section7Item4 = volumeView;
        this.section7Item1 = highView;
        this.section7Item2 = lowView;
        this.section10Header = openHeader;
        this.section10Item6 = closeView;
        this.section10Item5 = marketView;
        this.section10Items = footerLayout;
        this.section10Item2 = bidView;
        this.section10Item1 = askView;
        this.section10Item4 = tradeView;
        this.section10Item3 = yieldView;
        this.section8Header = chartView;
        this.section2Header = infoHeader;
        this.section2Items = infoLayout;
        this.section2Item4 = infoValue1;
        this.section2Item3 = infoValue2;
        this.section2Item1 = infoValue3;
        this.section2Item2 = infoValue4;
        this.section3Header = infoChart;
        // detailValue3 lands in section1Item1. Within each section the numbered parameters map to
        // item numbers out of order.
        this.section1Header = detailHeader;
        this.section1Items = detailLayout;
        this.section1Item2 = detailValue1;
        this.section1Item3 = detailValue2;
        this.section1Item1 = detailValue3;
        this.section1Item5 = detailValue4;
        this.section1Item6 = detailValue5;
        this.section1Item4 = detailValue6;
        this.section1Item8 = detailValue7;
        this.section1Item9 = detailValue8;
        this.section1Item7 = detailValue9;
        this.section5Header = statsHeader;
        this.section5Items = statsLayout;
        // statsValue1 fills section5Item11, the last item, so the stats arguments cannot be passed
        // in item order.
        this.section5Item11 = statsValue1;
        this.section5Item7 = statsValue2;
        this.section5Item6 = statsValue3;
        this.section5Item4 = statsValue4;
        this.section5Item1 = statsValue5;
        this.section5Item2 = statsValue6;
        this.section5Item9 = statsValue7;
        this.section5Item10 = statsValue8;
        this.section5Item3 = statsValue9;
        this.section5Item5 = statsValue10;
        this.section5Item8 = statsValue11;
        this.section6Header = footerHeader;
        this.section6Items = footerLayout2;
        this.section6Item1 = footerValue1;
        this.section6Item2 = footerValue2;
        this.section6Item3 = footerValue3;
        // In section 4 one item argument comes before the layout: extraValue1 becomes
        // section4Item8, and extraLayout, which follows it, becomes section4Items.
        this.section4Header = extraHeader;
        this.section4Item8 = extraValue1;
        this.section4Items = extraLayout;
        this.section4Item6 = extraValue2;
        this.section4Item11 = extraValue3;
        this.section4Item10 = extraValue4;
        this.section4Item4 = extraValue5;
        this.section4Item1 = extraValue6;
        this.section4Item2 = extraValue7;
        this.section4Item7 = extraValue8;
        this.section4Item3 = extraValue9;
        this.section4Item5 = extraValue10;
        this.section4Item9 = extraValue11;
        // extraChart is section 9's header, and dataSet becomes fundTitle.
        this.section9Header = extraChart;
        this.fundTitle = dataSet;
    }
}
