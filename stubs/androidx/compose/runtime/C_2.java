// Stand-in: C_2 is the minified CompositionScopedCoroutineScopeCanceller: the remembered holder of
// rememberCoroutineScope's scope (a).
package androidx.compose.runtime;

public final class C_2 {
    public final kotlinx.coroutines.CoroutineScope a;

    public C_2(kotlinx.coroutines.CoroutineScope scope) {
        this.a = scope;
    }
}
