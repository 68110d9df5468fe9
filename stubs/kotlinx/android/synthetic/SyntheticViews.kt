// Stand-in for the view lookup behind the Kotlin Android Extensions' synthetic properties (a compiler plugin, gone
// since Kotlin 1.8): finds a view by id in a fragment's view or under a view. Like the plugin's platform-typed
// accessors, it gives null when the view is not there.
package kotlinx.android.synthetic

import android.view.View
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.findSyntheticView(id: Int): T = view?.findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T> View.findSyntheticView(id: Int): T = findViewById<View>(id) as T
