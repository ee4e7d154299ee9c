package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.ChatGuideRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with ChatGuideRepository.
 */
public final class ChatGuideRepositoryCreatedType extends TypeReference<ChatGuideRepository> {
}
