package com.common.module.main.tab

import androidx.lifecycle.Observer
import com.common.module.core.config.AppConfigStore

/**
 * Reloads the main tabs when a new config arrives.
 */
class MainPresenterObserver(private val presenter: MainPresenter) : Observer<AppConfigStore.Config> {

    override fun onChanged(value: AppConfigStore.Config) {
        presenter.start()
    }
}
