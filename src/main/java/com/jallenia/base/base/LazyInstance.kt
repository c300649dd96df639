package com.jallenia.base.base

import unnamed.ClassUtil

open class LazyInstance<D : BaseModel> {
    // Creates an instance of the class given as this type's generic argument
    private val lazyInstance: Lazy<D> = lazy {
        // Built once on first access; D must declare a no-argument constructor.
        ClassUtil.getGenericClass(this).getDeclaredConstructor().newInstance()
    }
}
