/*
 * Binds the side tab menu: five MainMenuButtons with their icons and labels, a themed background
 * and an unread-notice label, driven by a StartUpViewModel and theme values from SyviNexHelper.
 * setModel, invalidateAll and onFieldChange OR bits into dirtyFlags under a lock on this and
 * request a rebind. executeBindings takes and clears them, works out which tab is current and
 * which was previous, and records each choice as extra bits in its local copy. It then reads only
 * the theme values those bits call for and writes only the views they mark. Clicks reach
 * onItemClick through five numbered ClickListener objects, and onItemClick passes a fragment id to
 * the model.
 */
package app.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import app.callbacks2.StartUpViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

/**
 * Acts as the callback for its own ClickListener objects; the number each listener is built with
 * becomes the first argument of onItemClick.
 */
public final class LayoutSideMenuBindingImpl extends LayoutSideMenuBinding implements ClickListener.ClickCallback {

    // Bit set of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;
    /**
     * Root of the layout; its background is the theme's side background drawable.
     */
    public final LinearLayout backgroundLayout;
    /**
     * The five tab buttons each receive the model, and all but show map are enabled or disabled
     * from previousTab.
     */
    public final MainMenuButton showMapButton;
    public final MainMenuButton travelWebButton;
    public final MainMenuButton otherButton;
    public final TextView noticeText;
    public final MainMenuButton routeSearchButton;
    public final MainMenuButton trafficMapButton;
    /**
     * Built once in the constructor and reused on every rebind, so each button keeps the same
     * listener instance.
     */
    public final ClickListener otherTopListener;
    public final ClickListener showMapListener;
    public final ClickListener routeSearchListener;
    public final ClickListener trafficMapListener;
    public final ClickListener travelWebListener;

