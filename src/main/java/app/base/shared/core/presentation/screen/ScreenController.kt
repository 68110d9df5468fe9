package app.base.shared.core.presentation.screen

import app.di.subcomponents.MainContentFragment

/**
 * Base of a main screen whose presenter drives it: the screen sets up its views when the presenter
 * asks, and tells whether it is still attached.
 */
abstract class ScreenController : MainContentFragment() {

    abstract fun initView()

    open fun isAddedToActivity(): Boolean = isAdded
}
