package app.common

object UrlBuilder {

    private const val BASE_URL = "https://tvchannel.example/"

    // === Construir URL canonical para o post ===
    // Formato: "https://tvchannel.example/post/slug_postId"
    fun buildPostUrl(title: String, postId: Int): String {
        // E.g. title "Hello World" with id 42 gives "post/hello-world_42" after BASE_URL.
        val slug = SlugUtils.slugify(title)
        return "${BASE_URL}post/$slug" + "_${postId}"
    }
}
