/*
 * Declares an empty class with no members, state or behaviour.
 */
package jp.co.weltalin.android.finance.data.infrastructure

class ResourceModules
