package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.ChatGuideRepository;

/**
 * Empty body; all behaviour is inherited from g0_2 with ChatGuideRepository.
 */
public final class ChatGuideRepositoryProvider extends g0_2<ChatGuideRepository> {
}
