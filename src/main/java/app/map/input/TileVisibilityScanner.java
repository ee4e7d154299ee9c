/*
 * updateTiles fills two lists from the base scanner. baseTiles comes from the given camera and is
 * what getTileList returns. tiltedTiles is either a copy of baseTiles or the result of a second
 * scan with a capped-tilt copy of the camera. The tiltCamera is reused across calls, so the
 * scanner is meant for one caller at a time.
 */
package app.map.input;

import app.geo.DatumHolder;
import app.geo.TileKey;

import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.tile.NTNvTileScanner;

import java.util.LinkedList;
import java.util.List;

/**
 * 카메라 기준으로 보이는 타일을 스캔합니다.
 * 기울기가 45도를 넘으면 45도로 제한한 카메라로 한 번 더 스캔합니다.
 */
public final class TileVisibilityScanner extends NTNvTileScanner
{
    public LinkedList<TileKey> baseTiles = new LinkedList();
    public LinkedList<TileKey> tiltedTiles = new LinkedList();
    public NTNvProjectionCamera tiltCamera = new NTNvProjectionCamera();

    @Override
    public final List<TileKey> getTileList()
    {
        return baseTiles;
    }

    public final boolean updateTiles(NTNvCamera camera, DatumHolder localDatum)
    {
        // If the first scan fails, both lists keep their previous contents and false is returned.
        if (!super.update(camera, (int) camera.getTileZoomLevel(), localDatum)) {
            return false;
        }

        baseTiles.clear();
        // The parent's list is copied because a second update may overwrite it. That second update
        // would leave the parent's list holding the tilted result, while getTileList still returns
        // baseTiles.
        baseTiles.addAll(super.getTileList());

        float currentTilt = camera.getTilt();
        final float MAX_TILT = 45.0F;

        // A tilt of exactly 45 takes the copy branch, so no second scan is made.
        if (currentTilt <= MAX_TILT)
        {
            tiltedTiles.clear();
            tiltedTiles.addAll(baseTiles);
        }
        else {
            tiltCamera.set(camera);
            tiltCamera.setTilt(MAX_TILT);
            // The client height is stretched by 1.4, so a 1000-pixel-tall view is scanned as 1400.
            // The width is kept.
            tiltCamera.setClientSize(tiltCamera.getClientWidth(), 1.4F * tiltCamera.getClientHeight());

            // If the tilted scan fails, baseTiles has already been refreshed but tiltedTiles still
            // holds the previous frame's tiles.
            if (!super.update(tiltCamera, (int) tiltCamera.getTileZoomLevel(), localDatum)) {
                return false;
            }

            tiltedTiles.clear();
            tiltedTiles.addAll(super.getTileList());
        }

        return true;
    }
}
