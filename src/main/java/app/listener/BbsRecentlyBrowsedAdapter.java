/*
 * List adapter that renders each recently browsed stock's view data as one row showing name,
 * price, change and change rate. The two change fields are colored from resources that the data
 * supplies. Rows are reused: a row is inflated only when no convert view is given, and its
 * TextViews are looked up once and cached in a holder stored as the view's tag.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stocks.BbsRecentlyBrowsedContract;

public class BbsRecentlyBrowsedAdapter extends ArrayAdapter<BbsRecentlyBrowsedContract.StockPriceViewData> {
    /**
     * Obtained once from the constructor's context and reused for every inflated row.
     */
    public LayoutInflater inflater;

    public BbsRecentlyBrowsedAdapter(Context context, ArrayList<BbsRecentlyBrowsedContract.StockPriceViewData> arrayList) {
        // Resource id 0 is passed because getView is overridden and inflates its own row layout.
        super(context, 0, arrayList);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches the four row TextViews so a recycled row skips findViewById. Note that codeView is
     * bound to the R.id.price view and priceView to the R.id.change view.
     */
    public class BbsRecentlyBrowsedViewHolder {
        public TextView changeView;
        public TextView codeView;
        public TextView priceView;
        public TextView titleView;

        private BbsRecentlyBrowsedViewHolder() {
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BbsRecentlyBrowsedViewHolder bbsRecentlyBrowsedViewHolder;
        if (view == null) {
            // attachToRoot is false because the list adds the row itself; the parent is passed
            // only so layout params resolve.
            view = this.inflater.inflate((int) R.layout.bbs_recently_browsed_stock_row, viewGroup, false);
            bbsRecentlyBrowsedViewHolder = new BbsRecentlyBrowsedViewHolder();
            bbsRecentlyBrowsedViewHolder.titleView = (TextView) view.findViewById(R.id.name);
            bbsRecentlyBrowsedViewHolder.changeView = (TextView) view.findViewById(R.id.changeRate);
            bbsRecentlyBrowsedViewHolder.codeView = (TextView) view.findViewById(R.id.price);
            bbsRecentlyBrowsedViewHolder.priceView = (TextView) view.findViewById(R.id.change);
            view.setTag(bbsRecentlyBrowsedViewHolder);
        } else {
            // A recycled row carries the holder set in the branch above, because this adapter tags
            // every row it inflates.
            bbsRecentlyBrowsedViewHolder = (BbsRecentlyBrowsedViewHolder) view.getTag();
        }
        BbsRecentlyBrowsedContract.StockPriceViewData item = getItem(position);
        bbsRecentlyBrowsedViewHolder.titleView.setText(item.getName());
        String str = item.getPrice();
        String str2 = item.getPriceChange();
        // Views are matched by id, not by field name: the price string goes to the R.id.price view
        // and the price change to the R.id.change view.
        bbsRecentlyBrowsedViewHolder.codeView.setText(str);
        bbsRecentlyBrowsedViewHolder.priceView.setText(str2);
        str = item.getPriceChangeRate();
        bbsRecentlyBrowsedViewHolder.changeView.setText(str);
        // Both getters return color resource ids, which ContextCompat resolves against the
        // adapter's context. The rate and the change are colored independently.
        bbsRecentlyBrowsedViewHolder.changeView.setTextColor(ContextCompat.getColor((Context) getContext(), (int) item.getPriceChangeRateColor()));
        bbsRecentlyBrowsedViewHolder.priceView.setTextColor(ContextCompat.getColor((Context) getContext(), (int) item.getPriceChangeColor()));
        return view;
    }
}
