/*
 * Holds a context only weakly, so this holder does not keep it alive.
 */
package app.auto.map

import android.content.Context
import java.lang.ref.WeakReference

class ContextHolder(context: Context){
    val contextRef: WeakReference<Context> = WeakReference(context)
}
