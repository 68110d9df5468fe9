/*
 * Defines board search in three steps: check the network, build a query map from a word and page,
 * then request results with that map.
 */
package jp.co.weltalin.android.finance.data.repository

import java.util.HashMap

import app.model.Page2 as SearchBbsResult

import l.b.a.b.i_2
import io.reactivex.rxjava3.disposables.Disposable

interface YFinSearchBbsRepository {

    fun isNetworkAvailable(): Boolean

    fun buildSearchParams(word: String, page: Int): HashMap<String, String>

    fun requestBbsThreadSearch2(query: HashMap<String, String>, disposable: Disposable): i_2<SearchBbsResult>

}
