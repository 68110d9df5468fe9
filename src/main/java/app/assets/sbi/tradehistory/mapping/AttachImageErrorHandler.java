/*
 * Turns any failure while loading an attached image into an AttachImage that has the queried
 * image's name, null as its second value and ImageStatus.ERROR, so the failure becomes a regular
 * item carrying the error status.
 */
package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus;

import io.reactivex.rxjava3.functions.Function;

public final class AttachImageErrorHandler implements Function {
    public final ImageQuery query;

    @Override
    public final Object apply(Object o) {
        return new AttachImage(this.query.getImageId().getName(), null, ImageStatus.ERROR);
    }

    public AttachImageErrorHandler(ImageQuery imageQuery) {
        this.query = imageQuery;
    }
}
