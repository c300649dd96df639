/*
 * Base view model with a type parameter, plus a reflection helper that reads the first generic
 * argument of an object's superclass.
 */
package com.jallenia.ad.rewardvideo

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

open class BaseViewModel<T> : ViewModel()

/**
 * 取 obj 父类的第一个泛型参数的类（参数本身带泛型时取其原始类）
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): T {
    /**
     * The cast throws ClassCastException when the superclass is not parameterized.
     */
    val type = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    /**
     * For a superclass argument of List<String>, this returns the List class rather than the
     * parameterized type.
     */
    return (if (type is ParameterizedType) type.rawType else type) as T
}
