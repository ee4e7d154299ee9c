/*
 * Shows the phone number entry screen and passes the fragment itself to its ViewModel as the
 * navigator. Key presses change the ViewModel's digits, and the ViewModel calls back through the
 * navigator methods here to search, show a hint or go back.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.top

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewbinding.dataBinding
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentPhoneNumberTopBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack

class PhoneNumberTopFragment : DiFragment(R.layout.fragment_phone_number_top),
    PhoneNumberTopNavigator,
    OnContentsPageHandler {

    private val binding: FragmentPhoneNumberTopBinding by dataBinding(this)

    override fun canShowInDriving(): Boolean = false

    override fun getScreenNameResId(): Int
        = R.string.label_phone_number_search_top

    /**
     * Created on first access, which onViewCreated triggers; ViewModelProvider keeps one instance
     * per store, so the factory runs once, holding this fragment as navigator.
     */
    private val viewModel: PhoneNumberTopViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Kodein のコンテナを解決してから ViewModel を生成し、失敗時は null として扱う
                val created = runCatching {
                    kodeinAware.kodein.direct
                    modelClass.cast(PhoneNumberTopViewModel(this@PhoneNumberTopFragment))
                }.getOrNull()
                // Any exception from resolving or casting became null above, so a failure shows up
                // here as an IllegalArgumentException with this message.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(PhoneNumberTopViewModel::class.java)
    }

    // 電話番号検索結果へ遷移
    override fun searchPhoneNumber(number: String) = navigateSafely(
        PhoneNumberTopFragmentDirections.toPhoneNumberResult(number)
    )

    override fun snack(resId: Int) = view.snack(resId)

    override fun backPage() {
        popBackStackInternal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound after the view exists, so the layout's click handlers reach the ViewModel holding
        // the typed digits.
        binding.setViewModel(viewModel)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (view as ViewGroup).removeAllViews()
        // Old child views are removed and the layout is inflated again into the root, so resources
        // for the new configuration apply. The digits live in the ViewModel, so rebinding keeps
        // what was typed.
        FragmentPhoneNumberTopBinding.inflate(
            layoutInflater,
            view as ViewGroup,
            true
        ).apply {
            viewModel = this@PhoneNumberTopFragment.viewModel
        }
    }
}
