package app.binding3.service

/** The H5 draw-page service under the name the camera page's event listener casts it to. */
typealias H5Service = app.common.service.h5.H5DrawService
