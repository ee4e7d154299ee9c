/*
 * Binds a route delete row that embeds three copies of the text-with-icon item, used for start,
 * goal and description. Each setter stores one value, sets its bit in dirtyFlags and asks for a
 * rebind. executeBindings clears the bits, forwards hint, title and subtitle to the child
 * bindings, note and summary to two text views, the visible and enabled flags to visibility, and
 * checked to the check box, then runs the children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the three children.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import text.CheckBoxBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;

public final class MyRouteDeleteListItemBindingImpl extends MyRouteDeleteListItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    static {
        // Eight binding slots; the layout at slot 1 includes the same item layout three times, and
        // those three bindings fill slots 5, 6 and 7.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
        INCLUDED_LAYOUTS.setIncludes(1,
                new String[] {"my_route_list_text_with_icon_item", "my_route_list_text_with_icon_item", "my_route_list_text_with_icon_item"},
                new int[] {5,6,7},
                new int[] {R.layout.my_route_list_text_with_icon_item, R.layout.my_route_list_text_with_icon_item, R.layout.my_route_list_text_with_icon_item});
    }

    /**
     * Bits: 0x1 visible, 0x2 hint, 0x4 summary, 0x8 subtitle, 0x10 title, 0x20 enabled, 0x40 note,
     * 0x80 checked, 0x100 invalidate all; the all-ones start is replaced by the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final MyRouteListTextWithIconItemBinding startItem;
    public final MyRouteListTextWithIconItemBinding goalItem;
    public final MyRouteListTextWithIconItemBinding descriptionItem;

    public final TextView descriptionText;
    public final TextView nameText;

    public MyRouteDeleteListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDED_LAYOUTS, null));
    }

    // Views are mapped once, before the superclass is constructed
    private MyRouteDeleteListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the check box; 0 is the root ConstraintLayout and 1 the LinearLayout holding
        // the includes.
        super(bindingComponent, view, (CheckBox) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        startItem = (MyRouteListTextWithIconItemBinding) bindings[5];
        MyRouteListTextWithIconItemBinding syviNexThumbnailBinding32 = startItem;
        // setContainedBinding links each child to this binding, so a child's rebind request goes
        // through this one.
        if (syviNexThumbnailBinding32 != null) setContainedBinding(syviNexThumbnailBinding32);
        goalItem = (MyRouteListTextWithIconItemBinding) bindings[6];
        MyRouteListTextWithIconItemBinding syviNexThumbnailBinding31 = goalItem;
        if (syviNexThumbnailBinding31 != null) setContainedBinding(syviNexThumbnailBinding31);
        descriptionItem = (MyRouteListTextWithIconItemBinding) bindings[7];
        MyRouteListTextWithIconItemBinding syviNexThumbnailBinding3 = descriptionItem;
        if (syviNexThumbnailBinding3 != null) setContainedBinding(syviNexThumbnailBinding3);
        descriptionText = (TextView) bindings[2];
        descriptionText.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        checkBox.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so they follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        startItem.setLifecycleOwner(lifecycleOwner);
        goalItem.setLifecycleOwner(lifecycleOwner);
        descriptionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTitle(String Title) {
        // Shown as the goal item's text.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean Checked) {
        // Applied to the check box; null unboxes to unchecked.
        this.mChecked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        // Drives the visibility of the description item's root view.
        this.mEnabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        // Shown as the description item's text.
        this.mSubtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    @Override
    public final void setSummary(String Summary) {
        // Shown in nameText.
        this.mSummary = Summary;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean Visible) {
        // Drives the visibility of nameText.
        this.mVisible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        requestRebind();
    }

    @Override
    public final void setHint(String Hint) {
        // Shown as the start item's text.
        this.mHint = Hint;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        requestRebind();
    }

    @Override
    public final void setNote(String Note) {
        // Shown in descriptionText.
        this.mNote = Note;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so setters that run during this pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = this.mVisible;
        String hint = this.mHint;
        String summary = this.mSummary;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        Boolean enabled = this.mEnabled;
        String note = this.mNote;
        Boolean checked = this.mChecked;
        // Each mask is one property bit plus 0x100, so invalidateAll alone reapplies every value.
        // Example: after only setNote the flags are 0x40, so noDirtyFlags is 0x40, every other
        // mask is 0, and only descriptionText changes.
        long visDirtyFlags = dirtyFlags & 0x101L;
        long hiDirtyFlags = dirtyFlags & 0x102L;
        long sumDirtyFlags = dirtyFlags & 0x104L;
        long subDirtyFlags = dirtyFlags & 0x108L;
        long titDirtyFlags = dirtyFlags & 0x110L;
        long enDirtyFlags = dirtyFlags & 0x120L;
        long noDirtyFlags = dirtyFlags & 0x140L;
        long cheDirtyFlags = dirtyFlags & 0x180L;
        boolean checkedBoolean = false;
        if (cheDirtyFlags != 0) {
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if (hiDirtyFlags != 0) {
            startItem.setText(hint);
        }
        // The three icons are fixed drawables, so they are set only on invalidate-all and not on
        // property changes.
        if ((dirtyFlags & 0x100L) != 0) {

            startItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.route_start));
            goalItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.route_goal));
            descriptionItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_description));
        }
        if (titDirtyFlags != 0) {
            goalItem.setText(title);
        }
        if (subDirtyFlags != 0) {
            descriptionItem.setText(subtitle);
        }
        if (enDirtyFlags != 0) {
            app.adapters.ViewExtensionsKt.setVisibleIf(descriptionItem.getRoot(), enabled);
        }
        if (noDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, note);
        }
        if (sumDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, summary);
        }
        if (visDirtyFlags != 0) {
            ViewExtensionsKt.setVisibleIf(this.nameText, visible);
        }
        if (cheDirtyFlags != 0) {
            CheckBoxBindingAdapter.setChecked(checkBox, checkedBoolean);
        }
        // Runs each child's pending bindings after the values above were handed to them, so the
        // children show them in this same pass.
        executeBindingsOn(startItem);
        executeBindingsOn(goalItem);
        executeBindingsOn(descriptionItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any child has work; a child's own changes count even when
            // no bit is set here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (startItem.hasPendingBindings()) {
            return true;
        }
        if (goalItem.hasPendingBindings()) {
            return true;
        }
        if (descriptionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x100 is set here, and each child is invalidated as well, so all their views
            // are rebound in the next pass.
            dirtyFlags = 0x100L;
        }
        startItem.invalidateAll();
        goalItem.invalidateAll();
        descriptionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, since the base was built with zero.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.summary == variableId) {
            setSummary((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.note == variableId) {
            setNote((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
