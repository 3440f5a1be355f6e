package app.sdk.core.service.download

import com.alibaba.android.arouter.facade.template.IProvider

/** The app-download service that the mine page's download entry asks for by its route. */
interface DownloadService : IProvider {
    fun download(url: String?)
}
