package app.reader.config

/**
 * 配置状态异常。
 */
class ConfigStateException : IllegalStateException()
