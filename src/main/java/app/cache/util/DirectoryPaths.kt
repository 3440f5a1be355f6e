/*
 * Builds per-package directory paths under StorageHelper's work directory, using the package name
 * from SdkBootstrap. It creates the directory if it is missing and returns the path after passing
 * it through SpanStyler. When the work directory is empty, the path stays empty.
 */
package app.cache.util

import app.binding2.SdkBootstrap
import app.text.SpanHelper.SpanStyler
import app.text.codec.core.StringDecoder
import java.io.File

object DirectoryPaths {

    /**
     * Joins work directory, separator, package name and a trailing separator. mkdirs runs on that
     * joined path before the final SpanStyler call, and its result is ignored.
     */
    fun getPackageDirectory(): String {
        val packageName = SdkBootstrap.getPackageName()
        val basePath = StorageHelper.getWorkDirectory()
        val path = if (basePath.isNotEmpty()) {
            SpanStyler.buildWithSuffix(
                byteArrayOf(), 144,
                SpanStyler.newBuilder(basePath)
                    .append(File.separatorChar)
                    .append(packageName)
                    .append(File.separatorChar)
            )
        } else {
            ""
        }
        val directory = File(path)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return SpanStyler.buildWithSuffix(byteArrayOf(), 214, SpanStyler.newBuilder(path))
    }

    /**
     * This works like getPackageDirectory, but adds no trailing separator after the package name.
     * The joined text also goes through finishWithSuffix before the directory is created.
     */
    fun getAlternatePackageDirectory(): String {
        val packageName = SdkBootstrap.getPackageName()
        val root = StorageHelper.getWorkDirectory()
        val location = SpanStyler.finishWithSuffix(
            byteArrayOf(), 67,
            SpanStyler.newBuilder(
                if (root.isNotEmpty()) {
                    SpanStyler.newBuilder(root)
                        .append(File.separatorChar)
                        .append(packageName)
                        .toString()
                } else {
                    ""
                }
            )
        )

        val directory = File(location)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return SpanStyler.buildWithSuffix(byteArrayOf(), 37, SpanStyler.newBuilder(location))
    }

    init {
        StringDecoder.decode(byteArrayOf(), 16)
    }
}
