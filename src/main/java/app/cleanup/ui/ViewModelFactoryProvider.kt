package app.cleanup.ui

import support.fragment.host.Item

class ViewModelFactoryProvider(private val fragment: Item) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
