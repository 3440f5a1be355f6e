package base.preview.feature.progress.databinding

/** The binding that the app's mapper makes for preview_view_progress_btn, under the name the progress button casts to. */
typealias PreviewViewProgressBtnBinding = app.main.feature.camera.databinding.PreviewViewProgressBtnBinding
