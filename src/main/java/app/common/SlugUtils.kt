package app.common

import java.text.Normalizer
import java.util.Locale

object SlugUtils {

    /**
     * Slugify a string into a URL-safe slug.
     * Folds diacritics, removes non-alphanumeric characters (except spaces),
     * and replaces spaces with the given replacement.
     */
    fun slugify(word: String, replacement: String = "-"): String {
        // NFD splits accented letters into a base letter plus a combining mark, and dropping
        // non-ASCII keeps the base, e.g. "Été 2" becomes "ete-2".
        return Normalizer.normalize(word, Normalizer.Form.NFD)
            .replace("[^\\p{ASCII}]".toRegex(), "")  // Fold diacritics
            .replace("[^a-zA-Z0-9\\s]+".toRegex(), "")  // Remove non-alphanumeric except spaces
            .trim()
            .replace("\\s+".toRegex(), replacement)        // Replace spaces with replacement
            .lowercase(Locale.getDefault())
    }

    /**
     * Join two name strings with a space separator, handling null values.
     */
    fun joinWithSpace(firstName: String?, lastName: String?): String {
        // Empty strings count as present, so ("", "X") gives " X"; only nulls are skipped.
        return if (firstName != null && lastName != null) {
            "$firstName $lastName"
        } else if (firstName != null && lastName == null) {
            firstName
        } else if (firstName == null && lastName != null) {
            lastName
        } else {
            ""
        }
    }
}
