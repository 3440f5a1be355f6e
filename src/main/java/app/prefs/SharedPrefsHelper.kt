/*
 * Returns one private SharedPreferences file whose name comes from TextDecoder. It saves editors
 * through a no-argument Editor method found by reflection, falling back to the synchronous commit.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import codec.text.strings.primary.TextDecoder

// 全局共享的 SharedPreferences 助手
object SharedPrefsHelper {
    // 类加载时执行一次解码
    init {
        TextDecoder.decode(byteArrayOf(), 114)
    }

    // 获取应用共享的 SharedPreferences 实例
    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(TextDecoder.decode(byteArrayOf(), 105), Context.MODE_PRIVATE)
    }

    // 编辑器写入兼容处理
    object EditorCommitCompat {
        // 运行时反射查找编辑器上的无参方法，找不到时为 null
        private val reflectedMethod = try {
            // Looked up once when EditorCommitCompat initializes; if the method is missing this
            // holds null, so save goes straight to commit.
            SharedPreferences.Editor::class.java.getMethod(TextDecoder.decode(byteArrayOf(), 254))
        } catch (e: NoSuchMethodException) {
            null
        }

        // 优先通过反射调用，方法不存在或调用失败时回退到同步 commit
        fun save(editor: SharedPreferences.Editor) {
            try {
                val method = reflectedMethod
                if (method != null) {
                    method.invoke(editor)
                    return
                }
            } catch (e: Exception) {
            }
            // Reached when no method was found or invoke threw; exceptions from commit itself
            // propagate to the caller.
            editor.commit()
        }
    }
}
