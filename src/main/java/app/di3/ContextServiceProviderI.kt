package app.di3

import android.content.Context
import app.pref.RouteSectionInfo

class ContextServiceProviderI(val context: Context) : (rv.r_2) -> RouteSectionInfo {
    override fun invoke(scope: rv.r_2): RouteSectionInfo {
        // The scope argument is unused; each call returns a new RouteSectionInfo.
        return RouteSectionInfo(context)
    }
}
