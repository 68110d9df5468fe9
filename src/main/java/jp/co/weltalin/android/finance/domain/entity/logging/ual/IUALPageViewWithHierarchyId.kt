/*
 * Adds a hierarchy id string to page views; the inherited toMap leaves it out of the map.
 */
package jp.co.weltalin.android.finance.domain.entity.logging.ual

interface IUALPageViewWithHierarchyId : IUALPageView {
    val hierarchyId: String
}
