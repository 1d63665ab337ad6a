// Stand-in: a minified helper class of the compiled code (Kotlin's parameter check and
// buildList's builder), called members only, handing on to the Kotlin standard library.
package runtime;

import checks.Intrinsics;

import kotlin.collections.builders.ListBuilder;

public final class KotlinInterop {
    private KotlinInterop() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }
}
