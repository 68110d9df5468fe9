/*
 * Fetches one attached image of a trade. apply formats the query's target year and month with the
 * image data store's month format and reads the trade number and image name from the query. It
 * requests the image through the API held by the image data store's infrastructure and passes
 * ImageMapper to the returned object. Unlike the history and target return loaders, no error
 * mapper is attached. The argument to apply is ignored.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryImageDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryImageInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository.Response>> {
    public final SbiTradeHistoryImageDataStore dataStore;
    public final ImageQuery imageQuery;

    public ImageLoader(SbiTradeHistoryImageDataStore sbiTradeHistoryImageDataStore, ImageQuery imageQuery) {
        this.dataStore = sbiTradeHistoryImageDataStore;
        this.imageQuery = imageQuery;
    }

    @Override // Function
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository.Response> apply(Object unit) {
        SbiTradeHistoryImageDataStore dataStore = this.dataStore;
        ImageQuery imageQuery = this.imageQuery;
        // Null captured values are rejected with NullPointerException before any request is made.
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(imageQuery, "$imageQuery");
        SbiTradeHistoryImageInfrastructureImpl infrastructure = dataStore.sbiTradeHistoryImageInfrastructure;
        String format = SbiTradeHistoryImageDataStore.monthFormat.format(imageQuery.getTargetYearAndMonth().getValue());
        Intrinsics.checkNotNullExpressionValue(format, "dtfTarget.format(imageQu\u2026targetYearAndMonth.value)");
        // The month, the trade number and the image id's name together select the image, and the
        // checks below require each of them to be non-null.
        String value = imageQuery.getTradeNumber().getValue();
        String value2 = imageQuery.getImageId().getName();
        Objects.requireNonNull(infrastructure);
        Intrinsics.checkNotNullParameter(format, "targetYm");
        Intrinsics.checkNotNullParameter(value, "tradeNumber");
        Intrinsics.checkNotNullParameter(value2, "imageName");
        // The arguments go in the order month, trade number, image name.
        k.b.a.b.i_2 single = infrastructure.tritonBffApi.getHistoryImage(format, value, value2);
        Intrinsics.checkNotNullExpressionValue(single, "tritonBffApi.historyImag\u2026, tradeNumber, imageName)");
        return single.k(ImageMapper.INSTANCE);
    }
}
