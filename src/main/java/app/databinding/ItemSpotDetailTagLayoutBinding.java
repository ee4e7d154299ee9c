/*
 * Declares the binding for a tag item. It holds five nullable values (three Integers, a Float and
 * a String label) in public fields. A subclass implements the abstract setters to store each value
 * and schedule a rebind, and plain getters read the fields back. No view fields are declared, so
 * views are reached through the ViewDataBinding root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailTagLayoutBinding extends ViewDataBinding {

    public ItemSpotDetailTagLayoutBinding(Object _bindingComponent, View _root) {
        // Passes 0 local observable fields to the base, so no observable object is tracked and
        // there is no field change to report.
        super(_bindingComponent, _root, 0);
    }
    public Integer mSecondValue;
    public Integer mFirstValue;
    public Float mFloatValue;
    public Integer mThirdValue;
    public String mLabel;

    public static final int layoutId = 0;


    public abstract void setFirstValue(Integer FirstValue) ;

    public abstract void setSecondValue(Integer SecondValue) ;

    public abstract void setLabel(String Label) ;

    public abstract void setThirdValue(Integer ThirdValue) ;

    public abstract void setFloatValue(Float FloatValue) ;

    /**
     * Inflates item_spot_detail_tag_layout and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailTagLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_tag_layout, root, attachToRoot);
    }

    public Integer getFirstValue() {
        return mFirstValue;
    }

    public Float getFloatValue() {
        return mFloatValue;
    }

    public String getLabel() {
        return mLabel;
    }

    public Integer getSecondValue() {
        return mSecondValue;
    }

    public Integer getThirdValue() {
        return mThirdValue;
    }
}
