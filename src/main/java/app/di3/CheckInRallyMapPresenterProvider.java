package app.di3;

import org.kodein.di.TypeReference;

import checkin.rally.CheckInRallyMapPresenter;

/**
 * Empty body; all behaviour is inherited from TypeReference with CheckInRallyMapPresenter.
 */
public final class CheckInRallyMapPresenterProvider extends TypeReference<CheckInRallyMapPresenter> {
}
