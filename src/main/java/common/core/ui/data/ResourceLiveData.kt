/*
 * LiveData holding a Resource, where getStoredItem returns the current value or null.
 */
package common.core.ui.data

import androidx.lifecycle.MutableLiveData
import app.base.core.common.arch.resource.Resource

class ResourceLiveData<T> : MutableLiveData<Resource<T>>() {
    fun getStoredItem(): Resource<T>? = value
}
