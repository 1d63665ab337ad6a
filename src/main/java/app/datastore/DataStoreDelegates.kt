package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app-wide preferences DataStore (counters, widget state, audio volumes), as the property
 * delegate Context.appDataStore and the property it is read through.
 */
object DataStoreDelegates {
    @JvmField
    val dataStore: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "medal_settings")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::appDataStore)
}

val Context.appDataStore: DataStore<Preferences>
    get() = DataStoreDelegates.dataStore.getValue(this, DataStoreDelegates.properties[0])
