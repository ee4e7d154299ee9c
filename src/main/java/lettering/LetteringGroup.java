/*
 * Draws one grouping marker for a set of spot labels at a single map location and reports taps on
 * it. When the caller sets dirty, drawGroup copies each member's spot data into memberData and
 * picks the marker texture and scale by member count; it then projects location to screen every
 * frame. onClick passes memberData and a region around their display coordinates to the listener.
 * memberData is therefore only as current as the last dirty draw. Equality and hashing use
 * location and members.
 */
package lettering;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.manager.common.type.marker.INTGroupingMarkerCountScaleSetting;
import com.sysazo.components.map3.render.manager.common.type.marker.NTGroupingMarkerImageData;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringGroupingOption;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.ArrayList;
import java.util.List;

import callout.Callout;
import app.map.draw.RenderContext;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.region.MapRegion;
import geoutil.GeoUtils;
import map.overlay.AnchoredTexture;

/**
 * ラベルグループ管理クラス
 */
public final class LetteringGroup implements Callout.CalloutEventListener {
    /** グループ表示位置 */
    public NTGeoLocation location;

    /** 所属しているlabelインスタンス */
    public ArrayList<LetteringSpot> members = new ArrayList<LetteringSpot>();

    /**
     * This is a mirror of members' spotData that only drawGroup rebuilds, and only when dirty is
     * set. A click before the first dirty draw reports an empty list.
     */
    public ArrayList<NTMapSpotData> memberData = new ArrayList<NTMapSpotData>();

    /** グループマーカーを描画するためのマーカ */
    public Callout marker;

    /** グループ化オプション */
    public NTMapSpotLetteringGroupingOption groupingOption;

    /** 拡大率. */
    public float scale;

    /** リストを更新済みのフラグ */
    public boolean dirty = false;

    public interface GroupClickListener {
        void onMapSpotLetteringGroupClick(List<NTMapSpotData> groupList, MapRegion boundingBox);
    }

    public GroupClickListener listener;

    /**
     * インタンスを生成する.
     *
     * @param groupingOption グルーピング用マーカー設定
     */
    public LetteringGroup(NTMapSpotLetteringGroupingOption groupingOption) {
        this.groupingOption = groupingOption;
        scale = 1.0f;
        // The callout starts at 0,0 and drawGroup repositions it each frame. Registering this
        // group as its event listener is what routes taps to onClick.
        marker = new Callout(0, 0);
        marker.eventListener = this;
    }

    /**
     * グループマーカーを描画する.
     *
     * @param gl RenderContext
     * @param renderer MapRenderer
     */
    public void drawGroup(RenderContext gl, MapRenderer renderer) {
        MapCamera camera = ((MapLayerRenderer) renderer).camera;
        // The flag is consumed here, so the rebuild runs once per change and not every frame.
        if (dirty) {
            dirty = false;

            memberData.clear();
            for (LetteringSpot spot : members) {
                memberData.add(spot.spotData);
            }

            // The image is chosen by member count. If it or its bitmap is null, the previous
            // texture, scale and alignment stay in use.
            NTGroupingMarkerImageData markerImage = groupingOption.getMarkerImage().getMarkerImageData(members.size());
            if (markerImage != null && markerImage.getMarkerBitmap() != null) {
                // The old texture is released before the new one is created and assigned to the
                // marker.
                marker.dispose(gl);
                AnchoredTexture texture = new AnchoredTexture(gl, markerImage.getMarkerBitmap());
                INTGroupingMarkerCountScaleSetting markerScaleSetting = groupingOption.getMarkerImage().getMarkerScaleSetting();
                if (markerScaleSetting != null) {
                    // Without a scale setting the previous scale is kept, which is 1.0 after
                    // construction.
                    scale = markerScaleSetting.getScale(members.size());
                }
                marker.setTexture(texture, Callout.CalloutImageType.NORMAL);
                marker.setAlignment(markerImage.getGravity());
            }
        }

        // location must be set before the first draw, or the projection has no point to use.
        // Because it is projected every frame, the marker follows camera moves.
        PointF screen = camera.worldToClient(location);
        marker.setScale(scale, scale);
        marker.setPosition(screen.x, screen.y);
        marker.draw(gl, camera);
    }

    @Override
    public final void onClick() {
        // With no listener a tap does nothing.
        if (listener != null) {
            ArrayList<NTGeoLocation> coordinates = new ArrayList<>();
            for (NTMapSpotData spot : memberData) {
                coordinates.add(spot.getDispCoordinate());
            }

            // The live memberData list is passed, so a later dirty draw clears and refills the
            // very list the listener received.
            listener.onMapSpotLetteringGroupClick(memberData, GeoUtils.INSTANCE.createLocationsRegion(coordinates));
        }
    }

    /**
     * Drag and status events are ignored. The group only reacts to taps.
     */
    @Override public final void onDragFinish(Callout callout) {
    }
    @Override public final void onDragCancel() {
    }
    @Override public final void onChangeStatus() {
    }
    @Override public final void onDragStart(Callout marker, NTVector2 coordinate) {
    }
    @Override public final void onDrag(Callout marker, NTVector2 coordinate) {
    }

    @Override
    public final boolean equals(Object target) {
        LetteringGroup targetGroup;
        if (target instanceof LetteringGroup) {
            targetGroup = (LetteringGroup) target;
        } else {
            return false;
        }

        // ArrayList.equals compares members in order using LetteringSpot.equals, which is not
        // overridden, so two groups are equal only if they hold the same spot instances in the
        // same order at equal locations. A null location throws.
        return location.equals(targetGroup.location) && members.equals(targetGroup.members);
    }

    @Override
    public final int hashCode() {
        // Hashing uses the same two fields as equals. Changing location or members while the group
        // sits in a hash-based collection makes it unfindable.
        return location.hashCode() ^ members.hashCode();
    }
}
