package app.common

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    private const val isoPattern = "yyyy-MM-dd"
    private const val displayPattern = "d MMMM yyyy"

    // === Formatar Date para string de exibição ===
    fun formatDisplayDate(date: Date): String {
        return try {
            // A new SimpleDateFormat is made per call, so no instance is shared across threads;
            // output follows the device locale, unlike parseIsoToDisplay.
            val displayFormat = SimpleDateFormat(displayPattern, Locale.getDefault())
            displayFormat.format(date)
        } catch (e: ParseException) {
            Log.e("Date parsing error", e.message!!)
            date.toString()
        }
    }

    // === Converter string ISO (yyyy-MM-dd) para string formatada (d MMMM yyyy) ===
    fun parseIsoToDisplay(date: String): String {
        // Month names are always French, whatever the device locale.
        val isoFormat = SimpleDateFormat(isoPattern, Locale.FRENCH)
        return try {
            val displayFormat = SimpleDateFormat(displayPattern, Locale.FRENCH)
            // Only the first 10 characters are read, so a time part after the date is ignored; a
            // shorter input fails to parse.
            val parsedDate = isoFormat.parse(date.take(10))
            displayFormat.format(parsedDate!!)
        } catch (e: ParseException) {
            Log.e("Date parsing error", e.message!!)
            // An unparsable date is returned unchanged.
            date
        }
    }

    // === Formatar duração em segundos para string de exibição ===
    // Se menos que 1 minuto: "Xs"
    // Senão: "Xmn:Ys"
    fun formatDuration(seconds: Long): String {
        // E.g. 125 gives "2mn:5s" and 45 gives "45s"; seconds are not zero-padded.
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return if (minutes == 0L) {
            "${seconds}s"
        } else {
            "${minutes}mn:${remainingSeconds}s"
        }
    }
}
