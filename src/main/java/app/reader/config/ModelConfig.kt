package app.reader.config

/** The model section of the app config, as the console's config page shows it: the model the server names. */
class ModelConfig {
    private var model: String? = null

    fun getModel(): String? = model
}
