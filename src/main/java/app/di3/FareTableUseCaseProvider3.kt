package app.di3

import com.sysazo.local.navitimedrive.infra.FareTableRepository
import com.sysazo.local.navitimedrive.usecase.FareTableUseCase

object FareTableUseCaseProvider3: (Any) -> FareTableUseCase {

    override fun invoke(context: Any): FareTableUseCase {

        // Expects rv.p_2 rather than rv.r_2, and any other argument fails the cast.
        val ins = context as rv.p_2<*>

        val repo = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<FareTableRepository>() {}.superType),
            null
        ) as FareTableRepository

        return FareTableUseCase(
            repository = repo
        )
    }

}
