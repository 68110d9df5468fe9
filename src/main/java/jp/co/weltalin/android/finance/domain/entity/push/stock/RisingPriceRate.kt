/*
 * Rising-rate alert setting: Success holds one of six fixed steps, from 3 to 30, and Failed holds
 * no rate.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

sealed class RisingPriceRate {

    data class Success(val rate: Rate) : RisingPriceRate()
    object Failed : RisingPriceRate()
    enum class Rate(val value: Int) {
        THREE(3),
        FIVE(5),
        TEN(10),
        FIFTEEN(15),
        TWENTY(20),
        THIRTY(30);
    }

    companion object {}
}
