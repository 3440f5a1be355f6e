/*
 * EntryKind is another name for ImageType, the picture-source enum.
 */
package app.databinding

typealias EntryKind = ImageType
