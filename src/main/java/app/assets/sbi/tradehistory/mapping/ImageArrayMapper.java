/*
 * Collects an array of results into a GetSbiImages.Response, keeping the array's order and
 * requiring every element to be an AttachImage.
 */
package app.assets.sbi.tradehistory.mapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiImages;

import io.reactivex.rxjava3.functions.Function;

public final class ImageArrayMapper implements Function {
    public static final ImageArrayMapper INSTANCE = new ImageArrayMapper();

    @Override
    public final Object apply(Object o) {
        Object[] objArr = (Object[]) o;
        // Sized to the array length, because each element is either kept or the whole call fails.
        Collection arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            boolean z = true;
            if (!(obj instanceof AttachImage)) {
                z = false;
            }
            if (z) {
                arrayList.add((AttachImage) obj);
            } else {
                // A single element that is not an AttachImage fails the whole call; for example, a
                // null second element of three throws before the third is read.
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        return new GetSbiImages.Response((List) arrayList);
    }
}
