package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder;

/**
 * Empty body; all behaviour is inherited from TypeReference with SpotSearchConditionHolder.
 */
public final class AppContextSpec4 extends TypeReference<SpotSearchConditionHolder> {
}
