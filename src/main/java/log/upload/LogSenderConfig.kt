/*
 * An empty LogConfig implementation that relies entirely on the interface's defaults.
 */
package log.upload

import logging.LogConfig

/**
 * ログ送信の設定.
 */
class LogSenderConfig : LogConfig {

    companion object
}
