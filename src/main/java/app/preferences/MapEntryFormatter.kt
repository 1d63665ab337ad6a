package app.preferences

import androidx.datastore.preferences.core.Preferences

@Suppress("UNCHECKED_CAST")
object MapEntryFormatter : (Map.Entry<*, *>) -> String {
    override fun invoke(entry: Map.Entry<*, *>): String {
        // Entries come from a preferences map, so keys are preference keys
        entry as Map.Entry<Preferences.Key<*>, Any?>
        // ByteArray.toString shows only an identity hash, so bytes {1, 2} print as "[1, 2]".
        val formattedValue: String =
            if (entry.value is ByteArray) "[${(entry.value as ByteArray).joinToString(", ")}]"
            else entry.value.toString()
        return "  ${entry.key.name} = $formattedValue"
    }
}
