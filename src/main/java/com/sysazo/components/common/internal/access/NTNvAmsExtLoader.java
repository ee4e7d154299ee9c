/*
 * Builds a native loader for AMS resources read through a file accessor, choosing the resource
 * directory from expansionCount and storing the returned native pointer in the inherited pointer
 * field.
 */
package com.sysazo.components.common.internal.access;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;

/**
 * AMS/地図リソース読み込みクラス
 */
public class NTNvAmsExtLoader extends NTNvLoader {

    public native long create(long nativeHandle, String path, long expansionCount);

    /**
     * AMSリソース読み込みハンドルを作成する
     * @param espFileAccessor ファイルアクセサ
     * @param expansionCount 0,1,2のいずれか（それ以外ならハンドルは0）
     */
    public NTNvAmsExtLoader(NTFileAccessor espFileAccessor, final int expansionCount) {
        // The base is given 0; pointer is then set by the switch below.
        super(0);
        String path;

        // Example: expansionCount 1 picks "mformat/ams" and also passes 1 to create; any value
        // outside 0 to 2 returns with pointer 0 before espFileAccessor is read.
        switch (expansionCount) {
            case 0:
                path = "vformat/ams";
                break;
            case 1:
                path = "mformat/ams";
                break;
            case 2:
                path = "gef/ams";
                break;
            default:
                pointer = 0;
                return;
        }

        // Uses the accessor's current handle, which close resets to 0, so the accessor has to be
        // open at this point.
        pointer = create(espFileAccessor.handle, path, expansionCount);
    }

    /**
     * 指定値で基底クラスを初期化する
     */
    public NTNvAmsExtLoader(int unused) {
        super(unused);
    }
}
