package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;

/**
 * 名前付きカメラクラス
 */
public final class NamedCamera extends LabelledCamera {

    /**
     * 名前付きカメラを生成する
     *
     * @param name 名称
     */
    public NamedCamera(@NonNull String name) {
        // The name is passed unchanged to the LabelledCamera constructor.
        super(name);
    }
}
