package speechlog

import logging.LogConfig

/**
 * 発話開始のログ. The speech recognizer sends one each time the user starts to speak.
 */
class UtteranceStartLog : LogConfig
