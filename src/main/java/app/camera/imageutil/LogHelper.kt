package app.camera.imageutil

/** The image tools' log under the name the background compressor calls it by. */
typealias LogHelper = Logger
