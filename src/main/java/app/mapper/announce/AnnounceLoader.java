/*
 * Turns a trigger value into an announce request. The fields fixed at construction are the since
 * date, data store, category, level filter, page and page size. They are translated into request
 * arguments and handed to the store's announce infrastructure. The category and level enums are
 * mapped by ordinal, and the since date is formatted with the store's static date format.
 */
package app.mapper.announce;

import java.util.Date;
import java.util.List;

import jp.co.weltalin.android.finance.data.datasource.announce.AnnounceDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnounceInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceLevelType;
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType;
import jp.co.weltalin.android.finance.model.AnnounceCategory;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class AnnounceLoader implements Function<Object, k.b.a.b.i_2> {

    public final Date since;

    public final AnnounceDataStore dataStore;

    public final AnnounceType category;

    public final AnnounceLevelType levelType;

    public final int page;

    public final int pageSize;

    @Override
    public final k.b.a.b.i_2 apply(Object it) {
        Date sinceDate = this.since;
        AnnounceDataStore store = this.dataStore;
        AnnounceType announceType = this.category;
        AnnounceLevelType level = this.levelType;
        int pageNumber = this.page;
        int size = this.pageSize;
        // The input must be a Unit, or this cast throws ClassCastException; the request itself is
        // built only from the fields.
        Unit unit = (Unit) it;
        // These checks throw before any request is made if the store, category or level field is
        // null; the since date alone may be null.
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(announceType, "$category");
        Intrinsics.checkNotNullParameter(level, "$levelType");
        // A null since date stays null and is passed on unformatted.
        String since = sinceDate == null ? null : AnnounceDataStore.dateFormat.format(sinceDate);
        AnnounceInfrastructure infrastructure = store.getAnnounceInfrastructure();
        AnnounceCategory announceCategory = AnnounceCategory.NOTIFY;
        // Ordinal 0 keeps the NOTIFY default and ordinal 1 selects EDIT; any further constant
        // throws NoWhenBranchMatchedException.
        switch (announceType.ordinal()) {
            case 0:
                break;
            case 1:
                announceCategory = AnnounceCategory.EDIT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        List<Integer> levels = null;
        // Ordinal 0 leaves levels null and ordinal 1 asks for levels 1, 2 and 3; any other ordinal
        // throws NoWhenBranchMatchedException.
        switch (level.ordinal()) {
            case 0:
                break;
            case 1:
                levels = ArraysKt.asList(new Integer[] { 1, 2, 3 });
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return infrastructure.getAnnounce(announceCategory, levels, since, pageNumber, size);
    }

    public AnnounceLoader (Date since, AnnounceDataStore dataStore, AnnounceType category, AnnounceLevelType levelType,
            int page, int pageSize) {
        super();
        this.since = since;
        this.dataStore = dataStore;
        this.category = category;
        this.levelType = levelType;
        this.page = page;
        this.pageSize = pageSize;
    }
}
