/*
 * Static helpers for camera selection and layout. They pick the smallest preview size with the
 * intended aspect ratio that covers a target size, find a camera2 id by facing, check the package
 * manager features for camera support, and decide whether the device's natural orientation is
 * landscape. The helpers share no state, and AreaComparator is the ordering used for the size
 * choice.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * ユーティリティメソッド集
 */
public final class CameraUtils {

    /**
     * 意図されたプレビューサイズを元にビデオサイズを決定する
     *
     * @param sizes  対応している全てのプレビュー解像度
     * @param width  ビデオ幅
     * @param height ビデオ高さ
     * @return インデックス値
     */
    public static int findPreviewSizeIndex(@NonNull List<PreviewSize> sizes, int width, int height,
                                           @NonNull PreviewSize intendedPreviewSize) {
        // アスペクト比が一致し、指定サイズ以上のもののみ抽出する
        List<PreviewSize> filteredSizes = new ArrayList<>();
        for (PreviewSize size : sizes) {
            // The ratio test uses integer division. For an intended size of 1920x1080, a 1280x720
            // size passes because 1080*1280/1920 = 720. For a target of 720x1280 (width <=
            // height), the axes are swapped, so the size needs height >= 720 and width >= 1280.
            if (((size.height == (intendedPreviewSize.height * size.width / intendedPreviewSize.width)))
                    && (((width > height) && (size.width >= width) && (size.height >= height))
                    || ((width <= height) && (size.height >= width) && (size.width >= height)))) {
                filteredSizes.add(size);
            }
        }

        // 適応サイズの解像度を返却する
        if (filteredSizes.size() > 0) {
            // filteredSizes holds the same objects as sizes, so indexOf finds the chosen one.
            // Among sizes that pass, the smallest area wins.
            return sizes.indexOf(Collections.min(filteredSizes, new AreaComparator()));
        } else {
            AppLogger.error("n", "Couldn't find any suitable preview size");
            // PreviewSize does not override equals, so this finds the index only if that exact
            // object is in the list; otherwise it returns -1.
            return sizes.indexOf(intendedPreviewSize);
        }
    }

    /**
     * カメラを検索する
     *
     * @param manager カメラマネージャ
     * @param facing  カメラの向き
     * @return カメラ情報
     */
    @Nullable
    public static CameraInfo findCamera(@NonNull CameraManager manager, int facing) {
        CameraInfo result = null;

        try {
            // カメラの向きからカメラIDを検索する
            String[] cameraIds = manager.getCameraIdList();
            // The first camera id whose LENS_FACING matches is taken, and cameras that report no
            // facing are skipped.
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer direction = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (direction != null) {
                    int lensFacing;
                    // A facing of 1 maps to front and 2 to back. Any other value throws here, and
                    // the catch below turns that into a logged null. The check is reached only
                    // after a camera reports a facing.
                    switch (facing - 1) {
                        case 0:
                            lensFacing = CameraCharacteristics.LENS_FACING_FRONT;
                            break;
                        case 1:
                            lensFacing = CameraCharacteristics.LENS_FACING_BACK;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    if (direction == lensFacing) {
                        result = new CameraInfo(id, characteristics);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, whether from CameraManager or from an invalid facing, ends the search
            // and returns null, or the camera found before it.
            AppLogger.errorWithException("n", e);
        }
        return result;
    }

    /**
     * 端末がカメラをサポートしているかを返却する
     *
     * @param context コンテキスト
     * @param facing  カメラの向き
     * @return true：サポートしている、false：サポートしていない<br>
     */
    public static boolean hasCamera(@NonNull Context context, int facing) {
        boolean isSupport = true;

        // パッケージマネージャを取得する
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            isSupport = false;
        } else {
            // Only a facing of 1 checks the front-camera feature. Every other value, 2 included,
            // checks FEATURE_CAMERA.
            switch (facing) {
                case 1:
                    if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                        isSupport = false;
                    }
                    break;
                default:
                    if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                        isSupport = false;
                    }
                    break;
            }
        }

        return isSupport;
    }

    /**
     * 端末の自然な向きが横向きか否かを返却する
     *
     * @param rotation    画面の回転
     * @param displaySize 画面サイズ
     * @return true：横向き、false：縦向き
     */
    public static boolean isLandscapeNatural(int rotation, @NonNull Point displaySize) {
        // A display measured as wider than tall at ROTATION_0 or ROTATION_180 is natural
        // landscape. A 1080x1920 reading at ROTATION_90 also counts as landscape, because the
        // natural form is then rotated.
        if (displaySize.x > displaySize.y) {
            return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
        }
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    /**
     * カメラサイズの面積の小さい順で比較するクラス
     */
    public static final class AreaComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            // Multiplying as long avoids int overflow for large sizes, and signum keeps the result
            // between -1 and 1.
            long a = ((long) ((PreviewSize) lhs).width * ((PreviewSize) lhs).height);
            long b = ((long) ((PreviewSize) rhs).width * ((PreviewSize) rhs).height);
            return Long.signum(a - b);
        }
    }

    /**
     * プレビューサイズ
     */
    public static final class PreviewSize {

        /**
         * The fields are mutable and there is no equals or hashCode override, so list lookups
         * match by object identity.
         */
        public int width;

        public int height;

        public PreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @NonNull
        @Override
        public String toString() {
            return width + "x" + height;
        }
    }
}
