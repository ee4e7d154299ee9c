/*
 * Finds the Kodein container for a context by walking its ContextWrapper chain, and falls back to
 * the application context when no context in the chain offers one.
 */
package app.di

import android.content.Context
import android.content.ContextWrapper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

object KodeinLocator {

    @JvmField
    var tag: String? = null

    /**
     * kodein取得関数
     * @param thisClass このクラス
     * @param context Kodein取得に使用するコンテキスト
     * @return contextからたどり着けるKodein
     */
    @JvmStatic
    fun findKodein(thisClass: Any?, context: Context): Kodein {
        var searchContext: Context? = context
        while (searchContext != null) {
            // Skipping thisClass keeps a caller that is itself a KodeinAware context from getting
            // its own container back.
            if (searchContext != thisClass && searchContext is KodeinAware) {
                return searchContext.kodein
            } else if (searchContext is ContextWrapper) {
                searchContext = searchContext.baseContext
            } else {
                searchContext = null
            }
        }
        return (context.applicationContext as KodeinAware).kodein
    }
}
