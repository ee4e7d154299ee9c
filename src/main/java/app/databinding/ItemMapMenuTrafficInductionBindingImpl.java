/*
 * Binds the text color of the traffic message and the tint of the traffic icon to one shared main
 * color, and clears the footer's click listener. Bits in mDirtyFlags drive the work: bit 1 is set
 * when the observed main-color ObservableInt changes, and bit 4 is set by invalidateAll.
 * executeBindings takes and clears those bits under the lock. It then re-reads the color chain
 * from the colors object found for the root view, re-registers the observable in slot 0, and
 * applies the color to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;

public final class ItemMapMenuTrafficInductionBindingImpl extends ItemMapMenuTrafficInductionBinding
{

    /**
     * Maps the message view's id to slot 3 of the array that mapBindings fills; no field holds
     * that slot.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits, guarded by this object's lock: 1 means the main color changed and 4
     * means a full rebind. Any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView trafficMessage;
    @NonNull
    public final ImageView trafficIcon;

    public ItemMapMenuTrafficInductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 to 2 are the layout's bound views and 3 comes from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ItemMapMenuTrafficInductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        // Starts with every bit set until invalidateAll below narrows it to the full-rebind bit 4.
        mDirtyFlags = -1L;
        footerLayout = (LinearLayout) bindings[0];
        footerLayout.setTag(null);
        trafficMessage = (TextView) bindings[1];
        trafficMessage.setTag(null);
        trafficIcon = (ImageView) bindings[2];
        trafficIcon.setTag(null);
        // Tagging the root with this instance under the dataBinding id lets a binding lookup on
        // that view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first executeBindings, which applies the color to both views.
        invalidateAll();
    }

    // localFieldId 0: main color of the dress-up colors
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId)
        {
            case 0 :
                // ObservableInt.set reports through notifyChange with field id 0, the only id that
                // marks the color dirty here.
                if (fieldId == 0)
                {
                    // The lock pairs with the take-and-clear in executeBindings, so a change that
                    // arrives during a bind pass is kept for the next pass.
                    synchronized (this)
                    {
                            mDirtyFlags |= 1L;
                    }
                    // Returning true tells the base class to request a rebind.
                    result = true;
                }
                return result;
        }
        // Any other local field id is ignored, since the base class reserved only one.
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the bits in one locked step, so later changes set fresh bits and
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt divider1GetSyviNexColorsColorsCommonMainColor = null;
        SyviNexResource.Colors divider1GetSyviNexColorsColors = null;
        SyviNexResource.Colors.Common divider1GetSyviNexColorsColorsCommon = null;
        int divider1GetSyviNexColorsColorsCommonMainColorGet = 0;

        if ((dirtyFlags & 0x7L) != 0)
        {


            // Bit 1 or bit 4 (mask 0x5) means the color chain must be read again from the root
            // view's colors object.
            if ((dirtyFlags & 0x5L) != 0) {
                divider1GetSyviNexColorsColors = SyviNexHelper.getSyviNexColors(getRoot());
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // A null link leaves every later link null, so a missing colors object ends with
                // color 0 and no observable registered in slot 0.
                if(divider1GetSyviNexColorsColors != null) {
                    divider1GetSyviNexColorsColorsCommon = divider1GetSyviNexColorsColors.getCommon();
                }

                if(divider1GetSyviNexColorsColorsCommon != null) {
                    divider1GetSyviNexColorsColorsCommonMainColor = divider1GetSyviNexColorsColorsCommon.getMainColor();
                }
                // Points slot 0 at the current ObservableInt so that its next set reaches
                // onFieldChange. This runs on every color pass because the chain may now return a
                // different instance.
                updateRegistration(0, divider1GetSyviNexColorsColorsCommonMainColor);


                if (divider1GetSyviNexColorsColorsCommonMainColor != null) {
                    // Example: a main color of 0xFF3366CC read here reaches both views below. If
                    // any link was null the value stays 0, which is fully transparent as an ARGB
                    // int.
                    divider1GetSyviNexColorsColorsCommonMainColorGet = divider1GetSyviNexColorsColorsCommonMainColor.get();
                }
            }
        }
        // Mask 0x6 is met by the full-rebind bit 4, so the footer's listener is cleared once after
        // each invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            this.footerLayout.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text color and the icon tint use the same value, so the two views stay in step.
            this.trafficMessage.setTextColor(divider1GetSyviNexColorsColorsCommonMainColorGet);
            ImageViewBindings.setImageTint(this.trafficIcon, divider1GetSyviNexColorsColorsCommonMainColorGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, because it contains no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, leaving only bit 4. That bit meets masks
            // 0x5 and 0x6, so every step of executeBindings runs again.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.navi_footer_traffic_induction_message, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
