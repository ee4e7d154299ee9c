/*
 * Inflates the map layout with data binding and returns its root; no view model is bound to it.
 */
package com.sysazo.soldavio.presentation.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.R
import app.databinding2.FragmentSoldavioMapBinding

class SoldaVioMapFragment : Fragment() {

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the container to the fragment manager.
        val layout: FragmentSoldavioMapBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_soldavio_map, container, false)
        return layout.root
    }
}
