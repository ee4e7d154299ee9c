package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.SyviNexRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with SyviNexRepository.
 */
public final class SyviNexRepositoryType extends TypeReference<SyviNexRepository> {
}
