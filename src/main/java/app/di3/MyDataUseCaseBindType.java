package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.MyDataUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with MyDataUseCase.
 */
public final class MyDataUseCaseBindType extends TypeReference<MyDataUseCase> {
}
