// Stand-in for DiffUtil.ItemCallback under the minified name the diff callbacks extend: two items are
// the same, and have the same contents, when they are equal (the app's items are data classes).
// The same minified name holds Lottie's LottieAnimation composable (a): a "LottieAnimation" record
// holding the composition; nothing is drawn.
package androidx.recyclerview.widget;

public abstract class u_2 extends DiffUtil.ItemCallback<Object> {
    /** LottieAnimation(composition, progress, modifier, ..., alignment, contentScale, ..., composer, changed, changed1, defaults). */
    public static void a(Object composition, kotlin.jvm.functions.Function0 progress, Object modifier, boolean outlineMasksAndMattes,
            boolean applyOpacityToLayers, boolean enableMergePaths, Object renderMode, boolean maintainOriginalImageBounds,
            Object alignment, Object contentScale, boolean clipToCompositionBounds, Object dynamicProperties, Object fontMap,
            androidx.compose.runtime.l_2 composer, int changed, int changed1, int defaults) {
        ((androidx.compose.runtime.p_2) composer).record("LottieAnimation").value = composition;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
