/*
 * Gives H5Launcher the name H5DrawProvider within this service package.
 */
package com.common.module.service.draw

import app.h5.module.service.launcher.H5Launcher

typealias H5DrawProvider = H5Launcher
