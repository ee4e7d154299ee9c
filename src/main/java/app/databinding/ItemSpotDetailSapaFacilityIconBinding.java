/*
 * Declares the binding for the sapa facility icon item, whose only bound input is an integer
 * index; the implementation turns that index into the image shown. Instances come from inflate and
 * data goes in through setIndex. getIndex returns the last value set, or 0 before any call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailSapaFacilityIconBinding extends ViewDataBinding {
    public static final int sDummyDataBindingCompilerForceBuildError;
    public int mIndex;

    static {
        sDummyDataBindingCompilerForceBuildError = 0;
    }

    public ItemSpotDetailSapaFacilityIconBinding(Object _bindingComponent, View _root
    ) {
        // No observable fields are tracked, so the base class gets a count of 0.
        super(_bindingComponent, _root, 0);
    }
    public abstract void setIndex(int Index);

    /**
     * Inflates item_spot_detail_sapa_facility_icon and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailSapaFacilityIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sapa_facility_icon, root, attachToRoot);
    }

    public int getIndex() {
        return mIndex;
    }
}
