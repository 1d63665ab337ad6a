// Stand-in: the owner that com.google.android.material.checkbox.b_2 is created for (a minified
// material class); b_2 only keeps the reference, so no member is needed.
package com.google.android.material.checkbox;

public class f_2 {
}
