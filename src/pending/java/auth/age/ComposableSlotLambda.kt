package auth.age

import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2
import app.firestore.listen.HeaderBar
import tv.medal.recorder.game.utils.compose.component.ChipLambdas

// Kinds 0 and 1 draw the header bar; any other kind draws the button only when content is set.
class ComposableSlotLambda(
    val kind: Int,
    val content: (() -> Unit)?,
) : Function2<Composer, Int, Unit?> {
    override fun invoke(composer: Composer, changed: Int): Unit? {
        // Skips drawing when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping must still move to the group end so the composer's slot table stays
            // aligned.
            composer.skipToGroupEnd()
            return Unit
        }
        when(kind) {
            // Kinds 0 and 1 are handled identically.
            0 -> {
                HeaderBar(null, content, null, composer, 0, 5)
            }
            1 -> {
                HeaderBar(null, content, null, composer, 0, 5)
            }
            else -> {
                // A null content draws nothing here, while HeaderBar receives content even when it
                // is null.
                if (content != null) {
                    c_2.c(
                        content,
                        null,
                        false,
                        null,
                        null,
                        ChipLambdas.unselectedContent,
                        composer,
                        196608,
                        30)
                }
            }
        }
        return Unit
    }
}
