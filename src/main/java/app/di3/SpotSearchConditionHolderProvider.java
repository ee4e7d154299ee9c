package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder;

/**
 * Empty body; all behaviour is inherited from g0_2 with SpotSearchConditionHolder.
 */
public final class SpotSearchConditionHolderProvider extends g0_2<SpotSearchConditionHolder> {
}
