package map.callout

/// 表示対象判定
/// outbound なら出口IC、そうでなければ入口ICを表示対象とする。
/// ignoreEtcOnly でない場合は ETC 専用のICを除く。
fun shouldShowIcon(icMarker: IcMarker) =
    if (icMarker.outbound) if (icMarker.ignoreEtcOnly)
        (icMarker.ic.isExitIC)
        else (!icMarker.ic.isEtcOnlyOut() && icMarker.ic.isExitIC)
    else if(icMarker.ignoreEtcOnly)
        (icMarker.ic.isEntranceIC)
        else (!icMarker.ic.isEtcOnlyIn() && icMarker.ic.isEntranceIC)
