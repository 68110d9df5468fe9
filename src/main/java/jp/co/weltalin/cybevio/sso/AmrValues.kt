/*
 * Maps an amr value to its string form; only SWK ("swk") is defined.
 */
package jp.co.weltalin.cybevio.sso

/**
 * amrの値を表す列挙型
 */
enum class AmrValues(val value: String) {
    SWK("swk")
}
