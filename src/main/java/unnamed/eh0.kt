package unnamed

/** The JSON key of a field (same role as JsonName). */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class eh0(val value: String)
