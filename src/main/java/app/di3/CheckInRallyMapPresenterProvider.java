package app.di3;

import app.di2.g0_2;

import checkin.rally.CheckInRallyMapPresenter;

/**
 * Empty body; all behaviour is inherited from g0_2 with CheckInRallyMapPresenter.
 */
public final class CheckInRallyMapPresenterProvider extends g0_2<CheckInRallyMapPresenter> {
}
