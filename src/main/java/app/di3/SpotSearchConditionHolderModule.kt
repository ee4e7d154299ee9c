package app.di3

import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder

object SpotSearchConditionHolderModule : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        // Takes no dependencies, and each invocation constructs a new holder.
        return SpotSearchConditionHolder()
    }
}
