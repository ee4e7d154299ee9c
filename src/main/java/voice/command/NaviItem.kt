/*
 * Lists the navigation targets a voice command can refer to and turns a text name into one of
 * them.
 */
package voice.command

enum class NaviItem
{
	HISTORY, TRAFFIC, DRIVE_COMMENT, CURRENT_LOCATION, DESTINATION, GUIDANCE, NORTH_UP, HEADING_UP, ROUTE, NAVIGATION,
	MAP, ICON, TIME, DISTANCE, ROAD, SEARCH, VIA, HELP, TALK, RECOMMEND, PHONE_CALL, NAVI_GUIDANCE, UNKNOWN, NONE;

	companion object
	{
		// case-insensitive lookup by name, NONE when nothing matches
		@JvmStatic
		operator fun get(name: String?): NaviItem
		{
			for (ni in enumValues<NaviItem>())
			{
				if (ni.name.equals(name, ignoreCase = true))
				{
					return ni
				}
			}
			// The text "unknown" returns UNKNOWN, while null or "maps" returns NONE.
			return NONE
		}
	}
}
