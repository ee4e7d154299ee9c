/*
 * Binds the landscape route search top screen's views to a RouteSearchTopViewModel and to theme
 * colors and drawables from SyviNexHelper.getSyviNexColors, and sends clicks on four views back to
 * the view model. Each of the eleven watched observables (slots 0 to 10) and the view model setter
 * only set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes those bits under
 * the lock, re-reads only the flagged values, re-registers their observables and writes the
 * results to the views. invalidateAll sets bit 0x1000, which nearly every mask in executeBindings
 * contains, so one full pass refreshes everything. The included toolbar binding shares this
 * binding's lifecycle owner, view model and invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import callback.OnClickListener;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.R;
import toolbar.ToolbarBindings;

import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModelKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSearchTopViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotListAdapterKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutKt;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Also acts as the target of the four OnClickListener callbacks, which report back through
 * _internalCallbackOnClick with their own source id.
 */
public final class FragmentRouteSearchTopBindingLandImpl extends FragmentRouteSearchTopBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar layout sits inside the root view at index 0
     * and lands at index 13 of the 15-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id that has no binding expression to an array index, so mapBindings can still
     * find that view by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final View dividerTop;
    public final ImageView iconLeft;
    public final TextView dateText;
    public final ImageView iconRight;
    public final TextView rightText;
    public final View dividerBottom;
    // Callback
    public final OnClickListener searchTimeCallback;
    // Callback
    public final OnClickListener routeSearchCallback;
    // Callback
    public final OnClickListener myRouteCallback;
    // Callback
    public final OnClickListener searchConditionCallback;
    /**
     * Each bit marks one value to re-read. 0x1 to 0x400 match observable slots 0 to 10 in order,
     * 0x800 is the view model, and 0x1000 is a full invalidation. 0x2000 and 0x4000 are only set
     * inside executeBindings, to pick the arrival or departure text. Starting at -1 marks every
     * bit dirty before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar layout resource is inflated as its own binding and handed to the superclass
        // as objects[13].
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {13}, new int[] {com.sysazo.local.navitimedrive.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.route_search_top_setting, 14);
    }

    /**
     * Collects the root's tagged views, the id-mapped view and the included toolbar binding into a
     * 15-element array, then passes it to the private constructor.
     */
    public FragmentRouteSearchTopBindingLandImpl(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 15, sIncludes, sViewsWithIds));
    }

    private FragmentRouteSearchTopBindingLandImpl(DataBindingComponent bindingComponent, View root_, Object[] objects) {
        // The 11 is the number of observable slots that this binding registers, which is why
        // onFieldChange handles local ids 0 to 10. The indexes of the views in the array follow
        // the layout's tag numbering.
        super(bindingComponent, root_, 11
                , (Button) objects[12], (RecyclerView) objects[1]
                , null
                , (Button) objects[11]
                , (LinearLayout) objects[6]
                , (LinearLayout) objects[3]
                , (ToolbarBinding) objects[13]
                , (WebViewLayout) objects[10]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag that mapBindings used to locate the view, so later code that reads view
        // tags does not see it. The same is done for every bound view below.
        this.rootLayout.setTag(null);
        this.dividerTop = (View) objects[2];
        this.dividerTop.setTag(null);
        this.iconLeft = (ImageView) objects[4];
        this.iconLeft.setTag(null);
        this.dateText = (TextView) objects[5];
        this.dateText.setTag(null);
        this.iconRight = (ImageView) objects[7];
        this.iconRight.setTag(null);
        this.rightText = (TextView) objects[8];
        this.rightText.setTag(null);
        this.dividerBottom = (View) objects[9];
        this.dividerBottom.setTag(null);
        this.startButton.setTag(null);
        this.resultList.setTag(null);
        this.searchButton.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange through slot
        // 5.
        setContainedBinding(this.includedToolbar);
        this.webView.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so it can be
        // fetched from the view.
        root_.setTag(R.id.dataBinding, this);
        // Source ids 1 to 4 select the view model method in _internalCallbackOnClick: 1 search
        // time, 2 search condition, 3 route search, 4 my route. executeBindings attaches them to
        // rightPanel, leftPanel, searchButton and startButton.
        this.myRouteCallback = new OnClickListener(this, 4);
        this.routeSearchCallback = new OnClickListener(this, 3);
        this.searchConditionCallback = new OnClickListener(this, 2);
        this.searchTimeCallback = new OnClickListener(this, 1);
        // Schedules the first full binding pass. It must run after the callbacks exist, because
        // that pass installs them as click listeners.
        this.invalidateAll();
    }

    /**
     * Called by the observable listeners. It dispatches on the slot number given to
     * updateRegistration and returns true only when a dirty bit was set, which makes the
     * superclass schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainButton((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDateText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsMember((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBasis((ObservableField) object, fieldId);
            case 5 :
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelRouteSpotViewModels((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelRouteSearchBgPattern((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelDividerColor((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelIconColor((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTextColor((ObservableInt) object, fieldId);
        }
        // Local ids outside 0 to 10 are ignored and cause no rebind.
        return false;
    }
    /**
     * Slot 0 holds the common main button drawable that executeBindings registers. Only
     * whole-object changes (fieldId 0) mark it dirty. Every onChange method below works the same
     * way, each with its own bit.
     */
    private boolean onChangeViewModelMainButton(ObservableField<Drawable> ViewModelMainButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite its name, this handler serves slot 1, which executeBindings fills with the route
     * setting text color observable. Its bit 0x2 therefore re-reads that text color.
     */
    private boolean onChangeViewModelMainColor(ObservableInt ViewModelMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasis(ObservableField<RouteTimeBasis> ViewModelBasis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the included toolbar. Its bit 0x20 matches no mask in executeBindings, and the
     * toolbar rebinds itself through executeBindingsOn.
     */
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the route spot LiveData. Its bit 0x40 makes executeBindings pass the LiveData to
     * the result list again.
     */
    private boolean onChangeViewModelRouteSpotViewModels(LiveData<List<RouteSpotViewModel>> ViewModelRouteSpotViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteSearchBgPattern(ObservableField<Drawable> ViewModelRouteSearchBgPattern, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableField<Drawable> ViewModelDividerColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(ObservableInt ViewModelIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the common main color that executeBindings reads, which tints and frames
     * startButton.
     */
    private boolean onChangeViewModelTextColor(ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData registered in slot 6 is only observed while a lifecycle owner is set, so both this
     * binding and the toolbar binding need it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Setting the view model flags bit 0x800. That bit re-reads membership, basis, date text,
     * route spots and the toolbar view model, but not the theme colors, which do not come from the
     * view model.
     */
    @Override
    public final void setViewModel(RouteSearchTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells property-change listeners that the variable changed, before the rebind request.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Runs on the binding's rebind pass. It works in stages: read theme values, read view model
     * values, build the date text, then write to the views, each stage guarded by a bit mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Works on one snapshot of the view model, so a concurrent setViewModel affects only the
        // next pass.
        RouteSearchTopViewModel local = viewModel;
        Drawable viewModelMainButton;
        int mainColor;
        Drawable routeSearchBgPattern;
        int settingTextColor;
        Drawable settingDivider;
        int settingIconColor;
        // 0x1783 covers slots 0, 1, 7, 8, 9 and 10 plus invalidation. The theme colors are fetched
        // from the root view only when one of those bits is set. Each value left unread falls back
        // to null or 0.
        if ((dirtyFlags & 0x1783L) != 0L) {
            SyviNexResource.Colors syviNexColor = SyviNexHelper.getSyviNexColors(getRoot());
            // 0x1401 is the common group: main button drawable (0x1) and main color (0x400).
            if ((dirtyFlags & 0x1401L) != 0L) {
                SyviNexResource.Colors.Common syviNexColorCommon = null;
                if (syviNexColor != null) {
                    syviNexColorCommon = syviNexColor.getCommon();
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    ObservableField syviNexColorCommonMainButton = null;
                    if (syviNexColorCommon != null) {
                        syviNexColorCommonMainButton = syviNexColorCommon.getMainButton();
                    }
                    // Re-registering swaps the listener in slot 0 to the current observable. A
                    // null observable leaves slot 0 unwatched, and the drawable becomes null.
                    updateRegistration(0, syviNexColorCommonMainButton);
                    if (syviNexColorCommonMainButton != null) {
                        viewModelMainButton = (Drawable) syviNexColorCommonMainButton.get();
                    } else {
                        viewModelMainButton = null;
                    }
                } else {
                    viewModelMainButton = null;
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    ObservableInt syviNexColorCommonMainColor = null;
                    if (syviNexColorCommon != null) {
                        syviNexColorCommonMainColor = syviNexColorCommon.getMainColor();
                    }
                    // The main color lives in slot 10, so a change to it sets 0x400 and comes back
                    // through this branch.
                    updateRegistration(10, syviNexColorCommonMainColor);
                    if (syviNexColorCommonMainColor != null) {
                        mainColor = syviNexColorCommonMainColor.get();
                    } else {
                        mainColor = 0;
                    }
                } else {
                    mainColor = 0;
                }
            } else {
                viewModelMainButton = null;
                mainColor = 0;
            }
            // 0x1382 is the route group: background pattern (0x80), plus the setting text color,
            // divider and icon color checked under 0x1302.
            if ((dirtyFlags & 0x1382L) != 0L) {
                SyviNexResource.Colors.Route syviNexColorRoute = null;
                if (syviNexColor != null) {
                    syviNexColorRoute = syviNexColor.getRoute();
                }
                if ((dirtyFlags & 0x1080L) != 0L) {
                    ObservableField syviNexColorRouteBgPattern = null;
                    if (syviNexColorRoute != null) {
                        syviNexColorRouteBgPattern = syviNexColorRoute.getRouteSearchBgPattern();
                    }
                    updateRegistration(7, syviNexColorRouteBgPattern);
                    if (syviNexColorRouteBgPattern != null) {
                        routeSearchBgPattern = (Drawable) syviNexColorRouteBgPattern.get();
                    } else {
                        routeSearchBgPattern = null;
                    }
                } else {
                    routeSearchBgPattern = null;
                }
                if ((dirtyFlags & 0x1302L) != 0L) {
                    SyviNexResource.Colors.Route.Setting syviNexColorRouteSetting = null;
                    if (syviNexColorRoute != null) {
                        syviNexColorRouteSetting = syviNexColorRoute.getSetting();
                    }
                    if ((dirtyFlags & 0x1002L) != 0L) {
                        ObservableInt syviNexColorRouteSettingTextColor = null;
                        if (syviNexColorRouteSetting != null) {
                            syviNexColorRouteSettingTextColor = syviNexColorRouteSetting.getTextColor();
                        }
                        // The setting text color uses slot 1 and bit 0x2. A missing observable
                        // yields color 0.
                        updateRegistration(1, syviNexColorRouteSettingTextColor);
                        if (syviNexColorRouteSettingTextColor != null) {
                            settingTextColor = syviNexColorRouteSettingTextColor.get();
                        } else {
                            settingTextColor = 0;
                        }
                    } else {
                        settingTextColor = 0;
                    }
                    if ((dirtyFlags & 0x1100L) != 0L) {
                        ObservableField syviNexColorRouteSettingDividerColor = null;
                        if (syviNexColorRouteSetting != null) {
                            syviNexColorRouteSettingDividerColor = syviNexColorRouteSetting.getDividerColor();
                        }
                        // The divider drawable is shared by both divider views written later. A
                        // null drawable clears their backgrounds.
                        updateRegistration(8, syviNexColorRouteSettingDividerColor);
                        if (syviNexColorRouteSettingDividerColor != null) {
                            settingDivider = (Drawable) syviNexColorRouteSettingDividerColor.get();
                        } else {
                            settingDivider = null;
                        }
                    } else {
                        settingDivider = null;
                    }
                    if ((dirtyFlags & 0x1200L) != 0L) {
                        ObservableInt syviNexColorRouteSettingIconColor = null;
                        if (syviNexColorRouteSetting != null) {
                            syviNexColorRouteSettingIconColor = syviNexColorRouteSetting.getIconColor();
                        }
                        updateRegistration(9, syviNexColorRouteSettingIconColor);
                        if (syviNexColorRouteSettingIconColor != null) {
                            settingIconColor = syviNexColorRouteSettingIconColor.get();
                        } else {
                            settingIconColor = 0;
                        }
                    } else {
                        settingIconColor = 0;
                    }
                } else {
                    settingDivider = null;
                    settingIconColor = 0;
                    settingTextColor = 0;
                }
            } else {
                routeSearchBgPattern = null;
                settingDivider = null;
                settingIconColor = 0;
                settingTextColor = 0;
            }
        } else {
            viewModelMainButton = null;
            mainColor = 0;
            routeSearchBgPattern = null;
            settingDivider = null;
            settingIconColor = 0;
            settingTextColor = 0;
        }
        boolean viewModelIsMember;
        boolean isDeparture;
        LiveData<List<RouteSpotViewModel>> viewModelRouteSpotViewModels;
        // 0x185c covers the view-model-sourced values: date text (0x4), membership (0x8), basis
        // (0x10), route spots (0x40), plus the view model itself and invalidation.
        if ((dirtyFlags & 0x185cL) != 0L) {
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableBoolean member = null;
                if (local != null) {
                    member = local.isMember();
                }
                // With a null view model, the membership slot is unregistered and membership reads
                // as false, which hides startButton later.
                updateRegistration(3, member);
                if (member != null) {
                    viewModelIsMember = member.get();
                } else {
                    viewModelIsMember = false;
                }
            } else {
                viewModelIsMember = false;
            }
            // 0x1814 includes the date text bit 0x4. For example, a date text change sets 0x4,
            // which re-reads the basis here, sets 0x4000 or 0x2000, and so passes the 0x6000 check
            // that rebuilds the text.
            long basisFlags = dirtyFlags & 0x1814L;
            if (basisFlags != 0L) {
                ObservableField viewModelBasis = null;
                if (local != null) {
                    viewModelBasis = local.getBasis();
                }
                updateRegistration(4, viewModelBasis);
                // Only a basis equal to RouteTimeBasis.START counts as departure. A null view
                // model, a null observable or a null value gives false, which selects the arrival
                // text.
                isDeparture = (viewModelBasis != null ? (RouteTimeBasis) viewModelBasis.get() : null) == RouteTimeBasis.START;
                if (basisFlags != 0L) {
                    // choose which of the departure / arrival texts gets read
                    if (isDeparture) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                isDeparture = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                if (local != null) {
                    viewModelRouteSpotViewModels = local.getRouteSpotViewModels();
                } else {
                    viewModelRouteSpotViewModels = null;
                }
                // LiveData registration observes through the lifecycle owner given to
                // setLifecycleOwner, not through an observable callback.
                updateLiveDataRegistration(6, viewModelRouteSpotViewModels);
                if (viewModelRouteSpotViewModels != null) {
                    List<RouteSpotViewModel> routeSpots = viewModelRouteSpotViewModels.getValue();
                }
            } else {
                viewModelRouteSpotViewModels = null;
            }
        } else {
            isDeparture = false;
            viewModelRouteSpotViewModels = null;
            viewModelIsMember = false;
        }
        String departureText;
        String dateTimeText;
        // Runs only when the basis step above chose a text. Exactly one of 0x4000 and 0x2000 is
        // set, so only one string resource is formatted with the current date text.
        if ((dirtyFlags & 0x6000L) != 0L) {
            ObservableField viewModelDateText = null;
            if (local != null) {
                viewModelDateText = local.getDateText();
            }
            updateRegistration(2, viewModelDateText);
            String dateTextValue;
            if (viewModelDateText != null) {
                dateTextValue = (String) viewModelDateText.get();
            } else {
                dateTextValue = null;
            }
            // Formats the date text into the departure string. A null date text is passed to the
            // format as it is.
            departureText = (dirtyFlags & 0x4000L) != 0L
                    ? this.dateText.getResources().getString(com.sysazo.local.navitimedrive.R.string.route_time_departure_at, dateTextValue)
                    : null;
            if ((dirtyFlags & 0x2000L) != 0L) {
                dateTimeText = this.dateText.getResources().getString(com.sysazo.local.navitimedrive.R.string.route_time_arrive_at, dateTextValue);
            } else {
                dateTimeText = null;
            }
        } else {
            departureText = null;
            dateTimeText = null;
        }
        // Recomputed with the same mask as before, because the earlier variable lives only inside
        // the preceding block. When the basis bits are clear, the date text is left untouched.
        long basisFlags = dirtyFlags & 0x1814L;
        if (basisFlags != 0L) {
            // For departure the departure string is used. Otherwise dateTimeText already holds the
            // arrival string formatted above.
            if (isDeparture) {
                dateTimeText = departureText;
            }
        } else {
            dateTimeText = null;
        }
        // The view writes below each use the same mask that guarded reading their value, so a view
        // is only written when its input was re-read this pass.
        if ((dirtyFlags & 0x1080L) != 0L) {
            this.rootLayout.setBackground(routeSearchBgPattern);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            this.dividerTop.setBackground(settingDivider);
            this.dividerBottom.setBackground(settingDivider);
        }
        // One icon color tints both icons through ImageViewBindings.setImageTint.
        if ((dirtyFlags & 0x1200L) != 0L) {
            ImageViewBindings.setImageTint(this.iconLeft, settingIconColor);
            ImageViewBindings.setImageTint(this.iconRight, settingIconColor);
        }
        if (basisFlags != 0L) {
            TextViewBindingAdapter.setText(this.dateText, dateTimeText);
        }
        // The setting text color applies to both the date text and the right-side text.
        if ((dirtyFlags & 0x1002L) != 0L) {
            this.dateText.setTextColor(settingTextColor);
            this.rightText.setTextColor(settingTextColor);
        }
        // Only a full invalidation sets 0x1000, so listeners, toolbar title and disabled web view
        // zoom are set once per invalidation, not on every value change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.startButton.setOnClickListener(this.myRouteCallback);
            this.searchButton.setOnClickListener(this.routeSearchCallback);
            this.leftPanel.setOnClickListener(this.searchConditionCallback);
            this.rightPanel.setOnClickListener(this.searchTimeCallback);
            ToolbarBindings.setTitle(getRoot(), com.sysazo.local.navitimedrive.R.string.route_search_title, this.includedToolbar);
            WebViewLayoutKt.setEnableZoom(this.webView, false);
        }
        // startButton takes the main color both as its text color and in its frame. The stroke
        // width, fill color and corner radius come from resources.
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.startButton.setTextColor(mainColor);
            ShowMapViewModelKt.setFrame(this.startButton, mainColor,
                    this.startButton.getResources()
                    .getDimension(com.sysazo.local.navitimedrive.R.dimen.route_search_top_from_my_route_button_stroke_width),
                    ViewDataBinding.getColorFromResource(this.startButton,
                    com.sysazo.local.navitimedrive.R.color.route_search_top_from_my_route_button_solid_color),
                    this.startButton.getResources()
                    .getDimension(com.sysazo.local.navitimedrive.R.dimen.route_search_top_from_my_route_button_radius));
        }
        // Membership shows or hides startButton through setVisibleIf. The value is false whenever
        // the view model is null.
        if ((dirtyFlags & 0x1808L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.startButton, viewModelIsMember);
        }
        // Passes the LiveData itself, not its current list, to the result list; a null LiveData is
        // passed when there is no view model.
        if ((dirtyFlags & 0x1840L) != 0L) {
            RouteSpotListAdapterKt.setItems(this.resultList, viewModelRouteSpotViewModels);
        }
        if ((dirtyFlags & 0x1001L) != 0L) {
            this.searchButton.setBackground(viewModelMainButton);
        }
        // The toolbar binding receives the same view model whenever this one is set or
        // invalidated.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.includedToolbar.setToolbarViewModel(local);
        }

        // Runs after the toolbar's view model is assigned above, so the toolbar binds with the
        // current view model in the same pass.
        executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelOnClickRouteSearchJavaLangObjectNull = false;
        // Reads the current view model at click time. When it is null, the click is dropped
        // without a call.
        RouteSearchTopViewModel local = viewModel;
        boolean viewModelOnClickSearchConditionJavaLangObjectNull = false;
        boolean viewModelOnClickSearchTimeJavaLangObjectNull = false;
        boolean viewModelOnClickMyRouteButtonJavaLangObjectNull = false;



        // Each source id matches the number given to its OnClickListener in the constructor. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelOnClickSearchTimeJavaLangObjectNull = (local) != (null);

                if (viewModelOnClickSearchTimeJavaLangObjectNull) {


                    local.onClickSearchTime();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelOnClickSearchConditionJavaLangObjectNull = (local) != (null);

                if (viewModelOnClickSearchConditionJavaLangObjectNull) {


                    local.onClickSearchCondition();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelOnClickRouteSearchJavaLangObjectNull = (local) != (null);

                if (viewModelOnClickRouteSearchJavaLangObjectNull) {


                    local.onClickRouteSearch();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelOnClickMyRouteButtonJavaLangObjectNull = (local) != (null);

                if (viewModelOnClickMyRouteButtonJavaLangObjectNull) {


                    local.onClickMyRouteButton();
                }
                break;
            }
        }
    }

    /**
     * Pending work counts when this binding has any dirty bit or the included toolbar still has
     * pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with only 0x1000 rather than OR-ing it in. Every read masked with 0x1000
     * still runs, so nothing is skipped. The toolbar is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        includedToolbar.invalidateAll();
        super.requestRebind();
    }

    /**
     * Accepts only the viewModel variable id and routes it through setViewModel. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSearchTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