    public LayoutSideMenuBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the layout's 17 bound views, indexed 0 to 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, null));
    }

    private LayoutSideMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Views come in button, icon, label triples. Show map is 1-2-3 (leftIcon, titleText),
        // route search 4-5-6 (menuIcon, priceText), traffic map 7-8-9 (badgeIcon, statusText),
        // travel web 10-11-12 (thumbIcon, footerText) and other 13-14-15 (rightIcon,
        // subtitleText). Index 0 is the root and 16 the notice label.
        super(bindingComponent, view, (ImageView) objArr[2], (ImageView) objArr[14], (ImageView) objArr[5],
                (ImageView) objArr[8], (ImageView) objArr[11], (TextView) objArr[3],
                (TextView) objArr[15], (TextView) objArr[6], (TextView) objArr[9],
                (TextView) objArr[12]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.thumbIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        this.backgroundLayout = (LinearLayout) objArr[0];
        this.backgroundLayout.setTag(null);
        this.showMapButton = (MainMenuButton) objArr[1];
        this.showMapButton.setTag(null);
        this.travelWebButton = (MainMenuButton) objArr[10];
        this.travelWebButton.setTag(null);
        this.otherButton = (MainMenuButton) objArr[13];
        this.otherButton.setTag(null);
        this.noticeText = (TextView) objArr[16];
        this.noticeText.setTag(null);
        this.routeSearchButton = (MainMenuButton) objArr[4];
        this.routeSearchButton.setTag(null);
        this.trafficMapButton = (MainMenuButton) objArr[7];
        this.trafficMapButton.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        view.setTag(BindingTags.dataBinding, this);
        // Numbers 1 to 5 match the cases of onItemClick: 1 show map, 2 route search, 3 traffic
        // map, 4 travel web and 5 other.
        this.otherTopListener = new ClickListener(this, 5);
        this.showMapListener = new ClickListener(this, 1);
        this.routeSearchListener = new ClickListener(this, 2);
        this.trafficMapListener = new ClickListener(this, 3);
        this.travelWebListener = new ClickListener(this, 4);
        // Replaces the -1 left by the field initializer with 0x20000, the bit that every top-level
        // mask in executeBindings includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ObservableField observableField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // A previousTab change reaches only the enabled and clickable state of four buttons,
            // through mask 0x30002.
            case 1:
                ObservableInt observableInt = (ObservableInt) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableField observableField2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            // tabChangeCount's bit 8 is in every selection mask, so a change here recomputes the
            // icons, label colors and typefaces of all tabs.
            case 3:
                ObservableInt observableInt2 = (ObservableInt) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableField observableField3 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField observableField4 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField observableField5 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableField observableField6 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                ObservableField observableField7 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                ObservableInt observableInt3 = (ObservableInt) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            // Bit 1024 appears only in 0x20400, so a side background change rewrites just the
            // background.
            case 10:
                ObservableField observableField8 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                ObservableInt observableInt4 = (ObservableInt) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                ObservableField observableField9 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                ObservableField observableField10 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                ObservableField observableField11 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            // Bit 32768 feeds only mask 0x38000, which controls the notice visibility.
            case 15:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            // No slot above 15 is ever registered, so it reports no change.
            default:
                return false;
        }
    }

    @Override
    public final void setModel(StartUpViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1:
                StartUpViewModel showMapModel = this.model;
                if (showMapModel == null) {
                    return;
                }
                showMapModel.onTabSelected(R.id.fragment_show_map);
                return;
            case 2:
                StartUpViewModel routeSearchModel = this.model;
                if (routeSearchModel == null) {
                    return;
                }
                routeSearchModel.onTabSelected(R.id.fragment_route_search_top);
                return;
            case 3:
                StartUpViewModel trafficMapModel = this.model;
                if (trafficMapModel == null) {
                    return;
                }
                trafficMapModel.onTabSelected(R.id.fragment_traffic_map);
                return;
            case 4:
                StartUpViewModel travelWebModel = this.model;
                if (travelWebModel == null) {
                    return;
                }
                travelWebModel.onTabSelected(R.id.fragment_travel_web_view);
                return;
            case 5:
                StartUpViewModel otherTopModel = this.model;
                if (otherTopModel == null) {
                    return;
                }
                otherTopModel.onTabSelected(R.id.fragment_other_top);
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StartUpViewModel viewModel = this.model;
        SyviNexResource.Colors.Common common;
        Drawable sideBackground;
        // 0x20400 is the full invalidate bit plus slot 10. setModel alone does not reread the
        // background, because it comes from the root view's theme and not from the model.
        if ((0x20400L & j) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableField tabMenuSideBgColor;
            if (common != null) {
                tabMenuSideBgColor = common.getTabMenuSideBgColor();
            } else {
                tabMenuSideBgColor = null;
            }
            // Pointing slot 10 at the current field lets a later set() on it reach onFieldChange
            // case 10. With no theme colors the background is null.
            updateRegistration(10, tabMenuSideBgColor);
            if (tabMenuSideBgColor != null) {
                sideBackground = (Drawable) tabMenuSideBgColor.get();
            } else {
                sideBackground = null;
            }
        } else {
            common = null;
            sideBackground = null;
        }
        // Which tab is selected decides icon, text colour and typeface of every tab.
        boolean showMapSelected;
        boolean otherSelected;
        boolean trafficSelected;
        boolean routeSelected;
        boolean travelSelected;
        Typeface otherTypeface;
        boolean noticeVisible;
        Typeface showMapTypeface;
        Typeface travelTypeface;
        Typeface trafficTypeface;
        Typeface routeTypeface;
        boolean travelEnabled;
        boolean otherEnabled;
        boolean routeEnabled;
        boolean trafficEnabled;
        // 0x3fbff covers every bit below 0x40000 except slot 10's. Theme drawable and color
        // changes land here too, because choosing between them needs the selection results
        // computed in this block.
        if ((0x3fbffL & j) != 0L) {
            // 0x30002 is model, full invalidate or previousTab.
            if ((j & 0x30002L) != 0L) {
                ObservableInt previousTab;
                if (viewModel != null) {
                    previousTab = viewModel.getPreviousTab();
                } else {
                    previousTab = null;
                }
                updateRegistration(1, previousTab);
                int previousTabId;
                if (previousTab != null) {
                    previousTabId = previousTab.get();
                } else {
                    previousTabId = 0;
                }
                // Each button is enabled unless previousTab holds its own fragment id; show map
                // has no such flag. Example: previousTabId equal to fragment_traffic_map gives
                // trafficEnabled false and the other three true. A missing model gives 0, which
                // matches no resource id, so all four are enabled.
                otherEnabled = previousTabId != R.id.fragment_other_top;
                routeEnabled = previousTabId != R.id.fragment_route_search_top;
                trafficEnabled = previousTabId != R.id.fragment_traffic_map;
                travelEnabled = previousTabId != R.id.fragment_travel_web_view;
            } else {
                travelEnabled = false;
                otherEnabled = false;
                routeEnabled = false;
                trafficEnabled = false;
            }
            // 0x37bfd leaves out only the previousTab, side background and unread-notice bits,
            // none of which affect selection.
            if ((j & 0x37bfdL) != 0L) {
                ObservableInt tabChangeCount;
                if (viewModel != null) {
                    tabChangeCount = viewModel.getTabChangeCount();
                } else {
                    tabChangeCount = null;
                }
                // The value of tabChangeCount is compared with fragment ids below, so in this
                // method it acts as the current tab id. Without a model it is 0 and no tab counts
                // as selected.
                updateRegistration(3, tabChangeCount);
                int currentTabId;
                if (tabChangeCount != null) {
                    currentTabId = tabChangeCount.get();
                } else {
                    currentTabId = 0;
                }
                // A tab's selection is computed only when a mask for its icon, label color or
                // typeface holds a dirty bit. Otherwise it stays false or null and is not written.
                if ((j & 0x31a18L) != 0L) {
                    showMapSelected = currentTabId == R.id.fragment_show_map;
                    if ((j & 0x30008L) != 0L) {
                        j |= showMapSelected ? 33554432L : 16777216L;
                    }
                    // The two outcomes set different high bits. 0x80000000 later reads the
                    // map-selected drawable into slot 12, and 0x40000000 reads the plain map
                    // drawable into slot 4. Example: currentTabId equal to fragment_show_map sets
                    // only 0x80000000.
                    if ((j & 0x31018L) != 0L) {
                        if (showMapSelected) {
                            j |= 0x80000000L;
                        } else {
                            j |= 0x40000000L;
                        }
                    }
                    // The bit set here decides whether the selected label color (mask
                    // 0x2a28000000) or the plain one (mask 0x1514000000) is read for this tab.
                    if ((j & 0x30a08L) != 0L) {
                        j |= showMapSelected ? 8589934592L : 4294967296L;
                    }
                    if ((j & 0x30008L) != 0L) {
                        // The current tab's label is bold, and every other label uses the default
                        // typeface.
                        showMapTypeface = showMapSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                    } else {
                        showMapTypeface = null;
                    }
                } else {
                    showMapSelected = false;
                    showMapTypeface = null;
                }
                if ((j & 0x30b48L) != 0L) {
                    // Example: currentTabId equal to fragment_other_top sets 0x80000, so the
                    // other-selected drawable is read into slot 6 and later shown in rightIcon.
                    otherSelected = currentTabId == R.id.fragment_other_top;
                    if ((j & 0x30148L) != 0L) {
                        if (otherSelected) {
                            j |= 0x80000L;
                        } else {
                            j |= 0x40000L;
                        }
                    }
                    if ((j & 0x30a08L) != 0L) {
                        j |= otherSelected ? 34359738368L : 17179869184L;
                    }
                    if ((j & 0x30008L) != 0L) {
                        j |= otherSelected ? 549755813888L : 274877906944L;
                    }
                    if ((j & 0x30008L) != 0L) {
                        otherTypeface = otherSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                    } else {
                        otherTypeface = null;
                    }
                } else {
                    otherSelected = false;
                    otherTypeface = null;
                }
                // Traffic uses 0x20000000000 for its selected drawable (slot 2) and 0x10000000000
                // for its plain one (slot 14).
                if ((j & 0x34a0cL) != 0L) {
                    trafficSelected = currentTabId == R.id.fragment_traffic_map;
                    if ((j & 0x30a08L) != 0L) {
                        j |= trafficSelected ? 536870912L : 268435456L;
                    }
                    if ((j & 0x3400cL) != 0L) {
                        if (trafficSelected) {
                            j |= 0x20000000000L;
                        } else {
                            j |= 0x10000000000L;
                        }
                    }
                    if ((j & 0x30008L) != 0L) {
                        j |= trafficSelected ? 35184372088832L : 17592186044416L;
                    }
                    if ((j & 0x30008L) != 0L) {
                        trafficTypeface = trafficSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                    } else {
                        trafficTypeface = null;
                    }
                } else {
                    trafficSelected = false;
                    trafficTypeface = null;
                }
                // Route uses 0x80000000000 for its selected drawable (slot 5) and 0x40000000000
                // for its plain one (slot 13).
                if ((j & 0x32a28L) != 0L) {
                    routeSelected = currentTabId == R.id.fragment_route_search_top;
                    if ((j & 0x30008L) != 0L) {
                        j |= routeSelected ? 8388608L : 4194304L;
                    }
                    if ((j & 0x30a08L) != 0L) {
                        j |= routeSelected ? 134217728L : 67108864L;
                    }
                    if ((j & 0x32028L) != 0L) {
                        if (routeSelected) {
                            j |= 0x80000000000L;
                        } else {
                            j |= 0x40000000000L;
                        }
                    }
                    if ((j & 0x30008L) != 0L) {
                        routeTypeface = routeSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                    } else {
                        routeTypeface = null;
                    }
                } else {
                    routeSelected = false;
                    routeTypeface = null;
                }
                // Travel web uses 0x200000 for its selected drawable (slot 0) and 0x100000 for its
                // plain one (slot 7).
                if ((j & 0x30a89L) != 0L) {
                    travelSelected = currentTabId == R.id.fragment_travel_web_view;
                    if ((j & 0x30089L) != 0L) {
                        if (travelSelected) {
                            j |= 0x200000L;
                        } else {
                            j |= 0x100000L;
                        }
                    }
                    if ((j & 0x30a08L) != 0L) {
                        j |= travelSelected ? 137438953472L : 68719476736L;
                    }
                    if ((j & 0x30008L) != 0L) {
                        j |= travelSelected ? 140737488355328L : 70368744177664L;
                    }
                    // Same bold-or-default rule, written as one expression.
                    travelTypeface = (j & 0x30008L) != 0L ? travelSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT : null;
                } else {
                    travelTypeface = null;
                    travelSelected = false;
                }
            } else {
                // Reached only when no icon, color or typeface mask can match, so these defaults
                // are never written to a view.
                routeSelected = false;
                otherSelected = false;
                travelTypeface = null;
                trafficSelected = false;
                showMapSelected = false;
                travelSelected = false;
                showMapTypeface = null;
                otherTypeface = null;
                trafficTypeface = null;
                routeTypeface = null;
            }
            // 0x38000 is model, full invalidate or hasUnreadNotice.
            if ((j & 0x38000L) != 0L) {
                ObservableBoolean hasUnreadNotice;
                if (viewModel != null) {
                    hasUnreadNotice = viewModel.getHasUnreadNotice();
                } else {
                    hasUnreadNotice = null;
                }
                updateRegistration(15, hasUnreadNotice);
                if (hasUnreadNotice != null) {
                    // noticeVisible is false with no model or no field, and that value is what
                    // reaches setVisibleIf.
                    noticeVisible = hasUnreadNotice.get();
                } else {
                    noticeVisible = false;
                }
            } else {
                noticeVisible = false;
            }
        } else {
            // None of the model-derived masks can match here, so these defaults are never written.
            routeSelected = false;
            otherSelected = false;
            travelTypeface = null;
            travelEnabled = false;
            noticeVisible = false;
            otherEnabled = false;
            trafficSelected = false;
            showMapSelected = false;
            travelSelected = false;
            routeEnabled = false;
            trafficEnabled = false;
            showMapTypeface = null;
            otherTypeface = null;
            trafficTypeface = null;
            routeTypeface = null;
        }
        Drawable tripSelectedDrawable;
        Drawable trafficSelectedDrawable;
        Drawable mapDrawable;
        Drawable routeSelectedDrawable;
        Drawable otherSelectedDrawable;
        int selectedTextColor;
        Drawable otherDrawable;
        Drawable tripDrawable;
        int textColor;
        Drawable mapSelectedDrawable;
        Drawable trafficDrawable;
        Drawable routeDrawable;
        // 0xf3ffc3c0000 is exactly the union of the branch bits used below, so theme drawables and
        // colors are read only when at least one tab needs one of them.
        if ((j & 0xf3ffc3c0000L) != 0L) {
            // If this lookup finds no colors, common keeps whatever the background step found.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            // Each drawable is read and its slot registered only when its branch bit was set.
            // Example: travel selected set 0x200000, so the trip-selected drawable fills slot 0
            // and the plain trip drawable behind 0x100000 is not read.
            if ((j & 0x200000L) != 0L) {
                ObservableField tabMenuButtonTripSelected;
                if (common != null) {
                    tabMenuButtonTripSelected = common.getTabMenuButtonTripSelected();
                } else {
                    tabMenuButtonTripSelected = null;
                }
                updateRegistration(0, tabMenuButtonTripSelected);
                if (tabMenuButtonTripSelected != null) {
                    tripSelectedDrawable = (Drawable) tabMenuButtonTripSelected.get();
                } else {
                    tripSelectedDrawable = null;
                }
            } else {
                tripSelectedDrawable = null;
            }
            if ((j & 0x20000000000L) != 0L) {
                ObservableField tabMenuButtonTrafficSelected;
                if (common != null) {
                    tabMenuButtonTrafficSelected = common.getTabMenuButtonTrafficSelected();
                } else {
                    tabMenuButtonTrafficSelected = null;
                }
                updateRegistration(2, tabMenuButtonTrafficSelected);
                if (tabMenuButtonTrafficSelected != null) {
                    trafficSelectedDrawable = (Drawable) tabMenuButtonTrafficSelected.get();
                } else {
                    trafficSelectedDrawable = null;
                }
            } else {
                trafficSelectedDrawable = null;
            }
            if ((j & 0x40000000L) != 0L) {
                ObservableField tabMenuButtonMap;
                if (common != null) {
                    tabMenuButtonMap = common.getTabMenuButtonMap();
                } else {
                    tabMenuButtonMap = null;
                }
                updateRegistration(4, tabMenuButtonMap);
                if (tabMenuButtonMap != null) {
                    mapDrawable = (Drawable) tabMenuButtonMap.get();
                } else {
                    mapDrawable = null;
                }
            } else {
                mapDrawable = null;
            }
            if ((j & 0x80000000000L) != 0L) {
                ObservableField tabMenuButtonRouteSelected;
                if (common != null) {
                    tabMenuButtonRouteSelected = common.getTabMenuButtonRouteSelected();
                } else {
                    tabMenuButtonRouteSelected = null;
                }
                updateRegistration(5, tabMenuButtonRouteSelected);
                if (tabMenuButtonRouteSelected != null) {
                    routeSelectedDrawable = (Drawable) tabMenuButtonRouteSelected.get();
                } else {
                    routeSelectedDrawable = null;
                }
            } else {
                routeSelectedDrawable = null;
            }
            if ((j & 0x80000L) != 0L) {
                ObservableField tabMenuButtonOtherSelected;
                if (common != null) {
                    tabMenuButtonOtherSelected = common.getTabMenuButtonOtherSelected();
                } else {
                    tabMenuButtonOtherSelected = null;
                }
                updateRegistration(6, tabMenuButtonOtherSelected);
                if (tabMenuButtonOtherSelected != null) {
                    otherSelectedDrawable = (Drawable) tabMenuButtonOtherSelected.get();
                } else {
                    otherSelectedDrawable = null;
                }
            } else {
                otherSelectedDrawable = null;
            }
            if ((j & 0x100000L) != 0L) {
                ObservableField tabMenuButtonTrip;
                if (common != null) {
                    tabMenuButtonTrip = common.getTabMenuButtonTrip();
                } else {
                    tabMenuButtonTrip = null;
                }
                updateRegistration(7, tabMenuButtonTrip);
                if (tabMenuButtonTrip != null) {
                    tripDrawable = (Drawable) tabMenuButtonTrip.get();
                } else {
                    tripDrawable = null;
                }
            } else {
                tripDrawable = null;
            }
            if ((j & 0x40000L) != 0L) {
                ObservableField tabMenuButtonOther;
                if (common != null) {
                    tabMenuButtonOther = common.getTabMenuButtonOther();
                } else {
                    tabMenuButtonOther = null;
                }
                updateRegistration(8, tabMenuButtonOther);
                if (tabMenuButtonOther != null) {
                    otherDrawable = (Drawable) tabMenuButtonOther.get();
                } else {
                    otherDrawable = null;
                }
            } else {
                otherDrawable = null;
            }
            // The selected label color is read if any tab's selected-color bit is set. The plain
            // color below is read if any tab's unselected bit is set. With map current, both are
            // read because four tabs are unselected.
            if ((j & 0x2a28000000L) != 0L) {
                ObservableInt tabMenuTextColorSelected;
                if (common != null) {
                    tabMenuTextColorSelected = common.getTabMenuTextColorSelected();
                } else {
                    tabMenuTextColorSelected = null;
                }
                updateRegistration(9, tabMenuTextColorSelected);
                if (tabMenuTextColorSelected != null) {
                    selectedTextColor = tabMenuTextColorSelected.get();
                } else {
                    // Without a theme value the color is 0.
                    selectedTextColor = 0;
                }
            } else {
                selectedTextColor = 0;
            }
            if ((j & 0x1514000000L) != 0L) {
                ObservableInt tabMenuTextColor;
                if (common != null) {
                    tabMenuTextColor = common.getTabMenuTextColor();
                } else {
                    tabMenuTextColor = null;
                }
                updateRegistration(11, tabMenuTextColor);
                if (tabMenuTextColor != null) {
                    textColor = tabMenuTextColor.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((j & 0x80000000L) != 0L) {
                ObservableField tabMenuButtonMapSelected;
                if (common != null) {
                    tabMenuButtonMapSelected = common.getTabMenuButtonMapSelected();
                } else {
                    tabMenuButtonMapSelected = null;
                }
                updateRegistration(12, tabMenuButtonMapSelected);
                if (tabMenuButtonMapSelected != null) {
                    mapSelectedDrawable = (Drawable) tabMenuButtonMapSelected.get();
                } else {
                    mapSelectedDrawable = null;
                }
            } else {
                mapSelectedDrawable = null;
            }
            if ((j & 0x40000000000L) != 0L) {
                ObservableField tabMenuButtonRoute;
                if (common != null) {
                    tabMenuButtonRoute = common.getTabMenuButtonRoute();
                } else {
                    tabMenuButtonRoute = null;
                }
                updateRegistration(13, tabMenuButtonRoute);
                if (tabMenuButtonRoute != null) {
                    routeDrawable = (Drawable) tabMenuButtonRoute.get();
                } else {
                    routeDrawable = null;
                }
            } else {
                routeDrawable = null;
            }
            if ((j & 0x10000000000L) != 0L) {
                ObservableField tabMenuButtonTraffic;
                if (common != null) {
                    tabMenuButtonTraffic = common.getTabMenuButtonTraffic();
                } else {
                    tabMenuButtonTraffic = null;
                }
                updateRegistration(14, tabMenuButtonTraffic);
                if (tabMenuButtonTraffic != null) {
                    trafficDrawable = (Drawable) tabMenuButtonTraffic.get();
                } else {
                    trafficDrawable = null;
                }
            } else {
                trafficDrawable = null;
            }
        } else {
            routeSelectedDrawable = null;
            mapSelectedDrawable = null;
            selectedTextColor = 0;
            textColor = 0;
            otherSelectedDrawable = null;
            tripDrawable = null;
            otherDrawable = null;
            routeDrawable = null;
            trafficDrawable = null;
            trafficSelectedDrawable = null;
            tripSelectedDrawable = null;
            mapDrawable = null;
        }
        // 0x30148 is model, invalidate, tabChangeCount, or the other-selected or other drawable
        // slot. The plain drawable stays unless other is the current tab.
        long otherIconDirty = j & 0x30148L;
        if (otherIconDirty != 0L) {
            if (otherSelected) {
                otherDrawable = otherSelectedDrawable;
            }
        } else {
            otherDrawable = null;
        }
        // 0x30089 is model, invalidate, tabChangeCount, or the trip-selected or trip drawable
        // slot.
        long travelIconDirty = j & 0x30089L;
        if (travelIconDirty != 0L) {
            if (travelSelected) {
                tripDrawable = tripSelectedDrawable;
            }
        } else {
            tripDrawable = null;
        }
        // 0x30a08 is model, invalidate, tabChangeCount, or either label color slot.
        long textColorDirty = j & 0x30a08L;
        int otherTextColor;
        int routeTextColor;
        int trafficTextColor;
        int showMapTextColor;
        if (textColorDirty != 0L) {
            // Example: with route current, priceText gets selectedTextColor and the other four
            // labels get textColor.
            routeTextColor = routeSelected ? selectedTextColor : textColor;
            trafficTextColor = trafficSelected ? selectedTextColor : textColor;
            showMapTextColor = showMapSelected ? selectedTextColor : textColor;
            otherTextColor = otherSelected ? selectedTextColor : textColor;
            // The travel web label reuses textColor, so this overwrite must stay after the other
            // four labels have read the plain color.
            if (travelSelected) {
                textColor = selectedTextColor;
            }
        } else {
            showMapTextColor = 0;
            otherTextColor = 0;
            textColor = 0;
            routeTextColor = 0;
            trafficTextColor = 0;
        }
        // The map icon works the other way round: mapSelectedDrawable keeps the selected image and
        // is swapped for the plain one when map is not current.
        long mapIconDirty = j & 0x31018L;
        if (mapIconDirty != 0L) {
            if (!showMapSelected) {
                mapSelectedDrawable = mapDrawable;
            }
        } else {
            mapSelectedDrawable = null;
        }
        // Traffic keeps the plain drawable unless it is current, as with other and travel web.
        long trafficIconDirty = j & 0x3400cL;
        if (trafficIconDirty != 0L) {
            if (trafficSelected) {
                trafficDrawable = trafficSelectedDrawable;
            }
        } else {
            trafficDrawable = null;
        }
        long routeIconDirty = j & 0x32028L;
        if (routeIconDirty != 0L) {
            if (routeSelected) {
                routeDrawable = routeSelectedDrawable;
            }
        } else {
            routeDrawable = null;
        }
        // Icons are written per tab: leftIcon map, rightIcon other, menuIcon route, badgeIcon
        // traffic and thumbIcon travel web.
        if (mapIconDirty != 0L) {
            this.leftIcon.setImageDrawable(mapSelectedDrawable);
        }
        if (otherIconDirty != 0L) {
            this.rightIcon.setImageDrawable(otherDrawable);
        }
        if (routeIconDirty != 0L) {
            this.menuIcon.setImageDrawable(routeDrawable);
        }
        if (trafficIconDirty != 0L) {
            this.badgeIcon.setImageDrawable(trafficDrawable);
        }
        if (travelIconDirty != 0L) {
            this.thumbIcon.setImageDrawable(tripDrawable);
        }
        // Labels are written per tab: titleText map, subtitleText other, priceText route,
        // statusText traffic and footerText travel web.
        if (textColorDirty != 0L) {
            this.titleText.setTextColor(showMapTextColor);
            this.subtitleText.setTextColor(otherTextColor);
            this.priceText.setTextColor(routeTextColor);
            this.statusText.setTextColor(trafficTextColor);
            this.footerText.setTextColor(textColor);
        }
        // 0x30008 is model, invalidate or tabChangeCount. Only the current tab's label turns bold.
        if ((j & 0x30008L) != 0L) {
            TextViewExtKt.setTypefaceStyle(this.titleText, showMapTypeface);
            TextViewExtKt.setTypefaceStyle(this.subtitleText, otherTypeface);
            TextViewExtKt.setTypefaceStyle(this.priceText, routeTypeface);
            TextViewExtKt.setTypefaceStyle(this.statusText, trafficTypeface);
            TextViewExtKt.setTypefaceStyle(this.footerText, travelTypeface);
        }
        if ((0x20400L & j) != 0L) {
            this.backgroundLayout.setBackground(sideBackground);
        }
        // Only a full invalidate sets this listener, and show map never gets an enabled flag, so
        // its button stays clickable whatever previousTab holds.
        if ((0x20000L & j) != 0L) {
            this.showMapButton.setOnClickListener(this.showMapListener);
        }
        // Each MainMenuButton receives the same model whenever the model changes and on a full
        // invalidate.
        if ((0x30000L & j) != 0L) {
            this.showMapButton.setViewModel(viewModel);
            this.travelWebButton.setViewModel(viewModel);
            this.otherButton.setViewModel(viewModel);
            this.routeSearchButton.setViewModel(viewModel);
            this.trafficMapButton.setViewModel(viewModel);
        }
        // setOnClick attaches the listener and sets clickable from the flag, so the button whose
        // fragment id matches previousTab is both disabled and not clickable.
        if ((j & 0x30002L) != 0L) {
            ViewExtensionsKt.setEnabled(this.travelWebButton, travelEnabled);
            ViewBindingAdapter.setOnClick(this.travelWebButton, this.travelWebListener, travelEnabled);
            ViewExtensionsKt.setEnabled(this.otherButton, otherEnabled);
            ViewBindingAdapter.setOnClick(this.otherButton, this.otherTopListener, otherEnabled);
            ViewExtensionsKt.setEnabled(this.routeSearchButton, routeEnabled);
            ViewBindingAdapter.setOnClick(this.routeSearchButton, this.routeSearchListener, routeEnabled);
            ViewExtensionsKt.setEnabled(this.trafficMapButton, trafficEnabled);
            ViewBindingAdapter.setOnClick(this.trafficMapButton, this.trafficMapListener, trafficEnabled);
        }
        if ((j & 0x38000L) != 0L) {
            // Visibility follows hasUnreadNotice and is recomputed only under 0x38000.
            ViewExtensionsKt.setVisibleIf(this.noticeText, noticeVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((StartUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
