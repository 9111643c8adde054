/*
 * Holds a RepositoryImpl that is only created when repository.value is first read.
 */
package app.storage.holder

import app.storage.holder.repository.impl.RepositoryImpl

class ValueHolder {
    val repository = lazy { RepositoryImpl() }
}
