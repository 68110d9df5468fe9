package app.assets.linkservice.mapping;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIds;

import k.b.a.d.g_2;

public final class LinkedSecIdsResponseMapper implements g_2 {
    public static final LinkedSecIdsResponseMapper INSTANCE = new LinkedSecIdsResponseMapper();

    @Override
    public final Object a(Object o) {
        List list = (List) o;
        // Wraps the incoming list in a Response; its elements are not checked here.
        return new GetLinkedSecIds.Response(list);
    }
}
