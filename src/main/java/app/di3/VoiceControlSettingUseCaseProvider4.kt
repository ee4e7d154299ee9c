package app.di3

import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.VoiceControlSettingRepository
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase

object VoiceControlSettingUseCaseProvider4 : (Any) -> Any? {

    override fun invoke(context: Any): VoiceControlSettingUseCase {
        // Expects rv.p_2; other argument types fail here before either repository is looked up.
        val ins: rv.p_2<*> = context as rv.p_2<*>
        //音声操作設定の実体を持つRepository
        val repository = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<VoiceControlSettingRepository>() {}.superType),
            null,
        ) as VoiceControlSettingRepository
        // Looked up after the settings repository; both casts throw ClassCastException on a type
        // mismatch.
        val memberRepository = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<MemberRepository>() {}.superType),
            null,
        ) as MemberRepository

        return VoiceControlSettingUseCase(
            repository = repository,
            memberRepository = memberRepository,
        )
    }

}
