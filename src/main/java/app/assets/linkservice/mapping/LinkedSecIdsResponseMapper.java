/*
 * Wraps the list it receives in a GetLinkedSecIds.Response; an item that is not a List fails with
 * ClassCastException, and the one shared INSTANCE holds no state.
 */
package app.assets.linkservice.mapping;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIds;

import io.reactivex.rxjava3.functions.Function;

public final class LinkedSecIdsResponseMapper implements Function {
    public static final LinkedSecIdsResponseMapper INSTANCE = new LinkedSecIdsResponseMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        return new GetLinkedSecIds.Response(list);
    }
}
