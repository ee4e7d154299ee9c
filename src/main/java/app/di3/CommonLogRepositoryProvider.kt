package app.di3

import app.pref.LogPrefs
import com.sysazo.local.navitimedrive.infra.CommonLogRepository
import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance

/**
 * [CommonLogRepository]の作成を行う
 */
val CommonLogRepositoryProvider: (DKodeinAware) -> CommonLogRepository = {
    CommonLogRepository(
        api = it.instance<CommonLogApi>(),
        pref = it.instance<LogPrefs>()
    )
}
