/*
 * GasPriceUseCase type token, a Kodein TypeReference subclass capturing that generic type.
 */
package app.gasprice.res;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase;

public final class GasPriceUseCaseHolder extends TypeReference<GasPriceUseCase> {
}
