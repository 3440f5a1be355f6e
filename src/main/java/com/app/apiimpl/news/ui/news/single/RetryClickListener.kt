package com.app.apiimpl.news.ui.news.single

import android.view.View

/** The error panel reloads the channel. */
class RetryClickListener(private val fragment: NewsMultiFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.loadTabData()
}
