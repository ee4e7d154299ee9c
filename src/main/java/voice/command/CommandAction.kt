/*
 * Lists the voice command actions and turns a text name into one of them.
 */
package voice.command

enum class CommandAction
{
	DISPLAY, DISPLAY_ONLY, START, STOP, FINISH, SWITCH, SCALE_UP_1, SCALE_UP_2, SCALE_UP_3, SCALE_UP_4, SCALE_DOWN_1,
	SCALE_DOWN_2, SCALE_DOWN_3, SCALE_DOWN_4, DELETE, SPEAK_DURATION, SPEAK_ARRIVAL, QUESTION, SPEAK, REPEAT, FIRST,
	LAST, NEXT, PREVIOUS, SPEAK_AGAIN, DENY, CONSENT, FILTER, CALL, REPLAY, REPLACE_GOAL, UNKNOWN, NONE, PAUSE, PLAY, TOGGLE, OFF;

	companion object
	{
		// case-insensitive lookup by name, NONE when nothing matches
		@JvmStatic
		operator fun get(name: String?): CommandAction
		{
			// Each constant name is unique when case is ignored, so "scale_up_2" can only match
			// SCALE_UP_2.
			for (e in enumValues<CommandAction>())
			{
				if (e.name.equals(name, ignoreCase = true))
				{
					return e
				}
			}
			// Null or unmatched names end up here, while the text "unknown" matches UNKNOWN
			// instead.
			return NONE
		}
	}
}
