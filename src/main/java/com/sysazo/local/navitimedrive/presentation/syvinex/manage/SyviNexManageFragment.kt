/*
 * Shows the manage screen: a list whose adapter lives in the view model, and a toolbar with one
 * edit item. The view model is built by a factory that takes two of its dependencies from Kodein
 * and is handed this fragment, which implements SyviNexManageNavigator. onViewCreated binds the
 * view model to the layout and passes the toolbar's edit item to it. The overridden navigator
 * methods navigate to the edit screen, show a dialog or snackbar, and pop the back stack.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageItemList
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.databinding.FragmentSyvinexManageBinding
import viewbinding.dataBinding
import app.items.DividerItemDecoration
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import util.showSafely as showDialog
import app.util3.snack

class SyviNexManageFragment : DiFragment(R.layout.fragment_syvinex_manage), SyviNexManageNavigator {

    // The view model's dependencies are resolved from Kodein; a failed creation ends in an IllegalArgumentException.
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A ClassCastException from a modelClass other than SyviNexManageViewModel also
                // becomes null here, so every failure ends in the requireNotNull below.
                val created = runCatching {
                    kodein.direct.run {
                        modelClass.cast(
                            SyviNexManageViewModel(
                                this@SyviNexManageFragment,
                                instance(),
                                instance()
                            )
                        )
                    }
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SyviNexManageViewModel::class.java)
    }

    private val binding: FragmentSyvinexManageBinding by dataBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        binding.recyclerView.apply {
            // The adapter belongs to the view model and so outlives the view; each new view
            // reattaches the same adapter with the rows it already holds.
            adapter = viewModel.adapter
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        (binding.toolbarBinding.root as? Toolbar)?.let { toolbar ->
            toolbar.inflateMenu(R.menu.menu_syvinex_manage)
            // The view model keeps the menu item across view recreation, so the newly inflated
            // item copies the old one's visibility; on the first view there is no old item and the
            // edit item starts hidden.
            viewModel.deleteMenu = toolbar.menu.findItem(R.id.menu_syvinex_manage_edit).apply {
                isVisible = viewModel.deleteMenu?.isVisible ?: false
            }
        }
    }

    override fun selectedMenuItem(menuId: Int) {
        when (menuId) {
            R.id.menu_syvinex_manage_edit -> {
                // A null manageItems is passed as an empty list, so the edit screen always
                // receives an argument.
                SyviNexManageFragmentDirections.toSyviNexEdit(SyviNexManageItemList(viewModel.manageItems ?: listOf())).run {
                    navigateSafely(this)
                }
            }
        }
    }

    override fun showExpireDialog() {
        MaterialDialog.Builder(requireContext()).apply {
            applyDressUpColors()
            content(R.string.syvinex_manage_expired_dialog_message)
            positiveText(R.string.ok)
        }.build().showDialog()
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showSnack(strId: Int) {
        view.snack(strId)
    }

    override fun getScreenNameResId(): Int = R.string.label_dress_up_manage

}
