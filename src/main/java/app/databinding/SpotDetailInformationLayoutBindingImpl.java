/*
 * Binds the spot detail information block to a SpotDetailViewModel: six included child bindings, a
 * title, a phone line, an icon and two list containers. Observable view-model fields and the theme
 * main color are registered under local ids 0 to 6. A change sets a dirty bit and a rebind is
 * scheduled; executeBindings then snapshots and clears the bits, recomputes only the values whose
 * inputs changed, writes them into the views and runs the child bindings. Clicks come back through
 * onClick with one id per listener and are forwarded to the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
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

import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.EparkReserveData;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.SpotDetail;
import com.sysazo.local.navitimedrive.data.TextItem;
import com.sysazo.local.navitimedrive.data.mileage.SpotMileage;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.data.partnership.PartnerShips;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentKt;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

import java.util.List;
import app.adapters.ViewExtensionsKt;

/**
 * Implements ClickListener.ClickHandler so that the six ClickListener fields can route clicks back
 * to onClick by their ids.
 */
public final class SpotDetailInformationLayoutBindingImpl extends SpotDetailInformationLayoutBinding implements ClickListener.ClickHandler {
    /**
     * Describes the layouts included under view index 2; it is filled in the static block and
     * passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final TextView titleText3;
    /**
     * Receives the coordinate text and coordInfoListener; mboundView02 uses the same layout for
     * the plus code and plusCodeListener.
     */
    public final SpotDetailStartIconWithEndIconLayoutBinding mboundView01;
    public final SpotDetailStartIconWithEndIconLayoutBinding mboundView02;
    /**
     * Receives eparkReserveData from the spot, and its click goes to onClickReserveEpark.
     */
    public final SpotDetailEparkLayoutBinding mboundView03;
    /**
     * Enabled only when the spot's partnerships report a child tenant; its click opens the tenant
     * list.
     */
    public final SpotDetailTenantListLayoutBinding mboundView04;
    public final SpotDetailSapaFacilitiesLayoutBinding mboundView05;
    public final SpotDetailEventLayoutBinding mboundView06;
    public final ConstraintLayout rootLayout;
    public final ImageView icDetailIcon;
    public final TextView phoneText;
    /**
     * Each listener holds the id that onClick switches on: 1 address search, 2 phone, 3
     * coordinates, 4 plus code, 5 reserve, 6 tenant list.
     */
    public final ClickListener coordInfoListener;
    public final ClickListener plusCodeListener;
    public final ClickListener reserveEparkListener;
    public final ClickListener addressSearchListener;
    public final ClickListener showTenantListListener;
    public final ClickListener phoneListener;
    // Bits 0x1-0x40 mark changed observed fields, 0x80 a new view model, 0x100 a full rebind.
    public long dirtyFlags = -1L;

    public SpotDetailInformationLayoutBindingImpl(DataBindingComponent param1, View param2) {
        // mapBindings walks the view tree and returns 15 slots indexed by view; slots 9 to 14 hold
        // the included bindings declared in INCLUDES.
        this(param1, param2, ViewDataBinding.mapBindings(param1, param2, 15, INCLUDES, null));
    }

