/** The screen's size under the bare name that the camera item grouper imports: hands on to [app.common.util.ScreenUtils]. */
typealias HeaderStyleResourceIds = app.common.util.ScreenUtils
