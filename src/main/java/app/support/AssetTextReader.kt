/*
 * Reads a whole asset file, named by a string resource, through a weakly held Context.
 */
package app.support

import android.content.Context
import java.lang.ref.WeakReference

class AssetTextReader(context: Context) {

    val contextRef = WeakReference(context)

    fun loadAssetText(resId: Int): String? {
        // Returns null once the Context is gone.
        val context = contextRef.get() ?: return null
        val fileName = context.resources.getString(resId)
        return context.assets.open(fileName).bufferedReader().use {
            it.readText()
        }
    }
}
