/*
 * Models an operation as loading, success with data, or failure with a throwable; the loading flag
 * given to the base constructor is not kept as a property.
 */
package jp.co.weltalin.cybevio

internal open class YCResult<out T>(loading: Boolean) {
    /**
     * 処理が完了した
     * @param T データ
     */
    class Success<T> (var data: T) :YCResult<T>(false)

    /**
     * 処理が失敗を通知する
     * @param e エラー情報
     */
    class Failure<out T>(val e: Throwable) :YCResult<T>(false)

    /**
     * 処理中
     */
    class Loading <out T>: YCResult<T>(true) {
        /**
         * Equality depends only on class, so two distinct Loading instances compare equal and
         * share a hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    companion object

}
