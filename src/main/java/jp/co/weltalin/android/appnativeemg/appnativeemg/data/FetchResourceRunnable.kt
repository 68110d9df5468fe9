/*
 * Fetches once on whatever thread runs it and posts the result to the repository's emgLiveData,
 * logging instead of rethrowing any Exception.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.data

class FetchResourceRunnable(private val repository: InternalRepository) : Runnable {
    override fun run() {
        try {
            repository.emgLiveData.postValue(repository.fetcher.fetch())
        } catch (e: Exception) {
            repository.logger.error("exception in ${repository.javaClass.simpleName}", e)
        }
    }
}
