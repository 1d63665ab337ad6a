/*
 * Adapts one single-argument callback to many call sites, with the kind fixed at construction
 * deciding in invoke how the argument is cast, transformed and passed on. Kinds 0 to 5 split a
 * packed 64-bit value, give one 32-bit half to the callback and repack the result. Kinds 6 to 10
 * handle Longs, Failures.rejectValue, snapshot ids and throwables. The remaining kinds forward
 * toggles, items, audio settings, resolutions or floats and return Unit. The helper methods read
 * kind again themselves, and an argument of the wrong type for the kind throws ClassCastException.
 */
package androidx.compose.animation

import androidx.work.impl.model.f_2
import com.bumptech.glide.c_2
import com.fasterxml.jackson.annotation.I_2
import errors.Failures
import kotlin.jvm.internal.Lambda
import snapshot.IdSet
import snapshot.ReadonlyView
import snapshot.SnapshotHandle
import snapshot.SnapshotRegistry
import tv.medal.recorder.game.models.ResolutionSetting
import tv.medal.recorder.game.models.data.media.clip.LocalClip
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting
import units.PackedOffset
import units.PackedSize

class U_2 : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val kind: Int
    /**
     * For kinds 0 to 5 the callback must return a Number, and for kind 9 a SnapshotHandle, or the
     * cast after the call throws.
     */
    @JvmField val callback: (Any?) -> Any?

    constructor(callback: (Any?) -> Any?, kind: Int) : super(1) {
        this.kind = kind
        this.callback = callback
    }

    fun handleFloatChange(value: Float) {
        when (kind) {
            20, 21 -> {
                // Rounds to one decimal place
                val roundValue = value * 10
                val rounded = f_2.Z(roundValue)
                val result = rounded / 10.0f
                callback(result)
            }

            22 -> {
                // Float.toInt truncates toward zero, so 2.9 gives 2, -2.9 gives -2 and NaN gives
                // 0.
                val intValue = value.toInt()
                callback(intValue)
            }

            else -> {
                callback(value)
            }
        }
    }

    /**
     * The setting passed in is not read; the value sent depends on kind alone, and any kind
     * outside 23 to 26 sends RES_1080.
     */
    fun handleResolutionSetting(setting: ResolutionSetting) {
        when (kind) {
            26 -> callback(ResolutionSetting.RES_1080)
            25 -> callback(ResolutionSetting.RES_720)
            24 -> callback(ResolutionSetting.RES_480)
            23 -> callback(ResolutionSetting.RES_360)
            else -> callback(ResolutionSetting.RES_1080)
        }
    }

    fun handleToggle(enabled: Boolean) {
        callback(enabled)
    }

    fun calculateOffset(size: Long): Long {
        return when (kind) {
            // Kinds 2 and 4 take the upper 32 bits and put the result first with 0 second; kinds 3
            // and 5 take the lower 32 bits and put it second. For (100 shl 32) or 50, kind 2 gives
            // the callback 100 and kind 3 gives it 50.
            2, 4 -> {
                val result = callback((size shr 32).toInt())
                c_2.d(
                    (result as Number).toInt(),
                    0
                )
            }

            else -> {
                val result = callback((size and 0xffffffffL).toInt())
                c_2.d(
                    0,
                    (result as Number).toInt()
                )
            }
        }
    }

    fun calculateSize(size: Long): Long {
        return when (kind) {
            0 -> {
                // The upper half passes through unchanged and only the lower half reaches the
                // callback, so a packed (100, 50) becomes I_2.e(100, callback(50)).
                val aShr32 = size shr 32
                val result = callback(
                    (size and 0xffffffffL).toInt()
                )
                I_2.e(
                    aShr32.toInt(),
                    (result as Number).toInt()
                )
            }

            else -> {
                val aShr32 = size shr 32
                val result = callback(
                    (size and 0xffffffffL).toInt()
                )
                I_2.e(
                    aShr32.toInt(),
                    (result as Number).toInt()
                )
            }
        }
    }

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> PackedSize(calculateSize((p0 as PackedSize).packedValue))

            1 -> PackedSize(calculateSize((p0 as PackedSize).packedValue))

            2, 3, 4, 5 -> PackedOffset(calculateOffset((p0 as PackedSize).packedValue))

            6 -> callback((p0 as Number).toLong())

            7 -> Failures.rejectValue(p0)

            8 -> {
                val param = p0 as IdSet
                // The id is read and incremented under one lock, so no two callers get the same
                // id; the view receives the value from before the increment.
                val id = synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.nextId++
                }
                ReadonlyView(id, param, callback)
            }

            9 -> {
                val param = p0 as IdSet
                val result = callback(param) as SnapshotHandle

                // The same lock that guards nextId protects openIds while the id of the callback's
                // handle is added.
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.withId(result.id())
                }
                result
            }

            10 -> {
                val throwable = p0 as Throwable
                // Returns the callback's throwable only when its message equals the original
                // message or the original's toString(). Otherwise the result is null, and it is
                // also null if the callback throws or returns a non-Throwable. Original and
                // returned messages both "x" keep the returned throwable.
                runCatching {
                    val handledThrowable = callback(throwable) as Throwable
                    if (throwable.message != handledThrowable.message
                        && handledThrowable.message != throwable.toString()
                    ) {
                        null
                    } else {
                        handledThrowable
                    }
                }.getOrNull()
            }

            11, 18, 19, 27, 28 -> {
                handleToggle(p0 as Boolean)
                Unit
            }

            12, 13 -> {
                val item = p0 as LauncherGameItem
                callback(item)
                Unit
            }

            14, 15 -> {
                val item = p0 as LocalClip
                callback(item)
                Unit
            }

            16 -> {
                val param = p0 as AudioSetting
                // Kind 16 converts to the data model before forwarding, while kind 17 forwards the
                // AudioSetting itself.
                val model = param.toDataModel()
                callback(model)
                Unit
            }

            17 -> {
                val param = p0 as AudioSetting
                callback(param)
                Unit
            }

            20, 21, 22 -> {
                handleFloatChange((p0 as Number).toFloat())
                Unit
            }

            23, 24, 25, 26 -> {
                handleResolutionSetting(p0 as ResolutionSetting)
                Unit
            }

            else -> {
                handleFloatChange((p0 as Number).toFloat())
                Unit
            }
        }
    }
}
