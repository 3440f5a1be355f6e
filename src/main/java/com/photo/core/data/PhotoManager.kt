package com.photo.core.data

/** The photo pages' picture source (its type, the pages it reports), under the name the photo module uses. */
typealias PhotoManager = app.databinding.ImageSource
