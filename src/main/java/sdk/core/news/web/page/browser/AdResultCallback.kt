package sdk.core.news.web.page.browser

import app.callback.ValueCallback2
import app.log.upload.DefaultLogger
import app.router.core.tooltip.Binding
import app.session.model.Session

/** Logs what became of the news page's ad. */
object AdResultCallback : ValueCallback2<Binding<Session>> {
    override fun accept(value: Binding<Session>) {
        DefaultLogger.info(value.value.name, value.owner.name + " " + value.name)
    }
}
