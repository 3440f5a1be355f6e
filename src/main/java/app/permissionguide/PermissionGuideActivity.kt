/*
 * Shows a permission guide layout that the user dismisses by tapping its empty view, which
 * finishes the activity.
 */
package app.permissionguide

import android.os.Bundle
import android.view.View
import common.main.data.R
import common.main.ui.base.BaseActivity
import common.main.view.ext.setOnClickDebounced

class PermissionGuideActivity : BaseActivity() {

    lateinit var guideView: View

    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // guideView is lateinit and unset until initData runs, so reading it earlier throws.
        guideView = findViewById(R.id.permission_guide_empty_view)!!
        guideView.setOnClickDebounced {
            finish()
        }

    }
}
