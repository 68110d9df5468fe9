/*
 * Wraps each raw code string in Code.UnIdentified, keeping input order, with no validation or
 * de-duplication, through a shared stateless RxJava function instance.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import kotlin.collections.CollectionsKt;

public final class UnidentifiedCodeMapper implements Function<List<String>, List<Code.UnIdentified>> {

    public static final UnidentifiedCodeMapper INSTANCE = new UnidentifiedCodeMapper();

    @Override
    public List<Code.UnIdentified> apply(List<String> it) {
        // Presized to the input list's size; an empty input gives an empty list.
        List<Code.UnIdentified> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        for (String code : it) {
            list.add(new Code.UnIdentified(code));
        }
        return list;
    }
}
