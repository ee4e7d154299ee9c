package app.di3

import com.sysazo.local.navitimedrive.infra.CameraModeStateRepository
import app.pref.SharedPrefs

object CameraModeStateRepositoryProvider3 : (rv.r_2) -> CameraModeStateRepository {
    override fun invoke(scope: rv.r_2): CameraModeStateRepository {
        val directKodein = scope.b()
        val sharedPrefsType: ov.g0_2<SharedPrefs> = SharedPrefsType()
        // Throws ClassCastException if the bound value is not SharedPrefs. Each call builds a new
        // repository.
        val sharedPrefs = directKodein.a(ov.l0_2.a(sharedPrefsType.superType), null) as SharedPrefs
        return CameraModeStateRepository(sharedPrefs)
    }
}
