// Stand-in for datastore-preferences' alpha `Context.createDataStore(name)` (removed before 1.0.0),
// handing on to 1.0.0's PreferenceDataStoreFactory and preferencesDataStoreFile.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

fun Context.createDataStore(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile(name) }
