/*
 * Declares the abstract binding for the layout_syvinex_list_fab_space layout, which has no
 * variables or observed fields. inflate builds it through the data binding runtime, and the
 * runtime picks the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public abstract class LayoutSyvinexListFabSpaceBinding extends ViewDataBinding {

    public LayoutSyvinexListFabSpaceBinding(Object obj, View view) {
        // The 0 is the number of observed local fields, since this layout watches no observables.
        super(obj, view, 0);
    }

    public static LayoutSyvinexListFabSpaceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Reading the mapper makes sure its holder class is initialized before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.DefaultMapperHolder.mapper;
        // attachToRoot is false, so viewGroup only provides layout params and the caller must add
        // the returned root itself.
        return (LayoutSyvinexListFabSpaceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_syvinex_list_fab_space, viewGroup, false, null);
    }
}
