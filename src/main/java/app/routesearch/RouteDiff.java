/*
 * An immutable record of how a newly searched route differs from the current one: where it
 * branches, plus the distance, time and charge differences read from a comparison result.
 */
package app.routesearch;

import com.sysazo.components.routesearch.route.NTRouteCompareResult;

/**
 * 再探索されたルートの差分を表すクラスです。
 */
public final class RouteDiff
{
	public final RouteBranch branch;
	public final int distance;
	public final int time;
	public final int charge;

	public RouteDiff(RouteBranch branch, int distance, int time, int charge)
	{
		this.branch = branch;
		this.distance = distance;
		this.time = time;
		this.charge = charge;
	}

	public static RouteDiff fromCompareResult(RouteSearchSession session, NTRouteCompareResult result)
	{
		// The compare result's branch is read twice; its fromIndex becomes subRouteIndex and its
		// toIndex becomes linkIndex.
		RouteBranch branch = new RouteBranch(result.getRouteChangeBranch().fromIndex, result.getRouteChangeBranch().toIndex);
		return new RouteDiff(branch, result.getDiffDistance(), result.getDiffTime(), result.getDiffCharge());
	}

	public RouteBranch getRouteBranch()
	{
		return branch;
	}

	public int getDistanceDiff()
	{
		return distance;
	}

	public int getTimeDiff()
	{
		return time;
	}

	public int getChargeDiff()
	{
		return charge;
	}

	@Override
	public final String toString()
	{
		// Fields are printed in declaration order, and the branch is printed through
		// RouteBranch.toString.
		final StringBuilder sb = new StringBuilder("LibraRouteDiff[");
		sb.append("routeBranch : ").append(branch);
		sb.append(", distance : ").append(distance);
		sb.append(", time : ").append(time);
		sb.append(", charge : ").append(charge);
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Marks where the new route branches off, as a sub-route index and a link index.
	 */
	public static final class RouteBranch
	{
		public final int subRouteIndex;
		public final int linkIndex;

		public RouteBranch(int subRouteIndex, int linkIndex)
		{
			this.subRouteIndex = subRouteIndex;
			this.linkIndex = linkIndex;
		}

		@Override
		public final String toString()
		{
			final StringBuilder sb = new StringBuilder("RouteBranch:[");
			sb.append("subRouteIndex : ").append(subRouteIndex);
			sb.append(", linkIndex : ").append(linkIndex);
			sb.append(']');
			return sb.toString();
		}
	}
}
