/*
 * Consumes a stock search response for the individual-news configure screen: shows the total hit
 * count, turns each returned stock into a Details row appended to the activity's list, then
 * updates paging state. It closes the cycle NewsScrollListener starts, clearing loading and
 * advancing page so the next scroll fetches the following page.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import app.model.Details;
import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsSearchResultHandler
    implements Function1
{

    public NewsSearchResultHandler(YFinNewsIndividualWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result)
    {
        YFinNewsIndividualWidgetConfigureActivity configureActivity = activity;
        GetSearchStocks.Response response = (GetSearchStocks.Response)result;
        // The total is shown only when it arrived as LongEither.Success; otherwise the header
        // keeps its prior text. A total of 1234 fills the format as "1234", and a long above
        // Integer.MAX_VALUE does not survive the int cast unchanged.
        if (response.getStocksData().getTotalSize() instanceof LongEither.Success)
        {
            String format = configureActivity.getString(0x7f100291);
            int i = (int)((LongEither.Success)response.getStocksData().getTotalSize()).getValue();
            configureActivity.headerText.setText(String.format(format, new Object[] {
                String.valueOf(i)
            }));
        }
        List<WelnoVan> items = response.getStocksData().getStocks();
        ArrayList list = new ArrayList();
        for (WelnoVan welnovan : items)
        {
            // Each row takes both title and subtitle from the stock code; the optional fields are
            // set only when their StringEither is Success and stay unset otherwise.
            Details details = new Details();
            StringEither itemName = welnovan.getItemName().getValue();
            if (itemName instanceof StringEither.Success)
            {
                details.iconUrl = ((StringEither.Success)itemName).getValue();
            }
            StringEither shortName = welnovan.getShortName().getValue();
            if (shortName instanceof StringEither.Success)
            {
                String shortNameValue = ((StringEither.Success)shortName).getValue();
            }
            details.title = details.subtitle = welnovan.getCode().getValue();
            StringEither marketName = welnovan.getMarketName().getValue();
            if (marketName instanceof StringEither.Success)
            {
                details.url = ((StringEither.Success)marketName).getValue();
            }
            list.add(details);
        }
        // Rows are gathered locally and appended with one addAll, so rows from earlier pages stay
        // in stockItems.
        if (!list.isEmpty())
        {
            configureActivity.stockItems.addAll(list);
        }
        configureActivity.loadingText.setText(configureActivity.getString(0x7f100471));
        // With hasNext the loading footer stays visible (0) and endReached false so scrolling can
        // fetch more; otherwise the footer is hidden (8) and NewsScrollListener stops requesting
        // pages.
        if (response.getStocksData().getHasNext())
        {
            configureActivity.endReached = false;
            configureActivity.loadingLayout.setVisibility(0);
        } else
        {
            configureActivity.endReached = true;
            configureActivity.loadingLayout.setVisibility(8);
        }
        // The adapter is notified only after stockItems has changed, so it redraws with the
        // appended rows.
        configureActivity.adapter.notifyDataSetChanged();
        configureActivity.page = configureActivity.page + 1;
        configureActivity.loading = false;
        return Unit.INSTANCE;
    }

    public final YFinNewsIndividualWidgetConfigureActivity activity;
}
