package voice.command

enum class CommandDetail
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
