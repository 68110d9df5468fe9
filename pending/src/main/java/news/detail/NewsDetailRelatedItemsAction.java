package news.detail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.presenter.CollectionUtils;
import app.util.AppHelpers;

import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailRelatedItemsInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailRelatedItemsInfrastructureImpl$StockParser$parse$1;
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailRelatedItemsInfrastructureImpl$parse$1$body$1;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraphs;

import k.b.a.b.j_2;
import k.b.a.b.k_2;
import k.b.a.e.e.c.b;

import kotlin.collections.ArraysKt___ArraysJvmKt;
import kotlin.sequences.GeneratorSequence;
import kotlin.sequences.SequencesKt___SequencesKt;
import kotlin.text.Regex;
import kotlin.text.Regex$findAll$1;
import kotlin.text.Regex$findAll$2;

/**
 * Collects codes mentioned in an article: stock codes found by the stock regex and currency pairs
 * whose pattern matches. Each code appears once.
 */
public final class NewsDetailRelatedItemsAction implements k_2 {
    public final Paragraphs paragraphs;

    public NewsDetailRelatedItemsAction(Paragraphs paragraphs) {
        this.paragraphs = paragraphs;
    }

    @Override
    public final void a(j_2 emitter) {
        Paragraphs paragraphs = this.paragraphs;
        String body = ArraysKt___ArraysJvmKt.G(paragraphs.values, "", null, null, 0, null, NewsDetailRelatedItemsInfrastructureImpl$parse$1$body$1.INSTANCE, 30);
        Regex stockRegex = NewsDetailRelatedItemsInfrastructureImpl.StockParser.regex;
        if (0 < 0 || 0 > body.length()) {
            StringBuilder message = AppHelpers.newStringBuilder("Start index out of bounds: ", 0, ", input length: ");
            message.append(body.length());
            throw new IndexOutOfBoundsException(message.toString());
        }
        // Matching starts at index 0 of the joined body.
        Regex$findAll$1 seedFunction = new Regex$findAll$1(stockRegex, body, 0);
        Regex$findAll$2 nextFunction = Regex$findAll$2.w;
        List stockCodes = SequencesKt___SequencesKt.l(SequencesKt___SequencesKt.h(new GeneratorSequence<>(seedFunction, nextFunction),
                NewsDetailRelatedItemsInfrastructureImpl$StockParser$parse$1.INSTANCE));
        NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser fxCurrencyParser = new NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser();
        // Currency pairs whose pattern occurs somewhere in the body.
        ArrayList matchedRegexes = new ArrayList();
        Iterator<?> it = fxCurrencyParser.currencyRegexes.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // find() looks for the pattern anywhere in the body, not as a whole-body match. Each
            // currency pair adds at most one code, however often it occurs.
            if (((NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser.FxCurrencyRegex) next).getPattern().o.matcher(body).find()) {
                matchedRegexes.add(next);
            }
        }
        ArrayList currencyCodes = new ArrayList(CollectionUtils.collectionSizeOrDefault(matchedRegexes, 10));
        Iterator it2 = matchedRegexes.iterator();
        while (it2.hasNext()) {
            currencyCodes.add(new Code.NoExtension(((NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser.FxCurrencyRegex) it2.next()).getSymbol()));
        }
        List codes = ArraysKt___ArraysJvmKt.S(stockCodes, currencyCodes);
        // HashSet.add returns false for a code already seen, so each code is kept only at its
        // first place in list order. This depends on equals and hashCode of Code.NoExtension.
        HashSet seenCodes = new HashSet();
        ArrayList distinctCodes = new ArrayList();
        Iterator it3 = ((ArrayList) codes).iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            if (seenCodes.add((Code.NoExtension) next2)) {
                distinctCodes.add(next2);
            }
        }
        b.a createEmitter = (b.a) emitter;
        createEmitter.e(distinctCodes);
        createEmitter.c();
    }
}
