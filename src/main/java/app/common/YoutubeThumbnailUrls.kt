package app.common

// === Gerador URLs de thumbnails do YouTube ===
object YoutubeThumbnailUrls {

    // === Construir URL de thumbnail do YouTube via endpoint img.youtube.com ===
    // Padrão: https://img.youtube.com/vi/{videoId}/0.jpg
    fun buildThumbnailUrl(youtubeVideoId: String): String {
        // The id is inserted as is, with no encoding or validation.
        return "https://img.youtube.com/vi/$youtubeVideoId/0.jpg"
    }
}
