package voice.command

import com.sysazo.local.navitimedrive.data.setting.MapSpot

/**
 * [spots] are the map spots a detail switches on or off (MapSpotToggleHandler); none of the
 * details named so far stands for map spots, so every list is empty.
 */
enum class CommandDetail(val spots: List<MapSpot> = emptyList())
{
	// Constant names are the accepted scope spellings.
	HOME, HIGHWAY, LOCAL, ALL, HOME_ROUTE, OFFICE_ROUTE, HIGHWAY_PRIORITY_ROUTE, FREE_ROUTE, AVOIDING_TRAFFIC_JAM_ROUTE,
	BIRD_VIEW, PLANAR_MAP, MAP_MODE_NORMAL, MAP_MODE_SATELLITE, WEATHER_RADAR_RAINFALL, NONE;

	companion object lookup
	{
		// case-insensitive lookup by name, NONE when nothing matches
		@JvmStatic
		fun from(name: String?): CommandDetail
		{
			for (e in enumValues<CommandDetail>())
			{
				// A null name never matches, so it falls through to NONE.
				if (e.name.equals(name, ignoreCase = true))
				{
					return e
				}
			}
			return NONE
		}
	}
}
