package com.sysazo.soldavio.presentation.none

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.SoldaVioFragment
import com.sysazo.local.navitimedrive.R
import app.databinding2.FragmentSoldavioNoneBindingImpl as FragmentSoldavioNoneBinding
import app.map.data.MapPartsViewModel

class SoldaVioNoneFragment : Fragment() {

    companion object {}

    lateinit var viewModelProvider: ViewModelProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws unless this fragment is a child of SoldaVioFragment; the provider is
        // scoped to that parent, so sibling fragments get the same view model instances.
        val parent = parentFragment as SoldaVioFragment
        viewModelProvider = ViewModelProvider(parent)
        val layout: FragmentSoldavioNoneBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_soldavio_none, container, false)
        layout.setViewModel(viewModelProvider.get(MapPartsViewModel::class.java))
        return layout.root
    }
}
