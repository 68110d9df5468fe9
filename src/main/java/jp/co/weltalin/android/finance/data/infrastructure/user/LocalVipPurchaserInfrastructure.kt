/*
 * Answers whether the user is a VIP purchaser by building a VipPurchaserFetcher from this object
 * and passing it to b. The context and preferences are public properties.
 */
package jp.co.weltalin.android.finance.data.infrastructure.user

import android.content.Context
import android.content.SharedPreferences

import app.di.vip.VipPurchaserFetcher
import k.b.a.b.i_2
import k.b.a.e.e.c.b

class LocalVipPurchaserInfrastructure(
    val context: Context,
    val sharedPreference: SharedPreferences
) : VipPurchaserInfrastructure {
    override fun isVipPurchaser(): i_2<Boolean> = b(VipPurchaserFetcher(this))
}
