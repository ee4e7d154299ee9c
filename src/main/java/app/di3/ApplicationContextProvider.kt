package app.di3

import android.content.Context
import binding.SingletonScope
import app.pref.RecommendedSettings

/**
 * Each invocation builds a new RecommendedSettings around the context given to the constructor.
 */
class ApplicationContextProvider(private val context : Context) : Function1<SingletonScope, RecommendedSettings> {
    @Override
    public override fun invoke(scope: SingletonScope): RecommendedSettings {
        return RecommendedSettings(context)
    }
}
