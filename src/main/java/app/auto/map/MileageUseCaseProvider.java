/*
 * Empty Kodein TypeReference subclass whose generic superclass records MileageUseCase as a type
 * token.
 */
package app.auto.map;

import com.sysazo.local.navitimedrive.usecase.MileageUseCase;

import org.kodein.di.TypeReference;

public final class MileageUseCaseProvider extends TypeReference<MileageUseCase>
{
}
