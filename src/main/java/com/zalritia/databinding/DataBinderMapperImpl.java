/*
 * Data binding mapper whose tag and layout-name tables start empty: both getDataBinder overloads
 * return null, getLayoutId returns 0, and collectDependencies points lookups at the androidx base
 * adapters mapper.
 */
package com.zalritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids whose root view needs a tag; both getDataBinder overloads check it before
     * returning.
     */
    public static final SparseIntArray tagViewIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, so an unknown layout skips the tag check;
        // the result is null either way.
        if (tagViewIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array returns null before view[0] is read.
        if (view.length == 0) {
            return null;
        }
        if (tagViewIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String id) {
        // Null and unknown names both map to 0, with null checked before the table is read.
        if (id == null) {
            return 0;
        }
        Integer idKey = LayoutIds.idsByName.get(id);
        return idKey != null ? idKey : 0;
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    /**
     * Names of the bindable property ids. This module declares none of its own, so only _all
     * (id 0) has a name; any other id gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
