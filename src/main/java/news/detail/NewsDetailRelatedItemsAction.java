/*
 * Extracts the distinct instrument codes mentioned in a news article's paragraphs. a() joins every
 * paragraph body into one string and collects a code from each stock-pattern match. It also takes
 * the symbol of each currency-pair pattern that occurs in the text. Duplicates are then dropped
 * while first-seen order is kept, with stocks ahead of currencies, and the list goes to the
 * emitter.
 */
package news.detail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.presenter.CollectionUtils;

import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailRelatedItemsInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraph;
import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraphs;

import k.b.a.b.j_2;
import k.b.a.b.k_2;
import k.b.a.e.e.c.b;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class NewsDetailRelatedItemsAction implements k_2 {
    public final Paragraphs paragraphs;

    public NewsDetailRelatedItemsAction(Paragraphs paragraphs) {
        this.paragraphs = paragraphs;
    }

    @Override
    public final void a(j_2 emitter) {
        Paragraphs paragraphs = this.paragraphs;
        StringBuilder joined = new StringBuilder();
        for (Paragraph paragraph : paragraphs.getValues()) {
            // Bodies are appended with no separator between them, and a null body adds nothing.
            joined.append(paragraph.getBody() == null ? "" : paragraph.getBody());
        }
        String body = joined.toString();
        Regex stockRegex = NewsDetailRelatedItemsInfrastructureImpl.StockParser.INSTANCE.getPattern();
        List stockCodes = new ArrayList();
        Iterator<MatchResult> matches = stockRegex.findAll(body, 0).iterator();
        while (matches.hasNext()) {
            // Group 2 of each match becomes the code, and every match is kept here, repeats
            // included.
            stockCodes.add(new Code.NoExtension(matches.next().getGroupValues().get(2)));
        }
        NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser fxCurrencyParser = new NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser();
        // Currency pairs whose pattern occurs somewhere in the body.
        ArrayList matchedRegexes = new ArrayList();
        Iterator<?> it = fxCurrencyParser.getCurrencyRegexes().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Each currency pattern is tested once with find(), so a pair contributes at most one
            // symbol however often it appears.
            if (((NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser.FxCurrencyRegex) next).getPattern().toPattern().matcher(body).find()) {
                matchedRegexes.add(next);
            }
        }
        ArrayList currencyCodes = new ArrayList(CollectionUtils.collectionSizeOrDefault(matchedRegexes, 10));
        Iterator it2 = matchedRegexes.iterator();
        while (it2.hasNext()) {
            currencyCodes.add(new Code.NoExtension(((NewsDetailRelatedItemsInfrastructureImpl.FxCurrencyParser.FxCurrencyRegex) it2.next()).getSymbol()));
        }
        List codes = new ArrayList(stockCodes);
        codes.addAll(currencyCodes);
        HashSet seenCodes = new HashSet();
        ArrayList distinctCodes = new ArrayList();
        Iterator it3 = ((ArrayList) codes).iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            // HashSet.add returns false for a code already seen, as judged by Code.NoExtension's
            // equals and hashCode. For stock matches A, B, A and currency symbol C, the result is
            // A, B, C.
            if (seenCodes.add((Code.NoExtension) next2)) {
                distinctCodes.add(next2);
            }
        }
        b.a createEmitter = (b.a) emitter;
        // With no paragraphs or no matches, the list passed here is empty.
        createEmitter.e(distinctCodes);
        createEmitter.c();
    }
}
