/*
 * Turns a raw voice control parameter into typed target, action and scope values once, when the
 * object is built.
 */
package voice.command

import app.dialog.VoiceControlCommandParam

class ParsedCommand(commandParam: VoiceControlCommandParam)
{
	// decode command parameter
	val item: NaviItem = NaviItem[commandParam.target]
	/**
	 * Action text with no matching constant becomes CommandAction.NONE rather than throwing.
	 */
	val action: CommandAction = CommandAction[commandParam.action]
	val detail: CommandDetail = CommandDetail.from(commandParam.scope)
}
