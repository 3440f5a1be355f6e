package app.cache.loader.events

interface ToggleListener{
    fun onToggle(enabled: Boolean)
}
