/*
 * Binds the route search top screen to a RouteSearchTopViewModel and to theme colors from
 * SyviNexHelper, touching only the views whose inputs changed. Each watched observable has a
 * registration slot from 0 to 12, and its change handler sets bit 1 << slot in dirtyFlags. Bit 13
 * marks a new view model, bit 14 a full refresh, and bits 15 to 18 are derived inside
 * executeBindings. executeBindings takes and clears the flags, re-reads and re-registers each
 * input whose mask matches, then writes the affected views. Four click callbacks send taps back to
 * view-model methods, and the included toolbar binding is kept in step for lifecycle,
 * invalidation, pending state and execution.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.route.RouteGuideMessages;
import app.adapters.ImageViewBindings;
import callback.OnClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModelKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSearchTopViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotListAdapterKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutKt;

import java.util.List;
import app.adapters.ViewExtensionsKt;

public final class FragmentRouteSearchTopBindingImpl extends FragmentRouteSearchTopBinding implements OnClickListener.Listener {

    /**
     * Eighteen binding slots. The root view at index 0 includes the toolbar layout, and that
     * toolbar's binding is stored at index 15.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * These two views are found by id rather than by tag, at indexes 16 and 17. The constructor
     * only casts them to locals and binds nothing to them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    public final View firstDivider;
    public final View secondDivider;
    public final ImageView leftIcon;
    public final TextView departureText;
    public final View thirdDivider;
    public final ImageView rightIcon;
    public final TextView arriveText;

    /**
     * Each callback wraps this binding with an id from 1 to 4, and _internalCallbackOnClick
     * switches on that id. They are attached to views only during a full-refresh pass.
     */
    public final OnClickListener searchConditionCallback;
    public final OnClickListener routeSearchCallback;
    public final OnClickListener myRouteCallback;
    public final OnClickListener searchTimeCallback;
    /**
     * Bits 0 to 12 match the registration slots and bit 13 the view model. Bit 14 forces every
     * view to refresh, and bits 15 to 18 are computed during executeBindings. The constructor's
     * invalidateAll replaces the initial all-ones value with bit 14. Every read and write happens
     * under synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{15}, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.peldato.speech.R.id.scrollView, 16);
        VIEWS_WITH_IDS.put(R.id.route_search_top_setting, 17);
    }

    public FragmentRouteSearchTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 18 views and included bindings, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentRouteSearchTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 13 matches slots 0 to 12 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 13, (Button) bindings[12], (RecyclerView) bindings[1], (FrameLayout) bindings[14], (Button) bindings[11], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (ToolbarBinding) bindings[15], (WebViewLayout) bindings[13]);
        LinearLayout settingLayout = (LinearLayout) bindings[17];
        ScrollView scrollView = (ScrollView) bindings[16];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on bound views only helped mapBindings locate them, so each is cleared once it
        // has been picked up.
        this.rootLayout.setTag(null);
        this.firstDivider = (View) bindings[10];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[2];
        this.secondDivider.setTag(null);
        this.leftIcon = (ImageView) bindings[4];
        this.leftIcon.setTag(null);
        this.departureText = (TextView) bindings[5];
        this.departureText.setTag(null);
        this.thirdDivider = (View) bindings[6];
        this.thirdDivider.setTag(null);
        this.rightIcon = (ImageView) bindings[8];
        this.rightIcon.setTag(null);
        this.arriveText = (TextView) bindings[9];
        this.arriveText.setTag(null);
        this.startButton.setTag(null);
        this.resultList.setTag(null);
        this.routeSearchTopAdView.setTag(null);
        this.searchButton.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Making this binding the toolbar binding's container sends rebind requests from the
        // toolbar through this binding.
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.webView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.searchConditionCallback = new OnClickListener(this, 2);
        this.routeSearchCallback = new OnClickListener(this, 3);
        this.myRouteCallback = new OnClickListener(this, 4);
        this.searchTimeCallback = new OnClickListener(this, 1);
        // Must come after the callbacks are created, because the bit-14 pass it schedules attaches
        // them to the panels and buttons.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColorsCommonMainButton((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeColorsRouteSettingTextColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsMemberForStartButton((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsMember((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelBasis((ObservableField<RouteTimeBasis>) object, fieldId);
            case 6:
                return onChangeViewModelIsAppeal((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
            case 8:
                return onChangeViewModelRouteSpotViewModels((LiveData<List<RouteSpotViewModel>>) object, fieldId);
            case 9:
                return onChangeColorsRouteRouteSearchBgPattern((ObservableField<Drawable>) object, fieldId);
            case 10:
                return onChangeColorsRouteSettingDividerColor((ObservableField<Drawable>) object, fieldId);
            case 11:
                return onChangeColorsRouteSettingIconColor((ObservableInt) object, fieldId);
            case 12:
                return onChangeColorsCommonMainColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeColorsCommonMainButton(final ObservableField<Drawable> observable, final int fieldId) {
        // Only a field id of 0, meaning the whole value changed, marks the slot dirty. Any other
        // id returns false and triggers no rebind. The handlers below follow the same pattern,
        // each with bit 1 << slot.
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorsRouteSettingTextColor(final ObservableInt observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateText(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMemberForStartButton(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMember(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBasis(final ObservableField<RouteTimeBasis> observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAppeal(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(final ToolbarBinding observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds LiveData, registered through updateLiveDataRegistration. Its bit 0x100 falls
     * within mask 24832, which resets the result list.
     */
    private boolean onChangeViewModelRouteSpotViewModels(final LiveData<List<RouteSpotViewModel>> observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorsRouteRouteSearchBgPattern(final ObservableField<Drawable> observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorsRouteSettingDividerColor(final ObservableField<Drawable> observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorsRouteSettingIconColor(final ObservableInt observable, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorsCommonMainColor(final ObservableInt observableInt, final int fieldId) {
        if (fieldId == 0L) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so the LiveData in slot 8 and any LiveData inside the
        // toolbar are observed under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteSearchTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        // Bit 0x2000 is part of every view-model mask in executeBindings. notifyPropertyChanged
        // tells observers of this binding that the variable changed, and requestRebind schedules
        // the pass.
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        RouteSearchTopViewModel routeSearchTopViewModel = this.viewModel;
                        if ((routeSearchTopViewModel != null) != false) {
                            routeSearchTopViewModel.onClickMyRouteButton();
                        }
                    }
                } else {
                    RouteSearchTopViewModel routeSearchTopViewModel2 = this.viewModel;
                    if ((routeSearchTopViewModel2 != null) != false) {
                        routeSearchTopViewModel2.onClickRouteSearch();
                    }
                }
            } else {
                RouteSearchTopViewModel routeSearchTopViewModel3 = this.viewModel;
                if ((routeSearchTopViewModel3 != null) != false) {
                    routeSearchTopViewModel3.onClickSearchCondition();
                }
            }
        } else {
            RouteSearchTopViewModel routeSearchTopViewModel4 = this.viewModel;
            if ((routeSearchTopViewModel4 != null) != false) {
                routeSearchTopViewModel4.onClickSearchTime();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RouteSearchTopViewModel routeSearchTopViewModel2 = this.viewModel;
        int viewModelBasisOaDrawableJavaLangInteger;
        Drawable colorsRouteRouteSearchBgPattern;
        int i;
        Drawable colorsRouteSettingDividerColor;
        int colorsRouteSettingShowBackIconFillerColorValue;
        Drawable fromMyRouteButtonStrokeColor;

        // Mask 24067 covers slots 0, 1 and 9 to 12 plus bit 14. Theme colors are re-read from the
        // root whenever any of them is dirty. A null anywhere in the chain yields a null drawable
        // or a color of 0.
        if ((24067L & j) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            // The common colors feed slot 0 (main button drawable) and slot 12 (main color).
            if ((20481L & j) != 0) {
                SyviNexResource.Colors.Common colorsPr = syviNexColors != null ? syviNexColors.getCommon() : null;
                if ((16385L & j) != 0) {
                    ObservableField<Drawable> colorsCommonMainButton = colorsPr != null ? colorsPr.getMainButton() : null;
                    // Each slot is re-pointed at the current observable on every read, including
                    // null, so an observable that has been replaced stops triggering this binding.
                    this.updateRegistration(0, colorsCommonMainButton);
                    fromMyRouteButtonStrokeColor = colorsCommonMainButton != null ? colorsCommonMainButton.get() : null;
                } else {
                    fromMyRouteButtonStrokeColor = null;
                }
                if ((20480L & j) != 0) {
                    ObservableInt mainColorValue = colorsPr != null ? colorsPr.getMainColor() : null;
                    this.updateRegistration(12, mainColorValue);
                    viewModelBasisOaDrawableJavaLangInteger = mainColorValue != null ? mainColorValue.get() : 0;
                } else {
                    viewModelBasisOaDrawableJavaLangInteger = 0;
                }
            } else {
                fromMyRouteButtonStrokeColor = null;
                viewModelBasisOaDrawableJavaLangInteger = 0;
            }
            // The route colors feed slot 9 (background pattern) and the setting colors in slots 1,
            // 10 and 11.
            if ((19970L & j) != 0) {
                SyviNexResource.Colors.Route route = syviNexColors != null ? syviNexColors.getRoute() : null;
                if ((16896L & j) != 0) {
                    ObservableField<Drawable> colorsRouteRouteSearchBgPattern2 = route != null ? route.getRouteSearchBgPattern() : null;
                    this.updateRegistration(9, colorsRouteRouteSearchBgPattern2);
                    colorsRouteRouteSearchBgPattern = colorsRouteRouteSearchBgPattern2 != null ? colorsRouteRouteSearchBgPattern2.get() : null;
                } else {
                    colorsRouteRouteSearchBgPattern = null;
                }

                if ((19458L & j) != 0) {
                    SyviNexResource.Colors.Route.Setting setting = route != null ? route.getSetting() : null;
                    if ((16386L & j) != 0) {
                        ObservableInt colorsRouteSettingFadeInTextColor = setting != null ? setting.getTextColor() : null;
                        this.updateRegistration(1, colorsRouteSettingFadeInTextColor);
                        i = colorsRouteSettingFadeInTextColor != null ? colorsRouteSettingFadeInTextColor.get() : 0;
                    } else {
                        i = 0;
                    }
                    if ((17408L & j) != 0) {
                        ObservableField<Drawable> colorsRouteSettingDividerColor2 = setting != null ? setting.getDividerColor() : null;
                        this.updateRegistration(10, colorsRouteSettingDividerColor2);
                        colorsRouteSettingDividerColor = colorsRouteSettingDividerColor2 != null ? colorsRouteSettingDividerColor2.get() : null;
                    } else {
                        colorsRouteSettingDividerColor = null;
                    }
                    if ((18432L & j) != 0) {
                        ObservableInt colorsRouteSettingShowBackIconFillerColor = setting != null ? setting.getIconColor() : null;
                        this.updateRegistration(11, colorsRouteSettingShowBackIconFillerColor);
                        colorsRouteSettingShowBackIconFillerColorValue = colorsRouteSettingShowBackIconFillerColor != null ? colorsRouteSettingShowBackIconFillerColor.get() : 0;
                    } else {
                        colorsRouteSettingShowBackIconFillerColorValue = 0;
                    }
                } else {
                    colorsRouteSettingDividerColor = null;
                    colorsRouteSettingShowBackIconFillerColorValue = 0;
                    i = 0;
                }
            } else {
                colorsRouteRouteSearchBgPattern = null;
                colorsRouteSettingDividerColor = null;
                colorsRouteSettingShowBackIconFillerColorValue = 0;
                i = 0;
            }
        } else {
            fromMyRouteButtonStrokeColor = null;
            viewModelBasisOaDrawableJavaLangInteger = 0;
            colorsRouteRouteSearchBgPattern = null;
            colorsRouteSettingDividerColor = null;
            colorsRouteSettingShowBackIconFillerColorValue = 0;
            i = 0;
        }

        boolean viewModelIsMemberOaBoReverse;
        boolean notMember;
        boolean viewModelBasisOaGetUiValueRouteTimeBasisSTART;
        LiveData<List<RouteSpotViewModel>> viewModelRouteSpotViewModels;
        // Mask 24956 covers slots 2 to 6 and 8 plus bits 13 and 14. A null view model leaves every
        // derived value false or null.
        if ((24956L & j) != 0) {

            if ((24584L & j) != 0) {
                // The result of isMember() is registered in slot 3 here for start-button
                // visibility, and again in slot 4 below for the ad container.
                ObservableBoolean viewModelIsMemberOa = routeSearchTopViewModel2 != null ? routeSearchTopViewModel2.isMember() : null;
                this.updateRegistration(3, viewModelIsMemberOa);
                viewModelIsMemberOaBoReverse = viewModelIsMemberOa != null ? viewModelIsMemberOa.get() : false;
            } else {
                viewModelIsMemberOaBoReverse = false;
            }
            if ((24656L & j) != 0) {
                ObservableBoolean viewModelIsMemberOa2 = routeSearchTopViewModel2 != null ? routeSearchTopViewModel2.isMember() : null;
                this.updateRegistration(4, viewModelIsMemberOa2);
                notMember = !(viewModelIsMemberOa2 != null ? viewModelIsMemberOa2.get() : false);
                if ((24656L & j) != 0) {
                    // Bit 18 is set for non-members and bit 17 otherwise. Bit 18 gates the
                    // isAppeal read below, so isAppeal is registered only while the user is not a
                    // member.
                    j |= notMember ? 262144L : 131072L;
                }
            } else {
                notMember = false;
            }
            if ((24612L & j) != 0) {
                ObservableField<RouteTimeBasis> viewModelBasisOa2 = routeSearchTopViewModel2 != null ? routeSearchTopViewModel2.getBasis() : null;
                this.updateRegistration(5, viewModelBasisOa2);
                RouteTimeBasis viewModelBasisOaGetUiValue = viewModelBasisOa2 != null ? viewModelBasisOa2.get() : null;
                viewModelBasisOaGetUiValueRouteTimeBasisSTART = viewModelBasisOaGetUiValue == RouteTimeBasis.START;
                if ((24612L & j) != 0) {
                    // Bit 16 is set when the basis is START and bit 15 otherwise, including a null
                    // basis. The chosen bit decides which of the two date strings is built below.
                    j |= viewModelBasisOaGetUiValueRouteTimeBasisSTART ? 65536L : 32768L;
                }
            } else {
                viewModelBasisOaGetUiValueRouteTimeBasisSTART = false;
            }
            if ((24832L & j) != 0) {
                viewModelRouteSpotViewModels = routeSearchTopViewModel2 != null ? routeSearchTopViewModel2.getRouteSpotViewModels() : null;
                updateLiveDataRegistration(8, viewModelRouteSpotViewModels);
                if (viewModelRouteSpotViewModels != null) {
                    List<RouteSpotViewModel> viewModelRouteSpotViewModelsOl = viewModelRouteSpotViewModels.getValue();
                }
            } else {
                viewModelRouteSpotViewModels = null;
            }
        } else {
            notMember = false;
            viewModelRouteSpotViewModels = null;
            viewModelBasisOaGetUiValueRouteTimeBasisSTART = false;
            viewModelIsMemberOaBoReverse = false;
        }

        String routeTimeBasisOa;
        String routeTimeBasisOaDrawableJavaLangIntegerTxt;
        // The date text is read only after the basis branch has set bit 15 or 16. A date-text
        // change sets 0x4, which is in mask 24612, so the basis is re-read and the bit derived
        // first. For example, after setViewModel j is 0x2000: the basis is START, j gains 65536,
        // and only the departure string is formatted.
        if ((98304L & j) != 0) {

            ObservableField<String> viewModelDateTextOa = routeSearchTopViewModel2 != null ? routeSearchTopViewModel2.getDateText() : null;
            this.updateRegistration(2, viewModelDateTextOa);
            String viewModelDateTextOaJavaLangString = viewModelDateTextOa != null ? viewModelDateTextOa.get() : null;

            routeTimeBasisOa = null;
            if ((65536L & j) != 0) {
                // Both strings are formatted from departureText's resources with the same date
                // text. The bit check ensures only one is built.
                routeTimeBasisOa = this.departureText.getResources().getString(R.string.route_time_departure_at, viewModelDateTextOaJavaLangString);
            }

            routeTimeBasisOaDrawableJavaLangIntegerTxt = null;
            if ((32768L & j) != 0) {
                routeTimeBasisOaDrawableJavaLangIntegerTxt = this.departureText.getResources().getString(R.string.route_time_arrive_at, viewModelDateTextOaJavaLangString);
            }
        } else {
            routeTimeBasisOaDrawableJavaLangIntegerTxt = null;
            routeTimeBasisOa = null;
        }

        boolean isFalse;
        if ((262144L & j) != 0) {
            ObservableBoolean viewModelIsAppealOa = routeSearchTopViewModel2 != null ? routeSearchTopViewModel2.isAppeal() : null;
            this.updateRegistration(6, viewModelIsAppealOa);
            boolean viewModelIsAppealOaBoReverse = viewModelIsAppealOa != null ? viewModelIsAppealOa.get() : false;
            isFalse = !viewModelIsAppealOaBoReverse;
        } else {
            isFalse = false;
        }

        if ((24612L & j) != 0) {
            // Picks the departure string when the basis is START and the arrival string in every
            // other case, so a null basis shows the arrival wording.
            routeTimeBasisOa = viewModelBasisOaGetUiValueRouteTimeBasisSTART ? routeTimeBasisOa : routeTimeBasisOaDrawableJavaLangIntegerTxt;
        } else {
            routeTimeBasisOa = null;
        }
        // The container is shown only for non-members while no appeal is displayed
        if ((24656L & j) == 0 || !notMember) {
            isFalse = false;
        }

        // Each write is guarded by the same mask as the input it uses, so views whose inputs did
        // not change are left alone.
        if ((16896L & j) != 0) {
            this.rootLayout.setBackground(colorsRouteRouteSearchBgPattern);
        }
        if ((17408L & j) != 0) {
            this.firstDivider.setBackground(colorsRouteSettingDividerColor);
            this.secondDivider.setBackground(colorsRouteSettingDividerColor);
            this.thirdDivider.setBackground(colorsRouteSettingDividerColor);
        }
        if ((18432L & j) != 0) {
            ImageViewBindings.setImageTint(this.leftIcon, colorsRouteSettingShowBackIconFillerColorValue);
            ImageViewBindings.setImageTint(this.rightIcon, colorsRouteSettingShowBackIconFillerColorValue);
        }
        if ((24612L & j) != 0) {
            TextViewBindingAdapter.setText(this.departureText, routeTimeBasisOa);
        }
        if ((16386L & j) != 0) {
            this.departureText.setTextColor(i);
            this.arriveText.setTextColor(i);
        }
        // Bit 14 alone, from invalidateAll, attaches the click listeners, sets the toolbar title
        // and turns off web view zoom. Setting a new view model does not repeat this setup.
        if ((16384L & j) != 0) {
            this.startButton.setOnClickListener(this.myRouteCallback);
            this.searchButton.setOnClickListener(this.routeSearchCallback);
            this.leftPanel.setOnClickListener(this.searchConditionCallback);
            this.rightPanel.setOnClickListener(this.searchTimeCallback);
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.route_search_title, this.includedToolbar);
            WebViewLayoutKt.setEnableZoom(this.webView, false);
        }
        if ((20480L & j) != 0) {
            this.startButton.setTextColor(viewModelBasisOaDrawableJavaLangInteger);

            // The main color drives both the start button's text and its frame stroke. The stroke
            // width, radius and solid color come from resources on each pass.
            int mainColorValue = viewModelBasisOaDrawableJavaLangInteger;
            float fromMyRouteButtonStrokeWidth2 = this.startButton.getResources().getDimension(R.dimen.route_search_top_from_my_route_button_stroke_width);
            final int fromMyRouteButtonSolidColor =
                    ViewDataBinding.getColorFromResource(this.startButton, R.color.route_search_top_from_my_route_button_solid_color);
            float fromMyRouteButtonRadius = this.startButton.getResources().getDimension(R.dimen.route_search_top_from_my_route_button_radius);
            ShowMapViewModelKt.setFrame(this.startButton, mainColorValue, fromMyRouteButtonStrokeWidth2, fromMyRouteButtonSolidColor, fromMyRouteButtonRadius);
        }
        if ((24584L & j) != 0) {
            // Receives false when the view model or isMember is null.
            ViewExtensionsKt.setVisibleIf(this.startButton, viewModelIsMemberOaBoReverse);
        }
        if ((24832L & j) != 0) {
            // Hands over the LiveData itself rather than its current value.
            RouteSpotListAdapterKt.setItems(this.resultList, viewModelRouteSpotViewModels);
        }
        if ((24656L & j) != 0) {
            // isFalse is true only for a non-member while isAppeal is false. In every other case
            // it was forced to false above.
            ViewExtensionsKt.setVisibleIf(this.routeSearchTopAdView, isFalse);
        }
        if ((16385L & j) != 0) {
            // The search button background comes from the common main button drawable in slot 0.
            this.searchButton.setBackground(fromMyRouteButtonStrokeColor);
        }
        if ((24576L & j) != 0) {
            // Mask 24576 is bits 13 and 14, so the toolbar gets this screen's view model whenever
            // the model changes or all views refresh.
            this.includedToolbar.setToolbarViewModel(routeSearchTopViewModel2);
        }
        // Runs the toolbar's pending bindings in this same pass, after the view model has been
        // handed to it above.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is either this binding's own dirty bits or the included toolbar's.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 14 is set, but every write mask includes it, so every view refreshes. The
            // toolbar is invalidated with it.
            this.dirtyFlags = 16384L;
        }
        this.includedToolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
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
