/*
 * Converts an AnnounceResponse into an AnnounceRepository.Response. The paging block becomes an
 * AnnouncePageInfo. Each raw announce is rebuilt as a domain Announce with every field wrapped as
 * a success-or-failure value. The resulting list is then narrowed to entries that start after the
 * since date given to the constructor. The page info is taken before filtering, so its page,
 * hasNext and total size describe the server page, not the number of entries kept.
 */
package app.mapper.announce;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.finance.domain.entity.announce.AnnouncePageInfo;
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType;
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceTypeEither;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository;
import jp.co.weltalin.android.finance.model.Announce;
import jp.co.weltalin.android.finance.model.AnnounceCategory;
import jp.co.weltalin.android.finance.model.AnnounceResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class AnnounceResponseMapper implements Function<Object, AnnounceRepository.Response> {

    public final Date since;

    @Override
    public final AnnounceRepository.Response apply(Object it) {
        Date sinceDate = this.since;
        // The input must be an AnnounceResponse. getPaging() is dereferenced without a check, so a
        // response with no paging block fails with NullPointerException.
        AnnounceResponse response = (AnnounceResponse) it;
        BooleanEither hasNext = BooleanEither.companion.fromNullable(response.getPaging().getHasNext());
        IntEither page = IntEither.companion.fromNullable(response.getPaging().getPage());
        LongEither.Companion longEitherCompanion = LongEither.Companion;
        Number totalSizeValue = response.getPaging().getTotalSize();
        Objects.requireNonNull(longEitherCompanion);
        LongEither totalSizeEither = null;
        // The total size is wrapped by hand. A value such as 42 becomes LongEither.Success(42L),
        // and a missing value becomes a LongEither.Failure carrying the static NullValueException
        // instance.
        if (totalSizeValue == null) {
            totalSizeEither = null;
        } else {
            // longValue() accepts any Number subtype; a fractional value would have its fraction
            // dropped.
            long longValue = totalSizeValue.longValue();
            totalSizeEither = new LongEither.Success(longValue);
        }
        if (totalSizeEither == null) {
            NullValueException nullValueException = NullValueException.instance;
            totalSizeEither = new LongEither.Failure(nullValueException);
        }
        LongEither totalSize = totalSizeEither;
        AnnouncePageInfo announcePageInfo = new AnnouncePageInfo(hasNext, page, totalSize);
        Iterable<? extends Object> announces = response.getAnnounces();
        // A null announces list throws here instead of producing an empty result. An empty list
        // yields an empty response list, with the page info still set.
        Intrinsics.checkNotNullExpressionValue(announces, "response.announces");
        Iterable source = announces;
        Collection destination = new ArrayList(m.a.a.d.f.a.y(source, 10));
        for (Object item : source) {
            Announce announce = (Announce) item;
            AnnounceCategory category = announce.getCategory();
            AnnounceTypeEither typeEither;
            if (category == null) {
                typeEither = null;
            } else {
                // Ordinal 0 maps to NOTIFY and ordinal 1 to EDIT. Any other category constant
                // throws NoWhenBranchMatchedException and aborts the whole mapping.
                switch (category.ordinal()) {
                    case 0:
                        typeEither = new AnnounceTypeEither.Success(AnnounceType.NOTIFY);
                        break;
                    case 1:
                        typeEither = new AnnounceTypeEither.Success(AnnounceType.EDIT);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // A null category does not throw; it becomes a Failure, so the announce is still built
            // and kept.
            if (typeEither == null) {
                NullValueException nullValueException = NullValueException.instance;
                typeEither = new AnnounceTypeEither.Failure(nullValueException);
            }
            // The remaining fields go through fromNullable in the constructor's order: id, level,
            // start time, headline, detail, uri, then the type.
            destination.add(new jp.co.weltalin.android.finance.domain.entity.announce.Announce(
                    StringEither.companion.fromNullable(announce.getId()),
                    IntEither.companion.fromNullable(announce.getLevel()),
                    DateEither.companion.fromNullable(announce.getStartDateTime()),
                    StringEither.companion.fromNullable(announce.getHeadline()),
                    StringEither.companion.fromNullable(announce.getDetail()),
                    StringEither.companion.fromNullable(announce.getUri()),
                    typeEither));
        }
        Iterable mapped = (List) destination;
        Iterable mappedSource = mapped;
        Collection filtered = new ArrayList();
        // Keeps only announces that start after the given date, or all of them when no date is given.
        for (Object element : mappedSource) {
            jp.co.weltalin.android.finance.domain.entity.announce.Announce entity = (jp.co.weltalin.android.finance.domain.entity.announce.Announce) element;
            // With a since date, an entry is kept only if its start time is a Success and strictly
            // later. For a since of 10:00, a start at 10:00 is dropped and one at 10:01 is kept.
            // An entry whose start time is not a Success is dropped as well. Input order is
            // preserved.
            if (sinceDate != null ? entity.getStartDateTime() instanceof DateEither.Success
                    && ((DateEither.Success) entity.getStartDateTime()).getValue().getTime() > sinceDate.getTime()
                    : true) {
                filtered.add(element);
            }
        }
        List result = (List) filtered;
        AnnounceRepository.Response announceResponse = new AnnounceRepository.Response(result, announcePageInfo);
        return announceResponse;
    }

    public AnnounceResponseMapper (Date since) {
        super();
        this.since = since;
    }
}
