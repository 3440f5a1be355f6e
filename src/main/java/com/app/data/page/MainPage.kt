package com.app.data.page

/**
 * Marks the app's main screen.
 */
interface MainPage
