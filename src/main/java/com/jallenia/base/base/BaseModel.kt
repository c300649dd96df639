/*
 * Empty open base class; LazyInstance bounds its type parameter to it.
 */
package com.jallenia.base.base

open class BaseModel {
}
