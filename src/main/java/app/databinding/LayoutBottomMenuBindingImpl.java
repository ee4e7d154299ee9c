/*
 * Binds a five-tab bottom menu to a StartUpViewModel and to dress-up colors and drawables looked
 * up from the root view. Sixteen observables, registered by executeBindings in slots 0 to 15, map
 * one to one onto dirty bits 0x1 to 0x8000; setInfo adds 0x10000 and invalidateAll sets 0x20000.
 * executeBindings copies and clears the bits, reads the view model's tab values, derives per-tab
 * selected and enabled flags, and adds choice bits to its local copy so that only the drawable or
 * color each tab needs is fetched before icons, colors, typefaces and listeners are applied.
 * Clicks return to onClick with ids 1 to 5 and become onTabSelected calls.
 */
package app.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.callbacks2.StartUpViewModel;
import app.databinding.ClickBinding;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

/**
 * Implements ClickHandler so that the five ClickListener objects built in the constructor route
 * clicks back to onClick by id.
 */
public final class LayoutBottomMenuBindingImpl extends LayoutBottomMenuBinding implements ClickListener.ClickHandler {

    // views
    @NonNull
    public final MainMenuButton routeSearchButton;
    @NonNull
    public final ImageView routeIcon;
    @NonNull
    public final TextView routeSearchLabel;

    @NonNull
    public final MainMenuButton showMapButton;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final TextView showMapLabel;

    @NonNull
    public final MainMenuButton trafficMapButton;
    @NonNull
    public final ImageView trafficMapIcon;
    @NonNull
    public final TextView trafficMapLabel;

    @NonNull
    public final MainMenuButton otherTopButton;
    @NonNull
    public final TextView otherLabel;

    @NonNull
    public final MainMenuButton travelWebButton;
    @NonNull
    public final ImageView tripIcon;
    @NonNull
    public final TextView tripLabel;

    @NonNull
    public final TextView notificationLabel;

    /**
     * Slot 0 of the mapped array; its background is the dress-up tab menu background drawable.
     */
    @NonNull
    public final LinearLayout rootLayout;

    // callbacks
    @NonNull
    public final ClickListener showMapClickListener;

    @NonNull
    public final ClickListener routeSearchClickListener;

    @NonNull
    public final ClickListener trafficMapClickListener;

    @NonNull
    public final ClickListener travelWebClickListener;

    @NonNull
    public final ClickListener otherTopClickListener;

    // values
    public long dirtyFlags = -1L;

