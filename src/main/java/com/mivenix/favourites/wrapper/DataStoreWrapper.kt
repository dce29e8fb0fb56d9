/*
 * Stores and reads string values by key in one preferences DataStore named "datastore", reached
 * through the context held by AppWrapper. Writes go through an atomic edit, and reads return a
 * Flow that emits again after each later write.
 */
package com.mivenix.favourites.wrapper

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object DataStoreWrapper {
    private val Context.dataStore by preferencesDataStore("datastore")

    suspend fun saveString(key: String, value: String) {
        AppWrapper.context.dataStore.edit {
            it[stringPreferencesKey(key)] = value
        }
    }

    suspend fun getString(key: String): Flow<String> = AppWrapper.context.dataStore.data.map {
        // A key that was never written yields an empty string instead of null.
        it[stringPreferencesKey(key)] ?: ""
    }
}
