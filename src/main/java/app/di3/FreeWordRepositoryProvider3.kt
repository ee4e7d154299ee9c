package app.di3

import com.sysazo.local.navitimedrive.infra.FreeWordRepository
import app.pref.RecommendedSettings
import org.kodein.di.generic.instance

/**
 * Resolves RecommendedSettings through the builder each time it is called.
 */
public object FreeWordRepositoryProvider3 : (rv.r_2) -> FreeWordRepository {
	override fun invoke(builder: rv.r_2) = FreeWordRepository(builder.instance<RecommendedSettings>())
}
