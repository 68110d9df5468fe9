/*
 * Empty class whose only member is an empty companion object.
 */
package jp.co.weltalin.android.ads.adrequest

class ContainerHolder {
    companion object
}
