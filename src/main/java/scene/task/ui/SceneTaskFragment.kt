/*
 * Shows a scene task as a title, an optional description and a list of KeyedAction rows.
 * ScenesViewModel is taken from the activity scope, so its data is shared with anything else using
 * that activity. Each TaskData emitted on sceneLiveData refills the header and replaces the list's
 * items.
 */
package scene.task.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.HomeController
import app.core.base.ui.binding.BaseFragment
import app.ui.mvvm.BaseViewModel
import app.databinding3.Layouts
import app.model6.KeyedAction
import app.model6.TaskData
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.landing.guide.SceneTaskAdapter
import app.core.scenes.databinding.SceneTaskBinding

/**
 * 场景任务展示页
 */
class SceneTaskFragment : BaseFragment<SceneTaskBinding>() {

    /**
     * Created once per fragment and kept across view recreation. KeyedAction items are drawn by
     * SceneTaskAdapter.
     */
    private val adapter by lazy {
        HomeController().apply {
            register(KeyedAction::class, SceneTaskAdapter())
        }
    }

    override fun getLayoutId(): Int = Layouts.scenes_fragment_task

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, not the fragment, so the same instance is shared.
        return ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun onViewDestroyed() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as ScenesViewModel).sceneLiveData.observe(viewLifecycleOwner, object :
            androidx.lifecycle.Observer<TaskData> {
            override fun onChanged(t: TaskData?) {
                // A null emission leaves the screen unchanged.
                t ?: return

                binding.title.text = t.title

                // An empty subtitle hides the description instead of showing blank space.
                if (t.subtitle.isEmpty())
                    binding.description.visibility = View.GONE
                else {
                    binding.description.text = t.subtitle
                    binding.description.visibility = View.VISIBLE
                }

                val datas = t.items
                binding.recyclerView.also {
                    // Sets the adapter only on the first emission for this view.
                    if (it.adapter == null)
                        it.adapter = adapter
                }
                // Null items clear the list. Every update fully redraws it.
                adapter.setItems(datas ?: emptyList<KeyedAction>())
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
