package app.voice.command

import app.dialog.VoiceControlCommandParam
import voice.command.ParsedCommand

/**
 * Runs one recognized voice command; the handler reports its progress through param.
 */
interface StrategyContext {
    fun execute(command: ParsedCommand, param: VoiceControlCommandParam)
}
