// Stand-in for Compose's @Composable under its real name. There is no Compose compiler plugin:
// source-form composables are plain functions that run on the composer of the running
// composition (p_2.current()).
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
annotation class InternalComposeApi
