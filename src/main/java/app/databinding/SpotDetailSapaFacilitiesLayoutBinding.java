/*
 * Declares the data-binding contract for the rest-area facilities layout: one SpotDetail variable
 * with its abstract setter, and no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.SpotDetail;

public abstract class SpotDetailSapaFacilitiesLayoutBinding extends ViewDataBinding {

    public SpotDetail spotDetail;

    public SpotDetailSapaFacilitiesLayoutBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setSpotDetail(SpotDetail spotDetail);
}
