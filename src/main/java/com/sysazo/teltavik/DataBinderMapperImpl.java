/*
 * Data-binding mapper for this module with no layouts or tags of its own, so it only names the
 * other mappers to consult. collectDependencies returns the base-adapters mapper and the common,
 * data and map sysazo mappers. Its own getDataBinder always returns null and getLayoutId always
 * returns 0, because both static tables are empty.
 */
package com.sysazo.teltavik;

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
     * No entries, so every get(layoutId) falls back to 0.
     */
    public static final SparseIntArray layoutIds;
 
    static {
        layoutIds = new SparseIntArray(0);
    }
 
    public DataBinderMapperImpl() {
    }
 
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Built fresh per call, in a fixed order with base adapters first, and holding four new
        // mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.data.DataBinderMapperImpl());
        result.add(new com.sysazo.map.DataBinderMapperImpl());
        return result;
    }
 
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Since layoutIds is empty, localizedLayoutId is 0 for any id, e.g. 7, so no tag is read
        // and null is returned.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
 
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards views[0]: an empty array returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
 
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is never looked up. Any tag, known or not, maps to 0 here, since nameToId
        // starts and stays empty in this code.
        Integer tmpVal = tag == null ? null : NameIdMap.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
 
    public static final class NameIdMap {
        public static final HashMap<String, Integer> nameToId;
 
        static {
            nameToId = new HashMap<String, Integer>(0);
        }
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
