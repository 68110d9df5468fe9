/*
 * Wraps each Date emitted by an RxJava stream in a GetAnnounceLastAccessTime.Response, using one
 * shared stateless INSTANCE.
 */
package app.announce;

import java.util.Date;

import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTime;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AnnounceLastAccessTimeMapper implements Function {
    public static final AnnounceLastAccessTimeMapper INSTANCE = new AnnounceLastAccessTimeMapper();

    @Override // Function
    public final Object apply(Object obj) {
        Date date = (Date) obj;
        // A null Date throws a NullPointerException naming "it" rather than producing a Response.
        Intrinsics.checkNotNullExpressionValue(date, "it");
        return new GetAnnounceLastAccessTime.Response(date);
    }
}
