// Stand-in: the type of Compose's Composer.Empty marker (androidx.compose.runtime.k_2.a), as the
// compiled code names it. One instance exists; it only marks an empty remembered slot.
package com.google.common.reflect;

public final class A_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
