/*
 * Re-exposes the storage access helpers as plain functions. The functions that take a context call
 * the imported extensions on that context, under local aliases.
 */
package app.core.storage

import android.content.Context
import app.storage.access.hasPersistedUriPermission as persisted
import app.storage.access.requestStorageAccess as request

fun isAndroidROrAbove() = app.storage.access.isAndroidROrAbove()

fun hasPersistedUriPermission(context: Context) = context.persisted()

fun requestStorageAccess(context: Context, title: String, callback: (Boolean) -> Unit) = context.request(title, callback)
