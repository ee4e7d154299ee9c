/*
 * Binds seven values to a route list row made of two text views and three included icon-and-text
 * rows for start, goal and description. Each setter stores its value in a field, sets one bit in
 * dirtyFlags, notifies the property and requests a rebind. executeBindings later takes and clears
 * the bits, pushes only the changed values to the views, then runs the three included bindings.
 * invalidateAll sets bit 0x80, which every update mask contains, so it refreshes every view and
 * also loads the three icons.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import viewtags.BindingTags;

public final class MyRouteListItemBindingImpl extends MyRouteListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six bound views in all: index 0 is the root LinearLayout, 1 and 2 are the text views,
        // and 3 to 5 are three copies of the same included item layout attached under index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"my_route_list_text_with_icon_item", "my_route_list_text_with_icon_item", "my_route_list_text_with_icon_item"}, new int[]{3, 4, 5}, new int[]{R.layout.my_route_list_text_with_icon_item, R.layout.my_route_list_text_with_icon_item, R.layout.my_route_list_text_with_icon_item});
    }

    /**
     * Bits 0x1 to 0x40 belong to one setter each and 0x80 means a full rebind; the initial
     * all-ones value is replaced by 0x80 in the constructor's invalidateAll, which gives the same
     * result because 0x80 is in every mask.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final MyRouteListTextWithIconItemBinding descriptionItem;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final MyRouteListTextWithIconItemBinding goalItem;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final MyRouteListTextWithIconItemBinding startItem;

    public MyRouteListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private MyRouteListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        startItem = (MyRouteListTextWithIconItemBinding) bindings[3];
        // Each included binding that is present in the mapped array is registered as a child of
        // this binding.
        if (startItem != null) setContainedBinding(startItem);
        goalItem = (MyRouteListTextWithIconItemBinding) bindings[4];
        if (goalItem != null) setContainedBinding(goalItem);
        descriptionItem = (MyRouteListTextWithIconItemBinding) bindings[5];
        if (descriptionItem != null) setContainedBinding(descriptionItem);
        firstText = (TextView) bindings[1];
        firstText.setTag(null);
        secondText = (TextView) bindings[2];
        secondText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(BindingTags.dataBinding, this);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    /**
     * No observable fields or LiveData are registered here, so there is no change to react to.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    /**
     * Forwards the owner to the three included bindings so they run on the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startItem.setLifecycleOwner(lifecycleOwner);
        goalItem.setLifecycleOwner(lifecycleOwner);
        descriptionItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the value in mLabel under bit 0x40; executeBindings shows mLabel as goalItem's text.
     */
    @Override
    public final void setTitle(@Nullable final String title) {
        mLabel = title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Stores the value in mVisible under bit 0x1, which decides whether descriptionItem's root is
     * shown.
     */
    @Override
    public final void setEnabled(@Nullable final Boolean enabled) {
        mVisible = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Stores the value in mCaption under bit 0x20, which becomes descriptionItem's text.
     */
    @Override
    public final void setDescription(@Nullable final String description) {
        mCaption = description;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * Stores the value in mDescription under bit 0x10, which becomes secondText's text.
     */
    @Override
    public final void setHint(@Nullable final String hint) {
        mDescription = hint;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    /**
     * Stores the value in mEnabled under bit 0x4, which decides whether secondText is shown.
     */
    @Override
    public final void setVisible(@Nullable final Boolean visible) {
        mEnabled = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * Stores the value in mHint under bit 0x8, which becomes startItem's text.
     */
    @Override
    public final void setLabel(@Nullable final String label) {
        mHint = label;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Stores the value in mTitle under bit 0x2, which becomes firstText's text.
     */
    @Override
    public final void setCaption(@Nullable final String caption) {
        mTitle = caption;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The bits are copied and cleared under the lock, so a setter called while binding marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean visibleValue = this.mVisible;
        final String titleValue = this.mTitle;
        final Boolean enabledValue = this.mEnabled;
        final String hintValue = this.mHint;
        final String descriptionValue = this.mDescription;
        final String labelValue = this.mLabel;
        final String captionValue = this.mCaption;
        // Each mask is one setter's bit plus 0x80; for example, after only setLabel the value is
        // 0x8, so only startItem's text is updated.
        final long visibleDirty = dirtyFlags & 0x81L;
        long titleDirty = dirtyFlags & 0x82L;
        final long enabledDirty = dirtyFlags & 0x84L;
        final long descriptionDirty = dirtyFlags & 0x90L;
        final long captionDirty = dirtyFlags & 0xA0L;
        final long labelDirty = dirtyFlags & 0xC0L;
        if ((dirtyFlags & 0x88L) != 0x0L) {
            this.startItem.setText(hintValue);
        }
        // The icons are fixed drawables, so they are loaded only on a full invalidate and never
        // because a setter ran.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.startItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.route_start));
            this.goalItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.route_goal));
            this.descriptionItem.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.vector_description));
        }
        if (labelDirty != 0L) {
            this.goalItem.setText(labelValue);
        }
        if (captionDirty != 0L) {
            this.descriptionItem.setText(captionValue);
        }
        if (visibleDirty != 0L) {
            ViewExtensionsKt.setVisibleIf(this.descriptionItem.getRoot(), visibleValue);
        }
        if (titleDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.firstText, titleValue);
        }
        if (descriptionDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.secondText, descriptionValue);
        }
        if (enabledDirty != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.secondText, enabledValue);
        }
        // The included bindings run on every pass, even with no bits set here, so their own
        // pending changes are applied together with this one.
        executeBindingsOn(this.startItem);
        executeBindingsOn(this.goalItem);
        executeBindingsOn(this.descriptionItem);
    }

    /**
     * Reports pending work if any bit is set here or if any of the three included bindings has its
     * own pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.startItem.hasPendingBindings()) {
            return true;
        }
        if (this.goalItem.hasPendingBindings()) {
            return true;
        }
        if (this.descriptionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter bits are dropped because 0x80 already covers them; the included bindings are
     * invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        this.startItem.invalidateAll();
        this.goalItem.invalidateAll();
        this.descriptionItem.invalidateAll();
        super.requestRebind();
    }

    /**
     * Maps a generic variable id to its typed setter and returns false for an id this layout does
     * not declare; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
