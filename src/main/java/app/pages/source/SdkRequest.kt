/*
 * Pairs a dialog binding with an optional tab config as request data.
 */
package app.pages.source

import adconfig.TabConfig
import com.base.core.common.app.di.ChangeBgDialogTipsBinding

class SdkRequest(
    val component: ChangeBgDialogTipsBinding,
    val config: TabConfig.Tab?,
)
