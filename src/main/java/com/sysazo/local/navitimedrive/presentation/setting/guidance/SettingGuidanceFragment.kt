/*
 * Hosts the guidance settings screen. onCreate builds a SettingGuidanceViewModel through a custom
 * factory, passing this fragment as its navigator along with the injected use case and the member
 * flag read at that moment. onCreateView then binds the view model to the inflated layout, so
 * onCreate must run first because viewModel is lateinit. The view model calls back into backPage
 * and showMemberPage, which move through the navigation controller.
 */
package com.sysazo.local.navitimedrive.presentation.setting.guidance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentSettingGuidanceBinding
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import app.util3.navigateSafely
import org.kodein.di.generic.instance

class SettingGuidanceFragment : DiFragment(), SettingGuidanceNavigator {

    private val naviSettingUseCase: NavigationSettingUseCase by instance()
    private val memberRepository: MemberRepository by instance()
    private lateinit var viewModel: SettingGuidanceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the instance across configuration changes, so the factory runs
        // only when none is stored yet, and isMember is captured at that point rather than re-read
        // later.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Any failure while building or casting is reported as a null result
                    return runCatching {
                        // cast throws if the requested class cannot hold a
                        // SettingGuidanceViewModel; that failure becomes the
                        // IllegalArgumentException below instead of escaping as-is.
                        modelClass.cast(
                            SettingGuidanceViewModel(
                                this@SettingGuidanceFragment,
                                naviSettingUseCase,
                                memberRepository.isMember
                            )
                        )
                    }.getOrNull() ?: throw IllegalArgumentException(
                        "casted object was null, check the Target type."
                    )
                }
            }
        )[SettingGuidanceViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSettingGuidanceBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Applies the bindings now rather than on the next frame, so the first layout pass already
        // shows the checked states.
        binding.executePendingBindings()
        return binding.root
    }

    override fun backPage() {
        findNavController().navigateUp()
    }

    override fun getScreenNameResId(): Int = R.string.label_setting_guidance

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        // The induction type travels as an argument of the generated action to the member
        // destination.
        val direction = SettingGuidanceFragmentDirections
            .toMember()
            .setMemberPageInductionType(inductionType)
        navigateSafely(
            direction
        )
    }
}
