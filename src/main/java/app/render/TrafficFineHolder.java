/*
 * Holds line geometry built from a list of locations for drawing traffic information;
 * TrafficFineCache keeps one holder per detail road type.
 */
package app.render;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficFineData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.map.draw.GlLineGeometry;

public final class TrafficFineHolder {

	/**
	 * レンダリング対象となる交通情報リスト
	 */
	public GlLineGeometry fineList;

	public TrafficFineHolder(@NotNull NTTrafficFineData fineData, @NotNull List locationList) {
		this.fineList = new GlLineGeometry(locationList);
	}

}
