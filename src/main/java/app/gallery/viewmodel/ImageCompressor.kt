/*
 * Declares an EventViewModel subclass that adds no members of its own.
 */
package app.gallery.viewmodel

import app.base.mvvm.EventViewModel

class ImageCompressor : EventViewModel() {

}
