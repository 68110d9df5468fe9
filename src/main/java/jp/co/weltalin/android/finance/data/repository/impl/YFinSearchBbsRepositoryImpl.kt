/*
 * Implements the board search contract on top of an Android Context. buildSearchParams turns a
 * word and page into the map that requestBbsThreadSearch2 hands to a BbsThreadSearchOnSubscribe,
 * and both depend on the same context.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context

import com.google.android.gms.tagmanager.zzbr

import java.util.HashMap

import jp.co.weltalin.android.finance.data.repository.YFinSearchBbsRepository

import app.model.Page2 as SearchBbsResult
import app.finance.comment.parse.PlainJsonFetcher as BbsThreadSearchOnSubscribe

import l.b.a.b.i_2
import io.reactivex.rxjava3.disposables.Disposable

class YFinSearchBbsRepositoryImpl(
    val context: Context
): YFinSearchBbsRepository {

    override fun isNetworkAvailable(): Boolean = zzbr.P1(context)

    override fun buildSearchParams(word: String, page: Int): HashMap<String, String> {
        val offset = context.resources.getInteger(2131361809)
        return hashMapOf<String, String>().apply {
            this["query"] = word
            this["results"] = offset.toString()
            // The same integer resource sets both the page size and the step, and start is
            // one-based. With a value of 20, page 0 gives start 1 and page 2 gives start 41.
            this["start"] = (page * offset + 1).toString()
            this["parent_category"] = "1834773"
            this["category"] = "1160004546,1061457"
            this["is_ngram"] = "0"
        }
    }

    override fun requestBbsThreadSearch2(query: HashMap<String, String>, disposable: Disposable): i_2<SearchBbsResult> {
        return l.b.a.e.e.c.b<SearchBbsResult>(BbsThreadSearchOnSubscribe(query, context))
            .p(zzbr.h1(context))
    }

}
