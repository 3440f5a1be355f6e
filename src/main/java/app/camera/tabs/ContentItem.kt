package app.camera.tabs

/** An entry of the camera home page's content list, which a new result clears. */
class ContentItem
