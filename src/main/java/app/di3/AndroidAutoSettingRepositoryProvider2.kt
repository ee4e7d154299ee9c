package app.di3

import app.pref.ContextHolderTwo
import com.sysazo.local.navitimedrive.infra.AndroidAutoSettingRepository

object AndroidAutoSettingRepositoryProvider2: (Any) -> AndroidAutoSettingRepository {

    override fun invoke(context: Any): AndroidAutoSettingRepository {

        val ins = context as rv.r_2<*>

        // The cast fails with ClassCastException if the looked-up value is not ContextHolderTwo.
        val prefs = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<ContextHolderTwo>() {}.superType),
            null
        ) as ContextHolderTwo

        return AndroidAutoSettingRepository(
            prefs = prefs
        )
    }

}
