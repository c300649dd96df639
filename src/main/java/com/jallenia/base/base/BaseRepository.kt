package com.jallenia.base.base

open class BaseRepository<D : BaseModel> : LazyInstance<D>()
