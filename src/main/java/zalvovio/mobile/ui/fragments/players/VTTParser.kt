/*
 * Downloads a WebVTT file and maps each cue's start time, in milliseconds, to the text that
 * follows it. parseVTTFromUrl keeps the last parsed start time as running state and uses
 * parseTimeToMs to convert it. formatTime separately turns such millisecond values into clock
 * strings.
 */
package zalvovio.mobile.ui.fragments.players

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object VTTParser {

    /**
     * An exception while reading the stream is printed, and the map built so far is returned, so a
     * failed download yields an empty or partial map.
     */
    suspend fun parseVTTFromUrl(vttUrl: String): HashMap<Long, String> {
        val metadataMap = HashMap<Long, String>()
        // The connection is opened and the stream is read on IO.
        val urlConnection = withContext(Dispatchers.IO) {
            val url = URL(vttUrl)
            url.openConnection()
        }
        val connection = urlConnection as HttpURLConnection

        withContext(Dispatchers.IO) { try {
            BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).use { reader ->
                var line: String?
                var currentTime: Long = 0

                // Lines before the first cue, such as the header, go under key 0. A later line
                // under the same start time overwrites an earlier one, so only the last non-blank
                // line per cue is kept.
                while (reader.readLine().also { line = it } != null) {
                    // Identificar la marca de tiempo (formato: 00:00:00.000 --> 00:00:05.000)
                    if (line!!.contains("-->")) {
                        val times = line!!.split("-->")
                        val startTime = times[0].trim()
                        currentTime = parseTimeToMs(startTime)
                    } else {
                        // Every "./" in the line is removed, not only the leading one; blank lines
                        // store nothing.
                        if (line!!.trim().startsWith("./")) metadataMap[currentTime] = line!!.trim().replace("./", "")
                        else if (line!!.trim().contains("/")) metadataMap[currentTime] = line!!.trim()
                        else if ((line?.trim()?.length ?: 0) > 0) line?.trim()?.let { text ->
                            // Agregar el texto con su tiempo
                            metadataMap[currentTime] = text
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            connection.disconnect()
        } }

        return metadataMap
    }

    // Función auxiliar para convertir un tiempo en formato 00:00:00.000 a milisegundos
    private fun parseTimeToMs(time: String): Long {
        // Reversed so that index 0 is always seconds: "01:02:03.500" gives 3500 + 120000 + 3600000
        // = 3723500; "02:03.500" also works, and parts beyond hours are ignored.
        val parts = time.split(":").map { it.trim() }.reversed()
        var milliseconds: Long = 0

        for ((index, part) in parts.withIndex()) {
            when (index) {
                0 -> milliseconds += (part.toDouble() * 1000).toLong()  // Segundos a milisegundos
                1 -> milliseconds += part.toLong() * 60 * 1000 // Minutos a milisegundos
                2 -> milliseconds += part.toLong() * 60 * 60 * 1000 // Horas a milisegundos
            }
        }
        return milliseconds
    }

    /**
     * Hours are not wrapped: 3723500 gives seconds 3723, minutes 62, hours 1, so "01:02:03".
     */
    fun formatTime(milliseconds: Long): CharSequence {
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        return String.format("%02d:%02d:%02d", hours, minutes % 60, seconds % 60)
    }

}
