package app.reader.config

import app.data.json.TypeRefs.TypeCapture

/** 字符串列表类型 */
class StringListType : TypeCapture<List<@JvmWildcard String>>()
