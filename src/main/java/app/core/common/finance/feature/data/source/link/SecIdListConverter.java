/*
 * Turns a list of key strings into SecId values by looking up each key with
 * SecId.Companion.findByKey, in input order.
 */
package app.core.common.finance.feature.data.source.link;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.assets.SecId;


import app.presenter.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SecIdListConverter implements Function<Object, java.util.List<jp.co.weltalin.android.finance.domain.entity.assets.SecId>> {
    public static final SecIdListConverter INSTANCE = new SecIdListConverter();

    @Override
    public final java.util.List<jp.co.weltalin.android.finance.domain.entity.assets.SecId> apply(Object obj) {
        // The cast expects a List, and a null list fails at the not-null check two lines below.
        Iterable iterable = (List) obj;
        Collection arrayList = new ArrayList();
        Intrinsics.checkNotNullExpressionValue(iterable, "it");
        Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each key becomes exactly one entry, so a three-key input with one key repeated gives
            // three entries, and the repeated SecId appears twice.
            arrayList2.add(Boolean.valueOf(arrayList.add(SecId.Companion.findByKey((String) it.next()))));
        }
        // The returned ArrayList is a fresh copy with the same length and order as the input.
        return new ArrayList<>(arrayList);
    }
}
