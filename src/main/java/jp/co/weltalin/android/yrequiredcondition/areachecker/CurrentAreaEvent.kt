/*
 * Exposes the latest area read-only through area, while module-internal code writes through
 * mutableArea.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CurrentAreaEvent {

    internal val mutableArea = MutableLiveData<AreaType>()

    val area: LiveData<AreaType> = mutableArea
}
