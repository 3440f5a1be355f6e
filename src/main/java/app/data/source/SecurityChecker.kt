package app.data.source

import app.model6.AuthPair
import base.core.result.DataResult

/**
 * 安全验证接口
 */
interface SecurityChecker {
    /**
     * 检查应用安全状态
     * @param packageName 要检查的包名
     * @param dataResult 保存结果
     * @return 检查是否通过
     */
    suspend fun checkApp(packageName: String, dataResult: DataResult<AuthPair>): Boolean
}
