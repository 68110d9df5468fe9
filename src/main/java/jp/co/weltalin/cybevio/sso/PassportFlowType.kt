/*
 * Each flow type paired with the string sent as its value.
 */
package jp.co.weltalin.cybevio.sso

/**
 * passport_flow_typeパラメータの値
 */
enum class PassportFlowType(val value: String) {
    AUTH("auth"),
    REG("reg")
}
