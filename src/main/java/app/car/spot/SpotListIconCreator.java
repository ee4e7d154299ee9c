package app.car.spot;

import androidx.car.app.CarContext;
import androidx.car.app.model.CarIcon;

import com.sysazo.local.navitimedrive.data.Spot;

import kotlin.jvm.functions.Function3;

/**
 * 機能: スポットのアイコン生成用のファンクションオブジェクト
 *
 * 引数: CarContext
 * 引数: スポットデータ
 * 引数: 整数値
 * 戻値: 生成したアイコン
 */
public interface SpotListIconCreator extends Function3<CarContext, Spot, Integer, CarIcon> {
    /**
     * Called through Function3.invoke with the context, the spot and the integer; START holds 0.
     */
    int START = 0;
}
