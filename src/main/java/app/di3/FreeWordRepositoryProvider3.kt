/*
 * Supplies a FreeWordRepository built from the RecommendedSettings that the Kodein container
 * resolves, as a callable a binding can use.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.FreeWordRepository
import app.pref.RecommendedSettings
import org.kodein.di.generic.instance

public object FreeWordRepositoryProvider3 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> FreeWordRepository {
	override fun invoke(builder: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) = FreeWordRepository(builder.instance<RecommendedSettings>())
}
