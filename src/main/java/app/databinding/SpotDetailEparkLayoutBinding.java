/*
 * Abstract binding for a reservation block that holds a click listener and EparkReserveData, which
 * subclasses store through their setters. It has no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.EparkReserveData;

public abstract class SpotDetailEparkLayoutBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public EparkReserveData data;

    public SpotDetailEparkLayoutBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener p0);

    public abstract void setData(@Nullable final EparkReserveData p0);
}