    private SpotDetailInformationLayoutBindingImpl(DataBindingComponent param1, View param2, Object[] param3) {
        // Slots 4, 7 and 8 become the base class's titleText, leftContainer and rightContainer.
        super(param1, param2, (TextView) param3[4], (LinearLayout) param3[7], (LinearLayout) param3[8]);
        ((LinearLayout) param3[0]).setTag(null);
        this.titleText3 = (TextView) param3[1];
        this.titleText3.setTag(null);
        ((LinearLayout) param3[2]).setTag(null);
        this.mboundView01 = (SpotDetailStartIconWithEndIconLayoutBinding) param3[9];
        if (this.mboundView01 != null) {
            // setContainedBinding links the child to this binding as its container.
            setContainedBinding(this.mboundView01);
        }
        this.mboundView02 = (SpotDetailStartIconWithEndIconLayoutBinding) param3[10];
        if (this.mboundView02 != null) {
            setContainedBinding(this.mboundView02);
        }
        this.mboundView03 = (SpotDetailEparkLayoutBinding) param3[11];
        if (this.mboundView03 != null) {
            setContainedBinding(this.mboundView03);
        }
        this.mboundView04 = (SpotDetailTenantListLayoutBinding) param3[12];
        if (this.mboundView04 != null) {
            setContainedBinding(this.mboundView04);
        }
        this.mboundView05 = (SpotDetailSapaFacilitiesLayoutBinding) param3[13];
        if (this.mboundView05 != null) {
            setContainedBinding(this.mboundView05);
        }
        this.mboundView06 = (SpotDetailEventLayoutBinding) param3[14];
        if (this.mboundView06 != null) {
            setContainedBinding(this.mboundView06);
        }
        this.rootLayout = (ConstraintLayout) param3[3];
        this.rootLayout.setTag(null);
        this.icDetailIcon = (ImageView) param3[5];
        this.icDetailIcon.setTag(null);
        this.phoneText = (TextView) param3[6];
        this.phoneText.setTag(null);
        this.titleText.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding so that it can be
        // looked up from the view.
        param2.setTag(BindingTags.dataBinding, this);
        this.coordInfoListener = new ClickListener(this, 3);
        this.plusCodeListener = new ClickListener(this, 4);
        this.reserveEparkListener = new ClickListener(this, 5);
        this.addressSearchListener = new ClickListener(this, 1);
        this.showTenantListListener = new ClickListener(this, 6);
        this.phoneListener = new ClickListener(this, 2);
        // Sets the full-rebind bit and requests the first pass, so the static icons and listeners
        // are applied even before a view model is set.
        this.invalidateAll();
    }

    static {

        // Fifteen slots, matching the count given to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The six includes sit inside view 2 and fill slots 9 to 14. The first two share one
        // layout, one for coordinates and one for the plus code.
        INCLUDES.setIncludes(2, new String[]{
                        "spot_detail_start_icon_with_end_icon_layout",
                        "spot_detail_start_icon_with_end_icon_layout",
                        "spot_detail_epark_layout",
                        "spot_detail_tenant_list_layout",
                        "spot_detail_sapa_facilities_layout",
                        "spot_detail_event_layout"
                }, new int[]{9, 10, 11, 12, 13, 14},
                new int[]{R.layout.spot_detail_start_icon_with_end_icon_layout,
                        R.layout.spot_detail_start_icon_with_end_icon_layout,
                        R.layout.spot_detail_epark_layout,
                        R.layout.spot_detail_tenant_list_layout,
                        R.layout.spot_detail_sapa_facilities_layout,
                        R.layout.spot_detail_event_layout
                });

    }

