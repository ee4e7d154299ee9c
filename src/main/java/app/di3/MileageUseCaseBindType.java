package app.di3;

import org.kodein.di.TypeReference;

import app.mileage.MileageTracker;

/**
 * Empty body; all behaviour is inherited from TypeReference with MileageTracker.
 */
public final class MileageUseCaseBindType extends TypeReference<MileageTracker> {
}
