/*
 * Builds a VoiceControlSettingUseCase from two repositories looked up in the Kodein container:
 * VoiceControlSettingRepository and MemberRepository. Both lookups are untagged and run in that
 * order, so if the first fails the second is never attempted.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.VoiceControlSettingRepository
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase

object VoiceControlSettingUseCaseProvider4 : (Any) -> VoiceControlSettingUseCase {

    override fun invoke(context: Any): VoiceControlSettingUseCase {
        // Expects org.kodein.di.bindings.NoArgBindingKodein<*>; other argument types fail here before either repository is looked up.
        val ins: org.kodein.di.bindings.NoArgBindingKodein<*> = context as org.kodein.di.bindings.NoArgBindingKodein<*>
        //音声操作設定の実体を持つRepository
        val repository = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<VoiceControlSettingRepository>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
        ) as VoiceControlSettingRepository
        // This repository goes in as memberRepository alongside the voice setting repository. A
        // binding of another type throws ClassCastException at this cast.
        val memberRepository = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<MemberRepository>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
        ) as MemberRepository

        return VoiceControlSettingUseCase(
            voiceControlSettingRepository = repository,
            memberRepository = memberRepository,
        )
    }

}
