package app.common.base.core.arch.resource

import app.base.core.common.arch.resource.Resource
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

/** Live state of a loaded resource: o0ooo00O/current read it, oO0oo0o0/emit set it. */
class ResourceSubject<T> : o0ooO0O0_2<Resource<T>>() {
    fun current(): Resource<T>? = value

    fun emit(resource: Resource<T>) = setValue(resource)
}
