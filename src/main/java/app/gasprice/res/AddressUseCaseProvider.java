/*
 * AddressUseCase type token, a Kodein TypeReference subclass capturing that generic type.
 */
package app.gasprice.res;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.AddressUseCase;

public final class AddressUseCaseProvider extends TypeReference<AddressUseCase> {
}
