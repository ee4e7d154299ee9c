package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.MemberRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with MemberRepository.
 */
public final class DataSettingMemberRepositoryType extends TypeReference<MemberRepository> {
}
