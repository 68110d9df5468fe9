/*
 * Maps a Page2 of CategoryEntry records into a SearchedBbs, with one Result per entry in iteration
 * order. Each entry's id fields are required. Title, total post count, update date and information
 * are wrapped in Either values, so missing or bad data there becomes a failure value rather than
 * an exception. The paging fields of Page2 decide the has-next flag, and its total is passed on
 * unchanged.
 */
package app.bbs.search;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import jp.co.weltalin.android.finance.data.datasource.bbs.search.SearchBbsDataStore;
import jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;

import io.reactivex.rxjava3.functions.Function;

import app.model.CategoryEntry;
import app.model.Page2;

import app.presenter.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts one page of category entries into SearchedBbs results, plus a flag and the total count.
 */
public final
class SearchedBbsMapper implements Function<Object, jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs> {

    public final SearchBbsDataStore dataStore;

    public SearchedBbsMapper(SearchBbsDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        // Input that is not a Page2 throws a ClassCastException, and a null entries list throws at
        // the check below.
        Page2 it = (Page2) obj;
        Iterable<CategoryEntry> list = it.entries;
        Intrinsics.checkNotNullExpressionValue(list, "it.list");
        ArrayList<SearchedBbs.Result> arrayList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator<CategoryEntry> it2 = list.iterator();
        while (it2.hasNext()) {
            CategoryEntry categoryEntry = it2.next();
            String str = categoryEntry.oldCategory;
            // A null old category id or thread id aborts the whole mapping with an exception
            // instead of skipping that entry.
            Intrinsics.checkNotNullExpressionValue(str, "data.oldCategoryId");
            SearchedBbs.Result.OldCategoryId obj2 = new SearchedBbs.Result.OldCategoryId(str);
            String str2 = categoryEntry.thread;
            Intrinsics.checkNotNullExpressionValue(str2, "data.threadId");
            SearchedBbs.Result.ThreadId obj3 = new SearchedBbs.Result.ThreadId(str2);
            // Title and total post go through fromNullable, so nulls in them are kept as Either
            // values rather than thrown.
            SearchedBbs.Result.ThreadTitle obj4 = new SearchedBbs.Result.ThreadTitle(StringEither.Companion.fromNullable(categoryEntry.title));
            SearchedBbs.Result.TotalPost obj5 = new SearchedBbs.Result.TotalPost(IntEither.Companion.fromNullable(categoryEntry.totalPost));
            // -1 marks an update value that is null or not an integer. Integer.parseInt throws for
            // both cases, and the catch keeps the default.
            int updateSeconds = -1;
            int parsedSeconds = -1;
            try {
                parsedSeconds = Integer.parseInt(categoryEntry.update);
            } catch (Exception e) {
                // not a number: stays -1 and is treated as invalid
            }
            DateEither dateEither;
            // Zero, negative and unparsable values all become a Failure holding an
            // IllegalArgumentException. A positive value is parsed again and multiplied by 1000L
            // in long arithmetic, so large second counts do not overflow int. For example, an
            // update of "1500" gives a Date at 1500000 milliseconds.
            if (parsedSeconds <= 0) {
                dateEither = new DateEither.Failure(new IllegalArgumentException());
            } else {
                try {
                    updateSeconds = Integer.parseInt(categoryEntry.update);
                } catch (Exception e) {
                    // not a number: stays -1
                }
                // the update date is given in seconds
                dateEither = DateEither.Companion.fromNullable(new Date(updateSeconds * 1000L));
            }
            SearchedBbs.Result.UpdateDate obj6 = new SearchedBbs.Result.UpdateDate(dateEither);
            String categoryId = categoryEntry.category;
            // A null category id throws here, in the same way as the two ids above.
            Intrinsics.checkNotNullExpressionValue(categoryId, "data.categoryId");
            StringEither fromNullable;
            // For this category id, the information is passed through Intrinsics.stringPlus with "=X". Every other
            // category uses it unchanged.
            if (Intrinsics.areEqual(categoryId, "1160004546")) {
                fromNullable = StringEither.Companion.fromNullable(Intrinsics.stringPlus(categoryEntry.information, "=X"));
            } else {
                fromNullable = StringEither.Companion.fromNullable(categoryEntry.information);
            }
            SearchedBbs.Result.Information obj7 = new SearchedBbs.Result.Information(fromNullable);
            SearchedBbs.Result result = new SearchedBbs.Result(obj2, obj3, obj4, obj5, obj6, obj7);
            arrayList.add(result);
        }
        // z (has next) is false whenever size + index (start, 1-based) exceeds total, and true
        // otherwise. For example, size 20, index 81 and total 100 give false.
        boolean z = true;
        if (it.size + it.index > it.total) {
            z = false;
        }
        return new SearchedBbs(arrayList, z, it.total);
    }

}
