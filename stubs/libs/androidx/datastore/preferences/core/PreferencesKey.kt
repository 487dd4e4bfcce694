// Stand-in for datastore-preferences-core's alpha `preferencesKey<T>(name)` (removed before 1.0.0),
// handing on to 1.0.0's typed key functions by the key's type.
@file:JvmName("AlphaPreferencesKey")

package androidx.datastore.preferences.core

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> preferencesKey(name: String): Preferences.Key<T> =
    when (T::class) {
        Int::class -> intPreferencesKey(name)
        Long::class -> longPreferencesKey(name)
        Boolean::class -> booleanPreferencesKey(name)
        String::class -> stringPreferencesKey(name)
        Double::class -> doublePreferencesKey(name)
        Float::class -> floatPreferencesKey(name)
        else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
    } as Preferences.Key<T>
