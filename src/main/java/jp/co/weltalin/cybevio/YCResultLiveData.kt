/*
 * Each state is wrapped in YCEvent and sent with postValue, so these can be called from any
 * thread. Values posted close together may be merged, and the observer then sees only the last
 * one.
 */
package jp.co.weltalin.cybevio

import androidx.lifecycle.MutableLiveData

/**
 * 処理中・成功・失敗を一度だけ処理されるイベントとして流す
 */
internal fun <T> MutableLiveData<YCEvent<YCResult<T>>>.postLoading() = postValue(YCEvent(YCResult.Loading()))

internal fun <T> MutableLiveData<YCEvent<YCResult<T>>>.postSuccess(data: T) = postValue(YCEvent(YCResult.Success(data)))

internal fun <T> MutableLiveData<YCEvent<YCResult<T>>>.postError(error: Throwable) = postValue(YCEvent(YCResult.Failure(error)))
