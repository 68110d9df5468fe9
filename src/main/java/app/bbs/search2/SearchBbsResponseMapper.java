/*
 * Wraps a SearchedBbs result unchanged in the SearchBbs use case response. Because it holds no
 * state, the one INSTANCE is shared by all callers.
 */
package app.bbs.search2;

import jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs;
import jp.co.weltalin.android.finance.domain.usecase.bbs.search.SearchBbs;

import io.reactivex.rxjava3.functions.Function;

public final class SearchBbsResponseMapper implements Function<SearchedBbs, SearchBbs.Response> {

    public static final SearchBbsResponseMapper INSTANCE = new SearchBbsResponseMapper();

    /**
     * {@inheritDoc}
     */
    @Override
    public SearchBbs.Response apply(SearchedBbs searchedBbs) {
        return new SearchBbs.Response(searchedBbs);
    }
}
