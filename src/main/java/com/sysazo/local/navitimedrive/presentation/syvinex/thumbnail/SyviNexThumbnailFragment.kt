/*
 * Shows a swipeable pager of images passed in through navigation arguments. The view model is
 * created lazily by a factory that reads imageUrls and position from the arguments and passes in
 * the fragment itself as navigator, so the view model's close action comes back here through
 * goBack. onViewCreated then wires the binding, the pager adapter and the starting page from that
 * view model.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.thumbnail

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentSyvinexThumbnailBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment

import viewbinding.dataBinding as bind

import org.kodein.di.direct

import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.popBackStackInternal

class SyviNexThumbnailFragment : DiFragment(R.layout.fragment_syvinex_thumbnail), SyviNexThumbnailNavigator {
    private val binding: FragmentSyvinexThumbnailBinding by bind()
    private val viewModel: SyviNexThumbnailViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while reading the arguments or building the view model, including a
                // failed cast to the requested class, is rethrown here with its original error.
                val created = runCatching {
                    with(kodein.direct) {
                        // fromBundle reads the generated navigation arguments, which supply both
                        // imageUrls and position.
                        val args = SyviNexThumbnailFragmentArgs.fromBundle(getArgumentSafety())
                        modelClass.cast(
                            SyviNexThumbnailViewModel(this@SyviNexThumbnailFragment, args.imageUrls, args.position)
                        )
                    }
                }.getOrThrow()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SyviNexThumbnailViewModel::class.java)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.setViewModel(viewModel)
        binding.thumbnailPager.adapter = viewModel.adapter
        // Set after the adapter is attached so the index selects one of its pages; for example,
        // position 2 opens the third URL.
        binding.thumbnailPager.currentItem = viewModel.position
    }

    @StringRes
    override fun getScreenNameResId() = R.string.label_dress_up_thumbnail

    override fun goBack() {
        popBackStackInternal()
    }
}
