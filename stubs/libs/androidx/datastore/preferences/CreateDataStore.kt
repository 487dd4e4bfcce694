// Stand-in for datastore-preferences' alpha `Context.createDataStore(name)` (removed before 1.0.0),
// handing on to 1.0.0's PreferenceDataStoreFactory and preferencesDataStoreFile. DataStore forbids
// two active instances on one file, so one instance is kept per file for the life of the process.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

private val dataStores = HashMap<String, DataStore<Preferences>>()

fun Context.createDataStore(name: String): DataStore<Preferences> {
    val file = applicationContext.preferencesDataStoreFile(name)
    return synchronized(dataStores) {
        dataStores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }
}
