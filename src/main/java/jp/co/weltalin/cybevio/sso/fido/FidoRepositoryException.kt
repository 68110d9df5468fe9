/*
 * Exception type built from a FidoRepositoryError. The superclass receives no message.
 */
package jp.co.weltalin.cybevio.sso.fido

internal class FidoRepositoryException(error: FidoRepositoryError) : Exception()