    /**
     * Allocates seventeen slots, 0 to 16, and the private constructor casts every one of them to a
     * field, including slot 14 for the superclass.
     */
    public LayoutBottomMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null));
    }

    /**
     * Receives the array from the public constructor so that slot 14 can be passed to super before
     * any field here is assigned.
     */
    private LayoutBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 14 goes to the superclass, which holds it as icon.
        super(bindingComponent, root, (ImageView) bindings[14]);
        icon.setTag(null);
        // Each setTag(null) clears the view's plain tag after mapping; the binding itself is
        // stored on the root under a separate key below.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        showMapButton = (MainMenuButton) bindings[1];
        showMapButton.setTag(null);
        travelWebButton = (MainMenuButton) bindings[10];
        travelWebButton.setTag(null);
        tripIcon = (ImageView) bindings[11];
        tripIcon.setTag(null);
        tripLabel = (TextView) bindings[12];
        tripLabel.setTag(null);
        otherTopButton = (MainMenuButton) bindings[13];
        otherTopButton.setTag(null);
        otherLabel = (TextView) bindings[15];
        otherLabel.setTag(null);
        notificationLabel = (TextView) bindings[16];
        notificationLabel.setTag(null);
        mapIcon = (ImageView) bindings[2];
        mapIcon.setTag(null);
        showMapLabel = (TextView) bindings[3];
        showMapLabel.setTag(null);
        routeSearchButton = (MainMenuButton) bindings[4];
        routeSearchButton.setTag(null);
        routeIcon = (ImageView) bindings[5];
        routeIcon.setTag(null);
        routeSearchLabel = (TextView) bindings[6];
        routeSearchLabel.setTag(null);
        trafficMapButton = (MainMenuButton) bindings[7];
        trafficMapButton.setTag(null);
        trafficMapIcon = (ImageView) bindings[8];
        trafficMapIcon.setTag(null);
        trafficMapLabel = (TextView) bindings[9];
        trafficMapLabel.setTag(null);
        // Lets code that holds the root view find this binding under the BindingTags key.
        root.setTag(BindingTags.dataBinding, this);
        // These ids must match the cases in onClick: 1 map, 2 route search, 3 traffic map, 4
        // travel web, 5 other.
        routeSearchClickListener = new ClickListener(this, 2);
        trafficMapClickListener = new ClickListener(this, 3);
        travelWebClickListener = new ClickListener(this, 4);
        otherTopClickListener = new ClickListener(this, 5);
        showMapClickListener = new ClickListener(this, 1);
        // Replaces the starting -1 with 0x20000, so the first executeBindings runs every branch
        // that tests that bit.
        invalidateAll();
    }

    /**
     * localFieldId is the slot a value was registered under in executeBindings: 0 trip selected
     * drawable, 1 getPreviousTab, 2 traffic selected drawable, 3 menu background, 4
     * getTabChangeCount, 5 map drawable, 6 route selected drawable, 7 other selected drawable, 8
     * trip drawable, 9 other drawable, 10 selected text color, 11 text color, 12 map selected
     * drawable, 13 route drawable, 14 traffic drawable, 15 getHasUnreadNotice. Slot n sets bit 1
     * << n.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 sets the slot's bit and returns true; any other field id breaks
                // out of the switch and returns false, as does an unknown slot.
                final ObservableField<Drawable> field0 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                final ObservableInt field1 = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                final ObservableField<Drawable> field2 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                final ObservableField<Drawable> field3 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            case 4:
                final ObservableInt field4 = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                final ObservableField<Drawable> field5 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6:
                final ObservableField<Drawable> field6 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            case 7:
                final ObservableField<Drawable> field7 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            case 8:
                final ObservableField<Drawable> field8 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            case 9:
                final ObservableField<Drawable> field9 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
            case 10:
                final ObservableInt field10 = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            case 11:
                final ObservableInt field11 = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            case 12:
                final ObservableField<Drawable> field12 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            case 13:
                final ObservableField<Drawable> field13 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                break;
            case 14:
                final ObservableField<Drawable> field14 = (ObservableField<Drawable>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                break;
            case 15:
                final ObservableBoolean field15 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Bit 0x10000 reruns every view-model branch, whose masks all include 0x30000, but not the
     * menu background, whose mask 0x20008 leaves it out.
     */
    @Override
    public final void setInfo(@Nullable StartUpViewModel Info) {
        this.mInfo = Info;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Each id forwards one fragment id to onTabSelected; with no view model the click is dropped,
     * and an id outside 1 to 5 is ignored.
     */
    @Override
    public final void onClick(final int id, final View caller) {
        switch (id) {
            case 1: {
                final StartUpViewModel instance = mInfo;
                if (instance != null) {
                    // The fragment id passed here is the same one executeBindings compares against
                    // getTabChangeCount's value to mark the map tab selected.
                    instance.onTabSelected(R.id.fragment_show_map);
                }
                break;
            }
            case 2: {
                final StartUpViewModel instance1 = mInfo;
                if (instance1 != null) {
                    instance1.onTabSelected(R.id.fragment_route_search_top);
                }
                break;
            }
            case 3: {
                final StartUpViewModel instance2 = mInfo;
                if (instance2 != null) {
                    instance2.onTabSelected(R.id.fragment_traffic_map);
                }
                break;
            }
            case 4: {
                final StartUpViewModel instance3 = mInfo;
                if (instance3 != null) {
                    instance3.onTabSelected(R.id.fragment_travel_web_view);
                }
                break;
            }
            case 5: {
                final StartUpViewModel instance4 = mInfo;
                if (instance4 != null) {
                    instance4.onTabSelected(R.id.fragment_other_top);
                }
                break;
            }
        }
    }

    /**
     * Runs in three stages: read observables and derive flags, fetch only the dress-up values the
     * flags call for, then push values to views. The local dirtyFlags gains extra choice bits
     * during the first stage, and they last only for this pass because the field has already been
     * cleared.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by onFieldChange during this pass
        // stays on the field and brings another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // view models
        final StartUpViewModel instance = this.mInfo;
        // drawables
        Drawable routeSelectedButtonDrawable = null;
        // Each drawable stays null unless its own choice bit is set in this pass, and null reaches
        // setImageDrawable unchanged.
        Drawable mapSelectedButtonDrawable = null;
        Drawable trafficSelectedButtonDrawable = null;
        Drawable otherSelectedButtonDrawable = null;
        Drawable tripSelectedButtonDrawable = null;
        Drawable routeButtonDrawable = null;
        Drawable mapButtonDrawable = null;
        Drawable trafficButtonDrawable = null;
        Drawable otherButtonDrawable = null;
        Drawable tripButtonDrawable = null;
        android.graphics.drawable.Drawable mainMenuBGDrawable = null;
        // dress up resources
        SyviNexResource.Colors syvinexColors = null;
        SyviNexResource.Colors.Common common = null;
        // colors
        int routeTextColor = 0;
        int mapTextColor = 0;
        int trafficTextColor = 0;
        int otherTextColor = 0;
        int tripTextColor = 0;
        int selectedTextColor = 0;
        int textColor = 0;
        // observable fields
        boolean routeSelected = false;
        boolean mapSelected = false;
        boolean trafficSelected = false;
        boolean otherSelected = false;
        boolean tripSelected = false;
        boolean tripTabEnabled = false;
        boolean otherTabEnabled = false;
        boolean routeSearchTabEnabled = false;
        boolean trafficMapTabEnabled = false;
        Typeface routeSearchTypeface = null;
        Typeface showMapTypeface = null;
        Typeface trafficMapTypeface = null;
        Typeface otherTypeface = null;
        Typeface travelWebTypeface = null;
        boolean hasUnreadNotice = false;
        // dress up colors
        if ((dirtyFlags & 0x20008L) != 0) {
            // gets dress up colors
            syvinexColors = SyviNexHelper.getSyviNexColors(getRoot());
            // A missing color set leaves common null, so the background stays null and
            // setBackground(null) runs below.
            if (syvinexColors != null) {
                common = syvinexColors.getCommon();
            }
            // drawable tab menu bottom bg color
            final ObservableField<Drawable> observableField = (common != null)
                    ? common.getTabMenuBottomBgColor()
                    : null;
            // Slot 3 makes later changes to this field set bit 0x8 through onFieldChange.
            updateRegistration(3, observableField);
            if (observableField != null) {
                mainMenuBGDrawable = observableField.get();
            }
        }
        // view model fields
        if ((dirtyFlags & 0x3fff7L) != 0) {
            // view model field
            if ((dirtyFlags & 0x30002L) != 0) {
                // Mask 0x30002 is slot 1, setInfo and a full rebind; with no view model
                // currentTabId stays 0, which matches no fragment id, so all four checked tabs are
                // enabled.
                final ObservableInt observableInt = (instance != null)
                        ? instance.getPreviousTab()
                        : null;
                updateRegistration(1, observableInt);
                // a tab is clickable unless it is the current one
                int currentTabId = 0;
                if (observableInt != null) {
                    currentTabId = observableInt.get();
                }
                // Only these four tabs are checked against getPreviousTab's value; the map tab has
                // no enabled flag and keeps its plain listener.
                otherTabEnabled = !(currentTabId == R.id.fragment_other_top);
                routeSearchTabEnabled = !(currentTabId == R.id.fragment_route_search_top);
                trafficMapTabEnabled = !(currentTabId == R.id.fragment_traffic_map);
                tripTabEnabled = !(currentTabId == R.id.fragment_travel_web_view);
            }
            // view model field
            if ((dirtyFlags & 0x37ff5L) != 0) {
                // Mask 0x37ff5 holds every slot whose use depends on which tab is selected (0, 2
                // and 4 to 14) plus 0x10000 and 0x20000, so the selected id is read again whenever
                // any of them changes.
                final ObservableInt observableInt = (instance != null)
                        ? instance.getTabChangeCount()
                        : null;
                updateRegistration(4, observableInt);
                // selected tab menu check
                int selectedTabId = 0;
                // With no view model selectedTabId stays 0, so every tab counts as not selected
                // and all labels use the plain color and default face.
                if (observableInt != null) {
                    selectedTabId = observableInt.get();
                }
                // tab menu selected flags
                if ((dirtyFlags & 0x31c30L) != 0) {
                    mapSelected = (selectedTabId == R.id.fragment_show_map);
                    if ((dirtyFlags & 0x30010L) != 0) {
                        if (mapSelected) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Mask 0x31030 is slots 4, 5 and 12 plus 0x30000. Adds 0x80000000 so the map
                    // selected drawable is fetched, or 0x40000000 so the plain one is. Example: a
                    // tab change to traffic gives local bits 0x10, mapSelected is false,
                    // 0x40000000 is added, and only getTabMenuButtonMap is read.
                    if ((dirtyFlags & 0x31030L) != 0) {
                        if (mapSelected) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    // For label colors every tab adds one bit of a pair: map 0x100000000 or
                    // 0x200000000, other 0x400000000 or 0x800000000, traffic 0x10000000 or
                    // 0x20000000, route 0x4000000 or 0x8000000, trip 0x1000000000 or 0x2000000000.
                    // The selected bits form mask 0x2a28000000 and the others 0x1514000000, so
                    // each text color is read only when some tab needs it.
                    if ((dirtyFlags & 0x30c10L) != 0) {
                        if (mapSelected) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    // map typeface style
                    if ((dirtyFlags & 0x30010L) != 0) {
                        // Bold for the selected tab's label, the default face for the rest.
                        showMapTypeface = mapSelected
                                ? Typeface.DEFAULT_BOLD
                                : Typeface.DEFAULT;
                    }
                }
                // Mask 0x30e90 is slots 4, 7, 9, 10 and 11 plus 0x30000.
                if ((dirtyFlags & 0x30e90L) != 0) {
                    otherSelected = (selectedTabId == R.id.fragment_other_top);
                    // 0x80000 fetches the other selected drawable from slot 7, 0x40000 the plain
                    // one from slot 9.
                    if ((dirtyFlags & 0x30290L) != 0) {
                        if (otherSelected) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x30c10L) != 0) {
                        if (otherSelected) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30010L) != 0) {
                        if (otherSelected) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // other typeface style
                    if ((dirtyFlags & 0x30010L) != 0) {
                        otherTypeface = otherSelected
                                ? Typeface.DEFAULT_BOLD
                                : Typeface.DEFAULT;
                    }
                }
                // Mask 0x34c14 is slots 2, 4, 10, 11 and 14 plus 0x30000.
                if ((dirtyFlags & 0x34c14L) != 0) {
                    trafficSelected = (selectedTabId == R.id.fragment_traffic_map);
                    if ((dirtyFlags & 0x30c10L) != 0) {
                        if (trafficSelected) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    // 0x20000000000 fetches the traffic selected drawable from slot 2,
                    // 0x10000000000 the plain one from slot 14.
                    if ((dirtyFlags & 0x34014L) != 0) {
                        if (trafficSelected) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30010L) != 0) {
                        if (trafficSelected) {
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                    // traffic map typeface style
                    if ((dirtyFlags & 0x30010L) != 0) {
                        trafficMapTypeface = trafficSelected
                                ? Typeface.DEFAULT_BOLD
                                : Typeface.DEFAULT;
                    }
                }
                // Mask 0x32c50 is slots 4, 6, 10, 11 and 13 plus 0x30000.
                if ((dirtyFlags & 0x32c50L) != 0) {
                    routeSelected = (selectedTabId == R.id.fragment_route_search_top);
                    if ((dirtyFlags & 0x30010L) != 0) {
                        if (routeSelected) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x30c10L) != 0) {
                        if (routeSelected) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    // 0x80000000000 fetches the route selected drawable from slot 6, 0x40000000000
                    // the plain one from slot 13.
                    if ((dirtyFlags & 0x32050L) != 0) {
                        if (routeSelected) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // route search typeface style
                    if ((dirtyFlags & 0x30010L) != 0) {
                        routeSearchTypeface = routeSelected
                                ? Typeface.DEFAULT_BOLD
                                : Typeface.DEFAULT;
                    }
                }
                // Mask 0x30d11 is slots 0, 4, 8, 10 and 11 plus 0x30000.
                if ((dirtyFlags & 0x30d11L) != 0) {
                    tripSelected = (selectedTabId == R.id.fragment_travel_web_view);
                    // 0x200000 fetches the trip selected drawable from slot 0, 0x100000 the plain
                    // one from slot 8.
                    if ((dirtyFlags & 0x30111L) != 0) {
                        if (tripSelected) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x30c10L) != 0) {
                        if (tripSelected) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30010L) != 0) {
                        if (tripSelected) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // trip typeface style
                    if ((dirtyFlags & 0x30010L) != 0) {
                        travelWebTypeface = tripSelected
                                ? Typeface.DEFAULT_BOLD
                                : Typeface.DEFAULT;
                    }
                }
            }
            // view model field
            if ((dirtyFlags & 0x38000L) != 0) {
                // Mask 0x38000 is slot 15, setInfo and a full rebind; a null view model or field
                // leaves hasUnreadNotice false.
                final ObservableBoolean observableBoolean = (instance != null)
                        ? instance.getHasUnreadNotice()
                        : null;
                updateRegistration(15, observableBoolean);
                // unread notice state
                if (observableBoolean != null) {
                    hasUnreadNotice = observableBoolean.get();
                }
            }
        }
        // dress up colors
        if ((dirtyFlags & 0xf3ffc3c0000L) != 0) {
            // Mask 0xf3ffc3c0000 is the union of every choice bit tested below, so the color set
            // is looked up here only when some tab needs a drawable or a text color, apart from
            // the background lookup above.
            syvinexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syvinexColors != null) {
                common = syvinexColors.getCommon();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonTripSelected()
                        : null;
                // Only one drawable of each pair is fetched in a pass, so the other variable of
                // the pair stays null; the selections further down pick whichever one was fetched.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    tripSelectedButtonDrawable = observableField.get();
                }
            }
            // Reached only when the traffic tab is selected.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonTrafficSelected()
                        : null;
                updateRegistration(2, observableField);
                if (observableField != null) {
                    trafficSelectedButtonDrawable = observableField.get();
                }
            }
            // Reached only when the map tab is not selected.
            if ((dirtyFlags & 0x40000000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonMap()
                        : null;
                updateRegistration(5, observableField);
                if (observableField != null) {
                    mapButtonDrawable = observableField.get();
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonRouteSelected()
                        : null;
                updateRegistration(6, observableField);
                if (observableField != null) {
                    routeSelectedButtonDrawable = observableField.get();
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonOtherSelected()
                        : null;
                updateRegistration(7, observableField);
                if (observableField != null) {
                    otherSelectedButtonDrawable = observableField.get();
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonTrip()
                        : null;
                updateRegistration(8, observableField);
                if (observableField != null) {
                    tripButtonDrawable = observableField.get();
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonOther()
                        : null;
                updateRegistration(9, observableField);
                if (observableField != null) {
                    otherButtonDrawable = observableField.get();
                }
            }
            // Read when any tab's selected color bit is set; a missing common entry leaves the
            // color 0.
            if ((dirtyFlags & 0x2a28000000L) != 0) {
                final ObservableInt observableInt = (common != null)
                        ? common.getTabMenuTextColorSelected()
                        : null;
                updateRegistration(10, observableInt);
                // text color selected
                if (observableInt != null) {
                    selectedTextColor = observableInt.get();
                }
            }
            // The unselected counterpart, read when any tab's plain color bit is set.
            if ((dirtyFlags & 0x1514000000L) != 0) {
                final ObservableInt observableInt = (common != null)
                        ? common.getTabMenuTextColor()
                        : null;
                updateRegistration(11, observableInt);
                // text color
                if (observableInt != null) {
                    textColor = observableInt.get();
                }
            }
            // Reached only when the map tab is selected.
            if ((dirtyFlags & 0x80000000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonMapSelected()
                        : null;
                updateRegistration(12, observableField);
                if (observableField != null) {
                    mapSelectedButtonDrawable = observableField.get();
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonRoute()
                        : null;
                updateRegistration(13, observableField);
                if (observableField != null) {
                    routeButtonDrawable = observableField.get();
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                final ObservableField<Drawable> observableField = (common != null)
                        ? common.getTabMenuButtonTraffic()
                        : null;
                updateRegistration(14, observableField);
                if (observableField != null) {
                    trafficButtonDrawable = observableField.get();
                }
            }
        }
        // The selection matches the fetch: when otherSelected is true only
        // otherSelectedButtonDrawable was loaded, otherwise only otherButtonDrawable, so the
        // chosen value is always the one filled in this pass.
        if ((dirtyFlags & 0x30290L) != 0) {
            // set other tab menu drawable
            otherButtonDrawable = (otherSelected)
                    ? otherSelectedButtonDrawable
                    : otherButtonDrawable;
        }
        // Same rule for trip: tripSelected decides both which drawable was fetched and which one
        // is kept.
        if ((dirtyFlags & 0x30111L) != 0) {
            // set trip tab menu drawable
            tripButtonDrawable = (tripSelected)
                    ? tripSelectedButtonDrawable
                    : tripButtonDrawable;
        }
        // Example: with route selected the route tab adds 0x8000000 and the other four add their
        // plain bits, so both colors were read; route gets selectedTextColor and the rest get
        // textColor.
        if ((dirtyFlags & 0x30c10L) != 0) {
            // set tab menu text color
            routeTextColor = (routeSelected)
                    ? selectedTextColor
                    : textColor;
            trafficTextColor = (trafficSelected)
                    ? selectedTextColor
                    : textColor;
            mapTextColor = (mapSelected)
                    ? selectedTextColor
                    : textColor;
            otherTextColor = (otherSelected)
                    ? selectedTextColor
                    : textColor;
            tripTextColor = (tripSelected)
                    ? selectedTextColor
                    : textColor;
        }
        // Mask 0x31030 is the map selection plus the two map drawable slots, 5 and 12.
        if ((dirtyFlags & 0x31030L) != 0) {
            // set map tab menu drawable
            mapButtonDrawable = (mapSelected)
                    ? mapSelectedButtonDrawable
                    : mapButtonDrawable;
        }
        // Mask 0x34014 is the traffic selection plus the two traffic drawable slots, 2 and 14.
        if ((dirtyFlags & 0x34014L) != 0) {
            // set traffic tab menu drawable
            trafficButtonDrawable = (trafficSelected)
                    ? trafficSelectedButtonDrawable
                    : trafficButtonDrawable;
        }
        // Mask 0x32050 is the route selection plus the two route drawable slots, 6 and 13.
        if ((dirtyFlags & 0x32050L) != 0) {
            // set route tab menu drawable
            routeButtonDrawable = (routeSelected)
                    ? routeSelectedButtonDrawable
                    : routeButtonDrawable;
        }
        // executes bindings
        if ((dirtyFlags & 0x30290L) != 0) {
            // The superclass icon, slot 14, shows the other tab's drawable.
            this.icon.setImageDrawable(otherButtonDrawable);
        }
        // Only slot 3 and a full rebind reach the background; setInfo alone leaves it.
        if ((dirtyFlags & 0x20008L) != 0) {
            this.rootLayout.setBackground(mainMenuBGDrawable);
        }
        // The map button's listener is set only on a full rebind and has no enabled flag, unlike
        // the four buttons below.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.showMapButton.setOnClickListener(showMapClickListener);
        }
        // Every MainMenuButton receives the same view model whenever it is set or on a full
        // rebind.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.showMapButton.setViewModel(instance);
            this.travelWebButton.setViewModel(instance);
            this.otherTopButton.setViewModel(instance);
            this.routeSearchButton.setViewModel(instance);
            this.trafficMapButton.setViewModel(instance);
        }
        // Enabled state and listener share one flag per tab, so the tab whose fragment id equals
        // getPreviousTab's value is disabled and its listener is passed with false.
        if ((dirtyFlags & 0x30002L) != 0) {
            ViewExtensionsKt.setEnabled(this.travelWebButton, tripTabEnabled);
            ClickBinding.setThrottledClickListener(this.travelWebButton, travelWebClickListener, tripTabEnabled);
            ViewExtensionsKt.setEnabled(this.otherTopButton, otherTabEnabled);
            ClickBinding.setThrottledClickListener(this.otherTopButton, otherTopClickListener, otherTabEnabled);
            ViewExtensionsKt.setEnabled(this.routeSearchButton, routeSearchTabEnabled);
            ClickBinding.setThrottledClickListener(this.routeSearchButton, routeSearchClickListener, routeSearchTabEnabled);
            ViewExtensionsKt.setEnabled(this.trafficMapButton, trafficMapTabEnabled);
            ClickBinding.setThrottledClickListener(this.trafficMapButton, trafficMapClickListener, trafficMapTabEnabled);
        }
        // Mask 0x30111 is the trip selection plus the trip drawable slots 0 and 8.
        if ((dirtyFlags & 0x30111L) != 0) {
            this.tripIcon.setImageDrawable(tripButtonDrawable);
        }
        // Mask 0x30c10 is the tab selection plus both text color slots, 10 and 11.
        if ((dirtyFlags & 0x30c10L) != 0) {
            this.tripLabel.setTextColor(tripTextColor);
            this.otherLabel.setTextColor(otherTextColor);
            this.showMapLabel.setTextColor(mapTextColor);
            this.routeSearchLabel.setTextColor(routeTextColor);
            this.trafficMapLabel.setTextColor(trafficTextColor);
        }
        // Only tab changes, setInfo and full rebinds touch typefaces; color changes do not.
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewExtKt.setTypefaceStyle(this.tripLabel, travelWebTypeface);
            TextViewExtKt.setTypefaceStyle(this.otherLabel, otherTypeface);
            TextViewExtKt.setTypefaceStyle(this.showMapLabel, showMapTypeface);
            TextViewExtKt.setTypefaceStyle(this.routeSearchLabel, routeSearchTypeface);
            TextViewExtKt.setTypefaceStyle(this.trafficMapLabel, trafficMapTypeface);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.notificationLabel, hasUnreadNotice);
        }
        // Each icon updates when its tab's selection or either of its two drawables changes.
        if ((dirtyFlags & 0x31030L) != 0) {
            this.mapIcon.setImageDrawable(mapButtonDrawable);
        }
        if ((dirtyFlags & 0x32050L) != 0) {
            this.routeIcon.setImageDrawable(routeButtonDrawable);
        }
        if ((dirtyFlags & 0x34014L) != 0) {
            this.trafficMapIcon.setImageDrawable(trafficButtonDrawable);
        }
    }

    /**
     * True while any bit is set, including one that arrived after the last pass cleared the field.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing: 0x20000 is part of every mask that reads an observable
            // or updates a view, so the full pass covers any bits it replaces.
            dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a StartUpViewModel makes the cast throw.
        if (com.sysazo.local.navitimedrive.BR.info == variableId) {
            setInfo((StartUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
