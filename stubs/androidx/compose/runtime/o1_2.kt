// Stand-in: o1_2 is the minified staticCompositionLocalOf local; it is built with the factory of
// its default value.
package androidx.compose.runtime

class o1_2(defaultFactory: Function0<Any?>) : ProvidableCompositionLocal<Any?>({ defaultFactory.invoke() })
