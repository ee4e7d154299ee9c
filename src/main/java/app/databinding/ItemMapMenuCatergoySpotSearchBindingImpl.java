/*
 * Fills the five included circle-icon buttons with fixed category icons and labels. The
 * constructor maps the root LinearLayout and five included bindings and attaches each as
 * contained, and invalidateAll then sets bit 0x20. The next executeBindings sees that bit, sets
 * the icon and label on every button, and then runs each button's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to every included binding, since each
 * keeps state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

public final class ItemMapMenuCatergoySpotSearchBindingImpl extends ItemMapMenuCatergoySpotSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        // Five copies of widget_circle_icon_text_button are included at indexes 1 to 5, all
        // children of the root at index 0.
        sIncludes.setIncludes(0, new String[] {"widget_circle_icon_text_button", "widget_circle_icon_text_button", "widget_circle_icon_text_button", "widget_circle_icon_text_button", "widget_circle_icon_text_button"}, new int[] {1, 2, 3, 4, 5}, new int[] {com.sysazo.local.navitimedrive.R.layout.widget_circle_icon_text_button, com.sysazo.local.navitimedrive.R.layout.widget_circle_icon_text_button, com.sysazo.local.navitimedrive.R.layout.widget_circle_icon_text_button, com.sysazo.local.navitimedrive.R.layout.widget_circle_icon_text_button, com.sysazo.local.navitimedrive.R.layout.widget_circle_icon_text_button});
    }

    public ItemMapMenuCatergoySpotSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ItemMapMenuCatergoySpotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields do not follow index order: item1 is index 3, item2 is 2, item3 is 5, item4 is
        // 1 and item5 is 4. executeBindings assigns categories by field, not by index.
        super(bindingComponent, root
            , (WidgetCircleIconTextButtonBinding) bindings[3]
            , (WidgetCircleIconTextButtonBinding) bindings[2]
            , (WidgetCircleIconTextButtonBinding) bindings[5]
            , (WidgetCircleIconTextButtonBinding) bindings[1]
            , (WidgetCircleIconTextButtonBinding) bindings[4]
            );
        // Each included binding that mapBindings found is attached to this one as contained.
        if (this.item1 != null) {
            setContainedBinding(this.item1);
        }
        if (this.item2 != null) {
            setContainedBinding(this.item2);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.item3 != null) {
            setContainedBinding(this.item3);
        }
        if (this.item4 != null) {
            setContainedBinding(this.item4);
        }
        if (this.item5 != null) {
            setContainedBinding(this.item5);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit executeBindings tests, so setting it is what makes the
                // icons and labels get written.
                mDirtyFlags = 0x20L;
        }
        // Each included button is invalidated too, so it rebinds from its own variables on the
        // next pass.
        item4.invalidateAll();
        item2.invalidateAll();
        item1.invalidateAll();
        item5.invalidateAll();
        item3.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first included binding with pending work, so a parent with clear flags
        // can still report true.
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        this.item4.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item5.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each included button binding marks its own dirty flag when it changes as a whole
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // Bits 0x1 to 0x10 only schedule a pass; that pass skips the icon and
                        // label setters and just runs the included bindings.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor, flags is 0x20, so all ten setters run once; a pass
        // started only by bit 0x4 sets nothing here.
        if ((dirtyFlags & 0x20L) != 0) {
            // AppCompatResources loads the drawables, vector ones such as vector_more included,
            // across platform versions.
            this.item1.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_category_convenience_store));
            this.item1.setLabel(this.getRoot().getResources().getString(R.string.map_menu_search_around_spot_convenience_store));
            this.item2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_category_gas));
            this.item2.setLabel(this.getRoot().getResources().getString(R.string.map_menu_search_around_spot_gas));
            this.item3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.vector_more));
            this.item3.setLabel(this.getRoot().getResources().getString(R.string.map_menu_search_around_spot_other));
            this.item4.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_category_parking));
            this.item4.setLabel(this.getRoot().getResources().getString(R.string.map_menu_search_around_spot_parking));
            this.item5.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_category_toilet));
            this.item5.setLabel(this.getRoot().getResources().getString(R.string.map_menu_search_around_spot_toilet));
        }
        // batch finished
            executeBindingsOn(item4);
            // With item4 above, every included binding runs on each pass after its icon and label
            // were set, so new values show at once.
            executeBindingsOn(item2);
            executeBindingsOn(item1);
            executeBindingsOn(item5);
            executeBindingsOn(item3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-4 (0x1L-0x10L): included button bindings
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
