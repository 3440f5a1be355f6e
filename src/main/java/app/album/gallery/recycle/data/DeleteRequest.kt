/*
 * Names the task holder as a recycle-bin delete request in this package.
 */
package app.album.gallery.recycle.data

typealias DeleteRequest = app.task.Task.TaskHolder
