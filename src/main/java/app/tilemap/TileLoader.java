/*
 * Loads tile bitmaps for a TileMapController on a worker thread, one batch per run. Batches are
 * queued in pendingTiles; each run takes the first and decodes every entry still unloaded and
 * visible, either from a per-scale zip archive in tileZipCache or from a loose file or asset,
 * falling back to an empty-tile image. The controller's isParameterMissing check is polled
 * throughout, so a cleared parameter aborts the batch, recycles bitmaps and releases the worker;
 * otherwise a finished batch triggers a refresh.
 */
package app.tilemap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;

import com.sysazo.local.navitimedrive.data.tileimage.param.TileImageMapParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import worker.HandlerThreadHolder;
import zip.ZipFileCache;

public final class TileLoader implements Runnable {
    /**
     * Copied from the controller's parameter when setParameter installs a new one; run returns at
     * once while it is null.
     */
    public TileImageMapParameter parameter;
    /**
     * Synchronized list of tile batches; run consumes from the front, and release hands any
     * remaining batches back to the controller for recycling.
     */
    public final List<ArrayList<TileMapController.TileEntry>> pendingTiles = Collections.synchronizedList(new ArrayList<>());
    public ZipFileCache tileZipCache = new ZipFileCache(1);
    public final HandlerThreadHolder handlerThread;
    public final TileMapController mapFunction;

    public TileLoader(TileMapController tileMapController) {
        this.mapFunction = tileMapController;
        this.handlerThread = new HandlerThreadHolder(TileLoader.class.getName());
    }

    /**
     * Decodes in RGB_565 (two bytes per pixel, no alpha) and closes a non-null stream even when
     * decoding throws.
     */
    public static Bitmap decodeStream(InputStream inputStream) throws IOException {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Returns null when the file or asset cannot be opened or decoded, since every exception is
     * caught here. With a null parent, the File constructor uses path alone.
     */
    public static Bitmap loadBitmap(Context context, String path, boolean fromAssets) {
        InputStream open;
        Bitmap bitmap = null;
        try {
            if (fromAssets) {
                try {
                    open = context.getAssets().open(path);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    open = new FileInputStream(new File((String) null, path));
                } catch (FileNotFoundException e2) {
                    throw new RuntimeException(e2);
                }
            }
            bitmap = decodeStream(open);
            return bitmap;
        } catch (Exception unused) {
            return bitmap;
        }
    }

    /**
     * The name template has %scale%, %row% and %col% substituted; for example a template
     * t%scale%_%row%_%col% with scale 2, row 5 and col 7 gives t-2_5_7. If any archive is open,
     * only the archive for that scale is searched; otherwise the name is joined to the parent
     * directory.
     */
    public static Bitmap loadTile(Context context, ZipFileCache zipFileCache, TileImageMapParameter tileImageMapParameter, int scale, int row, int col) {
        tileImageMapParameter.getGrayScaleCacheDirName();
        String tileImageParentDirPath = tileImageMapParameter.getTileImageParentDirPath();
        // Tile names and zip archives use the negated scale.
        int scaleKey = scale * -1;
        String replaceAll = tileImageMapParameter.getTileImageName().replaceAll("%scale%", String.valueOf(scaleKey)).replaceAll("%row%", String.valueOf(row)).replaceAll("%col%", String.valueOf(col));
        Bitmap bitmap = null;
        if (((SparseArray<?>) zipFileCache.zipFiles).size() > 0) {
            try {
                InputStream inputStream;
                try {
                    ZipFile zipFile = (ZipFile) ((SparseArray<?>) zipFileCache.zipFiles).get(scaleKey);
                    if (zipFile != null) {
                        ZipEntry entry = zipFile.getEntry(replaceAll);
                        if (entry != null) {
                            inputStream = zipFile.getInputStream(entry);
                        } else {
                            inputStream = null;
                        }
                    } else {
                        inputStream = null;
                    }
                } catch (IOException e) {
                    inputStream = null;
                }
                bitmap = decodeStream(inputStream);
            } catch (Exception unused) {
            }
        } else {
            bitmap = loadBitmap(context, PathUtils.joinPath(tileImageParentDirPath, replaceAll), tileImageMapParameter.isAssets());
        }
        // A missing archive, a missing entry or a decode failure leaves bitmap null, so the
        // empty-tile image is loaded whenever it has a name.
        if (bitmap == null) {
            String emptyTileImageName = tileImageMapParameter.getEmptyTileImageName();
            if (!TextUtils.isEmpty(emptyTileImageName)) {
                bitmap = loadBitmap(context, PathUtils.joinPath(tileImageParentDirPath, emptyTileImageName), tileImageMapParameter.isAssets());
            }
        }
        return bitmap;
    }

    /**
     * Returns pending batches to the controller, then quits the worker thread; nulling the
     * holder's thread and handler before quitting makes a second call skip the quit.
     */
    public final void release() {
        int size = this.pendingTiles.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                this.mapFunction.recycleTiles(this.pendingTiles.get(i));
            }
            this.pendingTiles.clear();
        }
        HandlerThreadHolder holder = this.handlerThread;
        HandlerThread thread = (HandlerThread) holder.thread;
        if (thread != null) {
            holder.thread = null;
            holder.handler = null;
            thread.quit();
        }
    }

    @Override
    public final void run() {
        boolean loaded = false;
        try {
            // A cleared parameter drops everything: the worker, the pending batches and all tiles
            // the controller holds.
            if (this.mapFunction.isParameterMissing()) {
                release();
                this.mapFunction.recycleAllTiles();
                return;
            }
            TileImageMapParameter tileParameter = this.parameter;
            if (tileParameter == null) {
                return;
            }
            // An empty queue makes get(0) throw, and the catch below turns that into release().
            ArrayList<TileMapController.TileEntry> tiles = this.pendingTiles.get(0);
            this.pendingTiles.remove(tiles);
            if (tiles == null) {
                return;
            }
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            int size = tiles.size();
            for (int i = 0; i < size && !this.mapFunction.isParameterMissing(); i++) {
                TileMapController.TileEntry entry = tiles.get(i);
                // Entries already loaded or out of view are skipped; an entry is marked loaded
                // even when no bitmap was found, so it is not tried again.
                if (!entry.loaded && this.mapFunction.isTileVisible(entry)) {
                    Bitmap bitmap = loadTile(this.mapFunction.view.getContext(), this.tileZipCache, tileParameter, entry.scale, entry.row, entry.col);
                    entry.loaded = true;
                    entry.bitmap = bitmap;
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
                if (this.mapFunction.isParameterMissing()) {
                    break;
                }
            }
            // An explicit collection is requested only while no fling or zoom animation is
            // running.
            if (!this.mapFunction.isFlingRunning() && !this.mapFunction.isZoomRunning()) {
                System.gc();
            }
            // If the parameter vanished mid-batch, the bitmaps decoded in this run are recycled;
            // the bitmaps list exists only to find them here.
            if (this.mapFunction.isParameterMissing()) {
                for (Bitmap bitmap : bitmaps) {
                    bitmap.recycle();
                }
                bitmaps.clear();
                release();
                this.mapFunction.recycleAllTiles();
                return;
            }
            loaded = true;
            bitmaps.clear();
        } catch (Exception e) {
            release();
        }
        // The redraw is skipped after a failure or early return, and while a fling or zoom
        // animation is running.
        if (loaded && !this.mapFunction.isFlingRunning() && !this.mapFunction.isZoomRunning()) {
            this.mapFunction.refresh(true);
        }
    }
}
