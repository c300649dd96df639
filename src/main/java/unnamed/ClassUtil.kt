package unnamed

import com.jallenia.base.base.BaseModel
import com.jallenia.base.base.LazyInstance
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ClassUtil {
    /** The class given as the first type argument where obj's class (or an ancestor) extends a generic class. */
    internal fun genericArgument(obj: Any): Class<*> {
        var cls: Class<*>? = obj.javaClass
        // Walks up the hierarchy, so a subclass of a generic subclass still finds the argument.
        while (cls != null) {
            val type: Type? = cls.genericSuperclass
            if (type is ParameterizedType) {
                // Only the first argument is used. A generic argument yields its raw class, e.g.
                // List<String> gives List. A type variable is skipped and the search goes on with
                // the superclass.
                when (val arg = type.actualTypeArguments[0]) {
                    is Class<*> -> return arg
                    is ParameterizedType -> return arg.rawType as Class<*>
                }
            }
            cls = cls.superclass
        }
        // Reached when no ancestor passes a class as its first type argument.
        throw IllegalStateException("${obj.javaClass.name} has no generic superclass argument")
    }

    /** The model class a LazyInstance subclass names as its type argument. */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseModel> getGenericClass(obj: LazyInstance<T>): Class<T> = genericArgument(obj) as Class<T>
}

/** For BaseActivity/BaseFragment/BaseViewModel: the class of their first type argument (the view model or repository). */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): T = ClassUtil.genericArgument(obj) as T
