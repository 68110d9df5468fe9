/*
 * Reads and writes the terminal identifier; reads may return null.
 */
package jp.co.weltalin.android.yjvoice2.recognizer.persistance

interface TermIdRepository {
    /**
     * ユニーク端末識別子の取得
     */
    fun getTermId(): String?

    fun setTermId(termId: String)
}