    /**
     * Called when a registered observable changes. The first argument is the local id given to
     * updateRegistration, which maps to one dirty bit, for example id 3 to 0x8. Only field id 0
     * marks the binding dirty and returns true, which lets the base class request a rebind. Any
     * other field id returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int param1Int, Object param1Object, int param1Int1) {
        switch (param1Int) {
            case 0: {
                ObservableField observableField = (ObservableField) param1Object;
                if (param1Int1 != 0)
                    break;
                // The lock guards dirtyFlags against the read-and-clear at the start of
                // executeBindings.
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 1: {
                ObservableField observableField = (ObservableField) param1Object;
                if (param1Int1 != 0)
                    break;
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 2: {
                ObservableBoolean observableBoolean = (ObservableBoolean) param1Object;
                if (param1Int1 != 0)
                    break;
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 3: {
                ObservableField observableField = (ObservableField) param1Object;
                if (param1Int1 != 0)
                    break;
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 4: {
                ObservableField observableField = (ObservableField) param1Object;
                if (param1Int1 != 0)
                    break;
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 5: {
                // Id 5 is the theme main color registered in executeBindings, not a view-model
                // field.
                ObservableInt observableInt = (ObservableInt) param1Object;
                if (param1Int1 != 0)
                    break;
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
            // Id 6 is registered from isIcDetail(), like id 2, but only while an address is shown,
            // and it drives the icon visibility.
            case 6: {
                ObservableBoolean observableBoolean = (ObservableBoolean) param1Object;
                if (param1Int1 != 0)
                    break;
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner param1LifecycleOwner) {
        // Passes the owner to all six included bindings so that they observe with the same owner
        // as this one.
        super.setLifecycleOwner(param1LifecycleOwner);
        this.mboundView01.setLifecycleOwner(param1LifecycleOwner);
        this.mboundView02.setLifecycleOwner(param1LifecycleOwner);
        this.mboundView03.setLifecycleOwner(param1LifecycleOwner);
        this.mboundView04.setLifecycleOwner(param1LifecycleOwner);
        this.mboundView05.setLifecycleOwner(param1LifecycleOwner);
        this.mboundView06.setLifecycleOwner(param1LifecycleOwner);
    }

    @Override
    public final void setViewModel(SpotDetailViewModel param1SpotDetailViewModel) {
        this.viewModel = param1SpotDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int param1Int, View param1View) {
        switch (param1Int) {
            case 1: {
                SpotDetailViewModel spotDetailViewModel = this.viewModel;
                if (spotDetailViewModel != null) {
                    spotDetailViewModel.onClickAddressSearch();
                }
                break;
            }
            case 2: {
                SpotDetailViewModel spotDetailViewModel = this.viewModel;
                if (spotDetailViewModel != null) {
                    spotDetailViewModel.onClickPhone();
                }
                break;
            }
            case 3: {
                SpotDetailViewModel spotDetailViewModel = this.viewModel;
                if (spotDetailViewModel != null) {
                    spotDetailViewModel.onClickCoordInfo();
                }
                break;
            }
            case 4: {
                SpotDetailViewModel spotDetailViewModel = this.viewModel;
                if (spotDetailViewModel != null) {
                    spotDetailViewModel.onClickPlusCode();
                }
                break;
            }
            case 5: {
                SpotDetailViewModel spotDetailViewModel = this.viewModel;
                if (spotDetailViewModel != null) {
                    spotDetailViewModel.onClickReserveEpark();
                }
                break;
            }
            case 6: {
                SpotDetailViewModel spotDetailViewModel = this.viewModel;
                if (spotDetailViewModel != null) {
                    spotDetailViewModel.onClickShowTenantList();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long l2;
        // Taking and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpotDetailViewModel spotDetailViewModel = this.viewModel;
        boolean hasChildTenant = false;
        int mainColorValue;
        // Runs on a color change (0x20) or a full rebind. Any step of the color chain may be null,
        // and the color is then 0. Registering under id 5 makes later color changes set 0x20.
        if ((l2 & 0x120L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(5, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        boolean hasMileage;
        Spot spot;
        boolean hasTextItems;
        boolean hasMyTel;
        boolean noMyTel;
        boolean noMyAddress;
        String plusCode;
        boolean hasPlusCode;
        String coord;
        boolean hasCoord;
        EparkReserveData eparkReserveData;
        List<SpotMileage> spotMileage;
        ObservableField spotField;
        String address;
        SpotDetail priorDetail;
        boolean notIcDetail;
        List<TextItem> textItems;
        String tel;
        // 0x1DF covers every observed bit except the color, plus 0x80 and 0x100. When none of
        // these is set, every spot and saved-spot value keeps its default.
        if ((l2 & 0x1DFL) != 0L) {
            // 0x181 means the spot changed, a new view model arrived or a full rebind is due. A
            // null view model, field or spot leaves every derived value null or false.
            if ((l2 & 0x181L) != 0L) {
                if (spotDetailViewModel != null) {
                    spotField = spotDetailViewModel.getSpot();
                } else {
                    spotField = null;
                }
                updateRegistration(0, spotField);
                if (spotField != null) {
                    spot = (Spot) spotField.get();
                } else {
                    spot = null;
                }
                PartnerShips partnerships;
                if (spot != null) {
                    eparkReserveData = spot.eparkReserveData();
                    spotMileage = spot.getSpotMileage();
                    textItems = spot.detailInfoList();
                    priorDetail = spot.priorDetail();
                    partnerships = spot.getPartnerships();
                } else {
                    eparkReserveData = null;
                    spotMileage = null;
                    textItems = null;
                    priorDetail = null;
                    partnerships = null;
                }
                // A null list counts as empty. For example, a spot with 3 mileage entries and no
                // text items shows leftContainer and hides rightContainer.
                int mileageCount = spotMileage != null ? spotMileage.size() : 0;
                int textItemCount = textItems != null ? textItems.size() : 0;
                if (partnerships != null) {
                    hasChildTenant = partnerships.hasChildTenant();
                } else {
                    hasChildTenant = false;
                }
                hasMileage = mileageCount > 0;
                hasTextItems = textItemCount > 0;
            } else {
                hasMileage = false;
                priorDetail = null;
                textItems = null;
                spotMileage = null;
                eparkReserveData = null;
                spot = null;
                spotField = null;
                hasTextItems = false;
            }
            // 0x1C3 adds the saved-spot field (0x2) and the second icDetail registration (0x40) to
            // the spot triggers.
            if ((l2 & 0x1C3L) != 0L) {
                ObservableField lanraZoField = spotDetailViewModel != null ? spotDetailViewModel.getLanraZo() : null;
                updateRegistration(1, lanraZoField);
                LanraZo lanraZo;
                if (lanraZoField != null) {
                    lanraZo = (LanraZo) lanraZoField.get();
                } else {
                    lanraZo = null;
                }
                // For the phone, 0x400 is set when a saved phone exists and 0x200 when it does
                // not; 0x4000 is set when it is absent and 0x2000 when it is present. Only 0x200
                // and 0x4000 are read later, to decide whether the spot's display phone is needed.
                long l5 = l2 & 0x183L;
                if (l5 != 0L) {
                    if (lanraZo != null) {
                        tel = lanraZo.getTel();
                    } else {
                        tel = null;
                    }
                    hasMyTel = tel != null;
                    noMyTel = tel == null;
                    if (l5 != 0L) {
                        if (hasMyTel) {
                            l2 |= 1024L;
                        } else {
                            l2 |= 512L;
                        }
                    }
                    if ((l2 & 0x183L) != 0L) {
                        if (noMyTel) {
                            l2 |= 16384L;
                        } else {
                            l2 |= 8192L;
                        }
                    }
                } else {
                    tel = null;
                    hasMyTel = false;
                    noMyTel = false;
                }
                if (lanraZo != null) {
                    address = lanraZo.getAddress();
                } else {
                    address = null;
                }
                // 0x10000 marks a null saved address, so the spot's address name must be read
                // below; 0x8000 marks the opposite.
                noMyAddress = address == null;
                if ((l2 & 0x1C3L) != 0L) {
                    if (noMyAddress) {
                        l2 |= 65536L;
                    } else {
                        l2 |= 32768L;
                    }
                }
            } else {
                address = null;
                noMyAddress = false;
                tel = null;
                hasMyTel = false;
                noMyTel = false;
            }
            // The root row is enabled only when the spot is not an IC detail; a null observable
            // counts as false, so the row stays enabled.
            if ((l2 & 0x184L) != 0L) {
                ObservableBoolean icDetail;
                if (spotDetailViewModel != null) {
                    icDetail = spotDetailViewModel.isIcDetail();
                } else {
                    icDetail = null;
                }
                updateRegistration(2, icDetail);
                notIcDetail = !(icDetail != null ? icDetail.get() : false);
            } else {
                notIcDetail = false;
            }
            if ((l2 & 0x188L) != 0L) {
                ObservableField plusCodeText;
                if (spotDetailViewModel != null) {
                    plusCodeText = spotDetailViewModel.getPlusCodeText();
                } else {
                    plusCodeText = null;
                }
                updateRegistration(3, plusCodeText);
                if (plusCodeText != null) {
                    plusCode = (String) plusCodeText.get();
                } else {
                    plusCode = null;
                }
                // A null or empty plus code hides its row; the coordinate text below follows the
                // same rule.
                hasPlusCode = !TextUtils.isEmpty(plusCode);
            } else {
                plusCode = null;
                hasPlusCode = false;
            }
            if ((l2 & 0x190L) != 0L) {
                ObservableField coordText;
                if (spotDetailViewModel != null) {
                    coordText = spotDetailViewModel.getCoordText();
                } else {
                    coordText = null;
                }
                updateRegistration(4, coordText);
                if (coordText != null) {
                    coord = (String) coordText.get();
                } else {
                    coord = null;
                }
                hasCoord = !TextUtils.isEmpty(coord);
            } else {
                coord = null;
                hasCoord = false;
            }
        } else {
            coord = null;
            hasCoord = false;
            spot = null;
            eparkReserveData = null;
            address = null;
            spotField = null;
            notIcDetail = false;
            plusCode = null;
            hasPlusCode = false;
            spotMileage = null;
            hasChildTenant = false;
            hasMileage = false;
            hasTextItems = false;
            noMyAddress = false;
            tel = null;
            hasMyTel = false;
            noMyTel = false;
            textItems = null;
            priorDetail = null;
        }
        boolean hasAddress;
        String displayPhone;
        boolean showPhone;
        String addressName;
        // 0x14200 means at least one fallback is needed: no saved address (0x10000), no saved
        // phone (0x4000) or hasMyTel false (0x200). The spot is then read again through getSpot(),
        // and registration 0 is refreshed.
        if ((l2 & 0x14200L) != 0L) {
            ObservableField spotField2 = spotDetailViewModel != null ? spotDetailViewModel.getSpot() : spotField;
            hasAddress = false;
            updateRegistration(0, spotField2);
            if (spotField2 != null) {
                spot = (Spot) spotField2.get();
            }
            if ((l2 & 0x4200L) != 0L) {
                if (spot != null) {
                    displayPhone = spot.getDisplayPhone();
                } else {
                    displayPhone = null;
                }
                // showPhone starts true only when there is no saved phone and the spot has a
                // display phone.
                showPhone = (l2 & 0x200L) != 0L && displayPhone != null;
            } else {
                displayPhone = null;
                showPhone = false;
            }
            if ((l2 & 0x10000L) != 0L && spot != null) {
                addressName = spot.getAddressName();
            } else {
                addressName = null;
            }
        } else {
            hasAddress = false;
            addressName = null;
            displayPhone = null;
            showPhone = false;
        }
        // The phone number of the saved spot wins over the spot's display phone.
        if ((l2 & 0x183L) != 0L) {
            // Example: a null saved tel with a display phone set gives hasMyTel false and noMyTel
            // true, so showPhone stays true from above and tel becomes the display phone. If both
            // are null, the phone text is hidden.
            if (hasMyTel) {
                showPhone = true;
            }
            if (noMyTel) {
                tel = displayPhone;
            }
        } else {
            tel = null;
            showPhone = false;
        }
        // addressName ends up as the saved address when there is one, and otherwise as the spot's
        // address name read above. hasAddress then sets 0x1000 or 0x800 in l2.
        long l6 = l2 & 0x1C3L;
        if (l6 != 0L) {
            // Likewise the saved spot's address wins over the spot's address name.
            if (!noMyAddress) {
                addressName = address;
            }
            hasAddress = !TextUtils.isEmpty(addressName);
            if (l6 != 0L) {
                if (hasAddress) {
                    l2 |= 4096L;
                } else {
                    l2 |= 2048L;
                }
            }
        } else {
            addressName = null;
        }
        boolean showIcDetailIcon;
        // isIcDetail is read again under id 6 only when an address will show (0x1000); the icon is
        // shown for a spot that is not an IC detail.
        if ((l2 & 0x1000L) != 0L) {
            ObservableBoolean icDetail2 = spotDetailViewModel != null ? spotDetailViewModel.isIcDetail() : null;
            updateRegistration(6, icDetail2);
            showIcDetailIcon = !(icDetail2 != null ? icDetail2.get() : false);
        } else {
            showIcDetailIcon = false;
        }
        long l7 = l2 & 0x1C3L;
        // Forced false when there is no address. When l7 is zero the value goes unused, because
        // the icon is not touched below.
        if (l7 == 0L || !hasAddress) {
            showIcDetailIcon = false;
        }
        // From here on, each view is written only when the bits of its inputs are set, so
        // unchanged views are left alone.
        if ((l2 & 0x120L) != 0L) {
            this.titleText3.setTextColor(mainColorValue);
            this.phoneText.setTextColor(mainColorValue);
        }
        if ((l2 & 0x190L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView01.getRoot(), hasCoord);
            this.mboundView01.setLabel(coord);
        }
        // Icons and click listeners never change, so they are set only on a full rebind from
        // invalidateAll; a new view model alone does not set them again.
        if ((l2 & 0x100L) != 0L) {
            this.mboundView01.setSecondaryIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.vector_spot_pin));
            this.mboundView01.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.vector_clip_bode));
            this.mboundView01.setClickListener(this.coordInfoListener);
            this.mboundView02.setSecondaryIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.vector_position_center));
            this.mboundView02.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.vector_clip_bode));
            this.mboundView02.setClickListener(this.plusCodeListener);
            this.mboundView03.setClickListener(this.reserveEparkListener);
            this.mboundView04.setClickListener(this.showTenantListListener);
            // A click on the root row starts address search, unless setEnabled below turns the row
            // off for an IC detail.
            this.rootLayout.setOnClickListener(this.addressSearchListener);
            this.phoneText.setOnClickListener(this.phoneListener);
        }
        if ((l2 & 0x188L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView02.getRoot(), hasPlusCode);
            this.mboundView02.setLabel(plusCode);
        }
        if ((l2 & 0x181L) != 0L) {
            // Each part of the spot goes to its own view: reservation data, tenant-list
            // enablement, the prior detail for facilities, mileage into leftContainer and text
            // items into rightContainer.
            this.mboundView03.setData(eparkReserveData);
            this.mboundView04.setEnabled(hasChildTenant);
            this.mboundView05.setSpotDetail(priorDetail);
            ViewExtensionsKt.setVisibleIf(this.leftContainer, hasMileage);
            // The containers are filled by helpers from SpotDetailFragmentKt; a null list is
            // passed through when the spot is missing.
            SpotDetailFragmentKt.setSpotDetailMileageList(this.leftContainer, spotMileage);
            ViewExtensionsKt.setVisibleIf(this.rightContainer, hasTextItems);
            SpotDetailFragmentKt.setSpotDetailTextItemList(this.rightContainer, textItems);
        }
        if ((l2 & 0x180L) != 0L) {
            // Hands the view model to the event layout, which binds its own fields from it.
            this.mboundView06.setViewModel(spotDetailViewModel);
        }
        if ((l2 & 0x184L) != 0L) {
            ViewExtensionsKt.setEnabled(this.rootLayout, notIcDetail);
        }
        // The icon is only updated when a spot, saved-spot or icDetail input changed.
        if (l7 != 0L) {
            ViewExtensionsKt.setVisibleIf(this.icDetailIcon, showIcDetailIcon);
        }
        if ((l2 & 0x183L) != 0L) {
            // The phone and title texts are written together under 0x183, using the values
            // resolved above.
            TextViewBindingAdapter.setText(this.phoneText, tel);
            ViewExtensionsKt.setVisibleIf(this.phoneText, showPhone);
            TextViewBindingAdapter.setText(this.titleText, addressName);
        }
        // The children flush their own pending changes in this same pass, after the setters above
        // have updated their variables.
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.mboundView03);
        executeBindingsOn(this.mboundView04);
        executeBindingsOn(this.mboundView05);
        executeBindingsOn(this.mboundView06);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.mboundView01.hasPendingBindings())
            return true;
        if (this.mboundView02.hasPendingBindings())
            return true;
        if (this.mboundView03.hasPendingBindings())
            return true;
        if (this.mboundView04.hasPendingBindings())
            return true;
        if (this.mboundView05.hasPendingBindings())
            return true;
        if (this.mboundView06.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        this.mboundView04.invalidateAll();
        this.mboundView05.invalidateAll();
        this.mboundView06.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
