/*
 * Turns an image response into an SbiTradeHistoryImageRepository.Response holding a LOADED
 * AttachImage, decoding the Base64 payload into a bitmap.
 */
package app.assets.sbi.tradehistory.fetch;

import android.graphics.BitmapFactory;
import android.util.Base64;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHistoryImageResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryImageDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository;

public final class ImageMapper implements Function {
    /**
     * The class holds no state, so ImageLoader shares this one instance.
     */
    public static final ImageMapper INSTANCE = new ImageMapper();

    @Override // Function
    public final Object apply(Object response) {
        GetHistoryImageResponse getHistoryImageResponse = (GetHistoryImageResponse) response;
        org.threeten.bp.format.DateTimeFormatter monthFormat = SbiTradeHistoryImageDataStore.monthFormat;
        // Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw IllegalArgumentException,
        // which leaves apply.
        byte[] decode = Base64.decode(getHistoryImageResponse.getResponse().getBase64BinaryData(), 0);
        // BitmapFactory returns null when the bytes are not a decodable image, yet the status is
        // still LOADED. The id comes from the response, not from the query.
        return new SbiTradeHistoryImageRepository.Response(new AttachImage(getHistoryImageResponse.getResponse().getImageId(), BitmapFactory.decodeByteArray(decode, 0, decode.length), ImageStatus.LOADED));
    }
}
