/*
 * Collects static helpers: precondition checks that throw on null, empty or false input, looper
 * checks, a GF(2^128) block doubling, unsigned long division, remainder and radix formatting,
 * animator, list, collection and iterable helpers, drawable loading with fallbacks, and a cached
 * class-loader lookup through a shared loader thread. The composable functions put each argument
 * into a three-bit change slot. Each then either skips its body or emits nested layout nodes, and
 * ends by storing a restart object built from its arguments in the current scope.
 * getDynamiteClassLoader fills dynamiteLoaderThread before dynamiteClassLoader. getDrawableSafely
 * switches vectorDrawableEnabled off after a NoClassDefFoundError, which sends later calls
 * straight to the resource fallback.
 */
package app.shared;

import sqlite.SqliteDatabase;
import sqlite.SqliteQuery;

import viewmodel.ViewModelFactories;

import composables.ComposableLambdas;

import app.util2.Alignment;
import app.util2.EmptyModifier;
import modifier.HorizontalAlignment;
import app.util2.Modifier2;
import modifier.VerticalAlignment;

import R.ColorProvider;
import R.ColorDefaults;

import app.firestore.listen.HeaderBar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.Y_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.g0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.y;
import androidx.compose.foundation.w_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.q1_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.K0_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.ui.layout.L_2;
import androidx.compose.ui.layout.u_2;
import androidx.paging.E1_2;

import com.google.android.gms.internal.base.zaq;

import context.ContextUtils;

import text.TextStyle;

import core.CoreUtils;

import predicates.Predicate;

import runtime.RuntimeUtils;

import medal.theme.LocalMedalColors;
import medal.theme.LocalMedalDimension;
import medal.theme.LocalMedalShapes;
import medal.theme.MedalColors;
import medal.theme.MedalDimension;
import medal.theme.MedalFonts;
import medal.theme.MedalShapes;
import medal.theme.MedalTypography;

import themes.MedalTheme;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;

import lambdas.ComposableContent;
import lambdas.RestartBlock;

import shape.CornerShape;
import shape.RoundedShape;
import shape.ShapeConstants;

import textlayout.TextAlign;

import components.MedalComponents;

import strings.StringFormatter;

import compat.ContextCompat;

import resources.DrawableLoader;
import resources.ResourcesHelper;

import database.SupportDatabase;

import contract.ContractResult;

import restart.IntRestartBlock;

import cards.CardContents;

import callbacks.CallbackWrapper;

import wrapper.ThemeContextWrapper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.builders.ListBuilder;
import kotlin.text.t_2;

import tv.medal.recorder.game.R$drawable;
import tv.medal.recorder.game.R$string;
import tv.medal.recorder.game.models.presentation.settings.advanced.SettingsAdvancedUiModel;
import tv.medal.recorder.game.presentation.auth.register.RegisterComposableLambda;
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.DeviceIdContent;
import tv.medal.recorder.game.utils.compose.component.AvatarContent;
import tv.medal.recorder.game.utils.compose.component.AvatarSize;
import tv.medal.recorder.game.utils.compose.component.ContentLambdas;
import tv.medal.recorder.game.utils.compose.component.SwitchedCallback;
import tv.medal.recorder.game.utils.compose.component.UserAvatarRestart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Subclasses supply createIntent and parseResult; apart from those and createContract, every
 * member is static and is called without an instance.
 */
public abstract class CommonUtils {

    /**
     * Cache filled by getDynamiteClassLoader, which returns it at once while it is non-null. If
     * the loader thread reports a null context class loader the field stays null, and the next
     * call reads that thread again instead of scanning.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Loader thread found or started by getDynamiteClassLoader. Once set, later calls skip the
     * thread-group scan and only read its context class loader. It stays null when the main thread
     * has no group or the scan hits a SecurityException, so the scan repeats on the next call.
     */
    public static Thread dynamiteLoaderThread;
    /**
     * Volatile so that a switch-off made on one thread is seen by the others. getDrawableSafely
     * sets it to false after a NoClassDefFoundError, and from then on skips getThemedDrawable and
     * goes to the resource lookup.
     */
    public static volatile boolean vectorDrawableEnabled = true;
    public static androidx.compose.ui.graphics.vector.f_2 imageVector;

    /**
     * Implemented by subclasses to turn input into the Intent to launch, using the context the
     * caller supplies.
     */
    public abstract Intent createIntent(androidx.activity.n_2 context, Object input);

    /**
     * Base version only rejects a null context and then returns null for every input.
     */
    public ContractResult createContract(androidx.activity.n_2 context, Object input) {
        CoreUtils.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Implemented by subclasses to map the result code and the returned Intent to a value.
     */
    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Fails fast with a fixed message; nothing is returned, so callers keep using their own
     * reference after the call.
     */
    public static void checkNotNull(Object reference) {

        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Same as checkNotNull, but the caller chooses the exception message.
     */
    public static void checkNotNullWithMessage(Object reference, String errorMessage) {

        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so either one throws;
     * a string made only of spaces passes.
     */
    public static void checkNotEmpty(String string) {

        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * Throws an IllegalArgumentException with the given message if the string is empty or null.
     */
    public static void checkNotEmptyOrMessage(String errorMessage, String string) {

        // The message comes first and the checked string second, the reverse of how checkNotEmpty
        // is read; swapping them at a call site would test the message instead.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * String.valueOf keeps a null message from failing here; the exception then carries the text
     * "null".
     */
    public static void checkArgumentWithMessage(String errorMessage, boolean argument) {

        if (!argument) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Throws with no message when checkResult is false; true returns quietly.
     */
    public static void checkArgument(boolean checkResult) {

        if (!checkResult) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same shape as checkArgumentWithMessage, but a false state raises IllegalStateException; a
     * null message again becomes the text "null".
     */
    public static void checkState(String message, boolean state) {

        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkNotOnApiHandlerThread() {

        // Threads without a looper get null here and always pass; only a looper thread named
        // GoogleApiHandler is rejected.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            String name = myLooper.getThread().getName();
            // The identity test matches the interned literal quickly; equals still matches a name
            // built at runtime with the same text.
            if (name == "GoogleApiHandler" || (name != null && name.equals("GoogleApiHandler"))) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }
    }

    /**
     * Throws an IllegalStateException if the current looper is not the given handler's looper.
     */
    public static void checkCalledOnLooper(zaq handler) {

        // Compares looper objects, not thread names, so a different thread that happens to share
        // the expected name still fails.
        Looper currentLooper = Looper.myLooper();
        if (currentLooper != handler.getLooper()) {
            String str;
            // A caller with no looper has no thread to name, so a fixed phrase takes its place. A
            // failure then reads, for example, "Must be called on X thread, but got null current
            // looper."
            if (currentLooper != null) {
                str = currentLooper.getThread().getName();
            } else {
                str = "null current looper";
            }
            throw new IllegalStateException(StringFormatter.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", str, "."));
        }
    }

    /**
     * Used by keyboardTypeToString to compare codes.
     */
    public static final boolean intsEqual(int i1, int i2) {
        return i1 == i2;
    }

    /**
     * Doubles a 16-byte block in GF(2^128), reducing with 0x87.
     */
    public static byte[] doubleGaloisBlock(byte[] block) throws IllegalArgumentException {
        // Only a whole 16-byte block is accepted. block[0] is the most significant byte, so bits
        // move toward index 0 and the bit leaving block[0] drives the reduction.
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte carry;
        byte[] doubled = new byte[16];
        // Each output byte is its own byte shifted left one place, with the top bit of the next
        // byte moved into its low bit. The mask clears the low bit first, so only that carry lands
        // there.
        for (int i = 0; i < 16; i++) {
            doubled[i] = (byte) (block[i] << 1);
            doubled[i] = (byte) (doubled[i] & 254);
            if (i < 15) {
                // On a signed byte, >> 7 yields -1 or 0, and & 1 reduces that to the single carry
                // bit, 1 or 0.
                carry = (byte) ((block[i + 1] >> 7) & 1);
                doubled[i] = (byte) (doubled[i] | carry);
            }
        }
        // Byte 15 has no next byte, so its low bit is still clear; it is saved here before the
        // reduction is XORed in.
        carry = doubled[15];
        // msb is -1 when block[0] has its top bit set and 0 otherwise; & 1 turns that into 1 or 0,
        // so reduction is 135 (0x87) or 0. Example: a block of zeros except block[0] = 0x80
        // doubles to all zeros with byte 15 = 0x87, while a block with only block[15] = 0x01
        // doubles to byte 15 = 0x02.
        int msb = block[0] >> 7;
        int reduction = (msb & 1) * 135;
        doubled[15] = (byte) (reduction ^ carry);
        return doubled;
    }

    /**
     * Adds an animator that lasts as long as the latest-ending child, then plays them all
     * together. Example: one child with delay 100 ms and duration 200 ms and another with delay 0
     * and duration 250 ms give a 300 ms placeholder; an empty list gives a 0 ms placeholder.
     */
    public static void playTogetherWithDuration(AnimatorSet animatorSet, ArrayList<Animator> arrayList) {
        int size = arrayList.size();

        int i = 0;
        long time = 0L;
        for (i = 0; i < size; i++) {
            Animator animator = (Animator)arrayList.get(i);
            // A child's end time is its start delay plus its duration; the maximum over the list
            // sets the placeholder length.
            time = Math.max(time, animator.getStartDelay() + animator.getDuration());
        }
        // Animates from 0 to 0, so it changes no value and only takes up time in the set.
        ValueAnimator placeholder = ValueAnimator.ofInt(new int[] {0, 0});
        placeholder.setDuration(time);
        // Inserted at the front of the caller's own list, so the list passed in grows by one and
        // anyone reading it later sees the placeholder at index 0.
        arrayList.add(0, placeholder);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Entries after index end are removed only when predicate accepts them. Entries from start
     * (inclusive) to end (exclusive) are removed unconditionally. The entry at end and any before
     * start are never touched. Example: [a, b, c, d, e, f] with start 1, end 3 and a predicate
     * matching only e becomes [a, d, f].
     */
    public static void removeIfOutsideRange(List<?> list, Predicate predicate, int start, int end) {
        // Walks down from the last index, so a removal never shifts an entry still to be visited.
        // The tail is finished before the lower range is touched, so start and end still point at
        // the same entries.
        for (int i = list.size() - 1; i > end; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }

        // Also descending: removing index j shifts only higher indices, which this loop has
        // already passed.
        for (int j = end - 1; j >= start; j--) {
            list.remove(j);
        }
    }

    /**
     * Prefers the themed lookup while vectorDrawableEnabled holds. On a NoClassDefFoundError or a
     * NotFoundException it falls through to a lookup on resources' Resources, using th or, when th
     * is null, the theme of resources. result is read only to compare package names.
     */
    public static Drawable getDrawableSafely(Context result, Context resources, int resId, Resources.Theme th) {
        try {
            if (vectorDrawableEnabled) {
                return getThemedDrawable(resources, resId, th);
            }
        } catch (NoClassDefFoundError noClassDefFoundError) {
            // The flag clears for every later call, and this call carries on to the fallback
            // lookup below.
            vectorDrawableEnabled = false;
            // falls back to the resources lookup below
        } catch (IllegalStateException e) {
            // When both contexts report the same package name, the error is passed on. For a
            // different package, the drawable is fetched through ContextCompat with no theme.
            if (result.getPackageName().equals(resources.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resources, resId);
        } catch (Resources.NotFoundException noClassDefFoundError) {
            // falls back to the resources lookup below
        }
        // Uses the theme of resources when the caller passes no theme.
        Resources.Theme theme = th == null ? resources.getTheme() : th;
        Resources res = resources.getResources();
        ThreadLocal typedValues = ResourcesHelper.tempTypedValue;
        return DrawableLoader.getDrawable(res, resId, theme);
    }

    /**
     * With a theme, wraps the context so lookups go through that theme. With a null theme, the
     * given context is passed on unchanged.
     */
    public static Drawable getThemedDrawable(Context context, int resId, Resources.Theme th) {
        Context result = context;
        if (th != null) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context, th);
            // Copies the configuration of the theme's own Resources onto the wrapper, so the
            // wrapper does not keep the base context's configuration.
            wrapper.applyOverrideConfiguration(th.getResources().getConfiguration());
            result = wrapper;
        }

        return ViewModelFactories.getDrawable(result, resId);
    }

    /**
     * Math.getExponent returns Double.MAX_EXPONENT + 1, which is 1024, for NaN and both
     * infinities. So this is true exactly for finite values, including zero and subnormals, which
     * report -1023.
     */
    public static boolean isFiniteExponent(double double3) {
        return Math.getExponent(double3) <= 1023;
    }

    /**
     * Treats both longs as unsigned 64-bit values. A zero divisor reaches a signed / and throws
     * ArithmeticException.
     */
    public static long divideUnsigned(long dividend, long divisor) {
        if (divisor >= 0L) {
            if (dividend >= 0L) {
                // Both operands are below 2^63, so signed division already gives the unsigned
                // result.
                return dividend / divisor;
            } else {
                // Halving the dividend with >>> makes it non-negative, and dividing then doubling
                // gives a quotient that is exact or one too small. Example: dividend -1 (2^64 - 1)
                // and divisor 10 give quotient 1844674407370955160 and rem 15; 15 is not below 10,
                // so the result is 1844674407370955161.
                long quotient = ((dividend >>> 1) / divisor) << 1;
                long rem = dividend - quotient * divisor;
                // XOR with Long.MIN_VALUE flips the sign bit, which makes a signed comparison
                // order the two values as unsigned ones.
                return quotient + ((rem ^ Long.MIN_VALUE) >= (divisor ^ Long.MIN_VALUE) ? 1 : 0);
            }
        } else {
            // The quotient is 0 or 1
            return ((dividend ^ Long.MIN_VALUE) < (divisor ^ Long.MIN_VALUE)) ? 0 : 1;
        }
    }

    /**
     * Unsigned counterpart of %, built on the same halving as divideUnsigned; a zero divisor
     * throws ArithmeticException. Example: dividend -1 and divisor 10 leave rem 15, which is not
     * below 10, so 10 is subtracted and the result is 5.
     */
    public static long remainderUnsigned(long dividend, long divisor) {
        if (divisor >= 0L) {
            if (dividend >= 0L) {
                return dividend % divisor;
            } else {
                long quotient = ((dividend >>> 1) / divisor) << 1;
                long rem = dividend - quotient * divisor;
                // Subtracts one more divisor exactly when the doubled quotient was one too small,
                // which brings rem into the range 0 to divisor - 1.
                return rem - ((rem ^ Long.MIN_VALUE) >= (divisor ^ Long.MIN_VALUE) ? divisor : 0);
            }
        } else {
            // The quotient is 0 or 1.
            return ((dividend ^ Long.MIN_VALUE) < (divisor ^ Long.MIN_VALUE)) ? dividend : dividend - divisor;
        }
    }

    /**
     * Formats value as unsigned in the given radix. Zero and positive values take the usual path.
     * A negative value stands for a number of 2^63 or more, and its digits are written right to
     * left into a 64-character buffer, which fits the longest case of 64 binary digits.
     */
    public static String toStringWithRadix(int radix, long value) {
        // A radix outside 2 to 36 fails this check before any digit is produced.
        ContextUtils.checkArgument("radix (%s) must be between Character.MIN_RADIX and Character.MAX_RADIX", radix, radix >= 2 && radix <= 36);
        if (value == 0) {
            return "0";
        } else if (value > 0) {
            return Long.toString(value, radix);
        } else {
            char[] buf = new char[64];
            int i = buf.length;
            int mask = radix - 1;
            // A power-of-two radix has one bit set, so radix & (radix - 1) is zero. Each digit is
            // then the low bits under mask, and >>>= shift drops them. Example: value -1 in radix
            // 16 yields sixteen f digits.
            if ((radix & mask) == 0) {
                int shift = Integer.numberOfTrailingZeros(radix);
                do {
                    buf[--i] = Character.forDigit((int) value & mask, radix);
                    value >>>= shift;
                } while (value != 0);
            } else {
                long quotient;
                // For an even radix, halving value unsigned and dividing by half the radix gives
                // the same floor as an unsigned divide by radix; an odd radix needs
                // divideUnsigned.
                if ((radix & 1) == 0) {
                    quotient = (value >>> 1) / (radix >>> 1);
                } else {
                    quotient = divideUnsigned(value, radix);
                }
                // The lowest digit comes from the unsigned quotient. That quotient is below 2^63,
                // so the remaining digits use ordinary signed / and %. Example: -1 in radix 10
                // gives quotient 1844674407370955161 and digit 5, producing 18446744073709551615.
                buf[--i] = Character.forDigit((int) (value - quotient * radix), radix);
                value = quotient;

                while (value > 0) {
                    buf[--i] = Character.forDigit((int) (value % radix), radix);
                    value /= radix;
                }
            }
            // Only the filled tail of buf, from i to its end, forms the result.
            return new String(buf, i, buf.length - i);
        }
    }

    /**
     * Returns the context class loader of the "GmsDynamite" thread in the "dynamiteLoader" thread group,
     * starting that thread if it is not running yet.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader contextClassLoader;
        // Once a non-null loader is cached, the call returns it without any thread work.
        if (dynamiteClassLoader == null) {

            Thread thread = dynamiteLoaderThread;

            // The scan-or-create step runs only when no thread is cached; a cached thread goes
            // straight to reading its context class loader.
            if (thread == null) {
                // The search starts from the main thread's group; when that is null there is
                // nowhere to look, and the method stores and returns null.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Serializes the scan and any creation with all other code that locks
                    // Void.class, not only with callers of this method.
                    synchronized (Void.class) {
                        try {
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groupsArray = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(groupsArray);
                            ThreadGroup dynamiteLoaderThreadGroup = null;
                            for (int i = 0; i < activeGroupCount; i++) {
                                ThreadGroup group = groupsArray[i];
                                // A group named dynamiteLoader among those enumerated is reused.
                                // Only when none is found is a new one made under the main group,
                                // so repeated scans find the same group.
                                if ("dynamiteLoader".equals(group.getName())) {
                                    dynamiteLoaderThreadGroup = group;
                                    break;
                                }
                            }
                            if (dynamiteLoaderThreadGroup == null) {
                                dynamiteLoaderThreadGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }

                            int activeCount = dynamiteLoaderThreadGroup.activeCount();
                            Thread[] threadsArray = new Thread[activeCount];
                            dynamiteLoaderThreadGroup.enumerate(threadsArray);
                            background:
                            for (int i = 0; i < activeCount; i++) {
                                Thread candidate = threadsArray[i];
                                // An existing thread named GmsDynamite is reused; the labelled
                                // break stops at the first match.
                                if ("GmsDynamite".equals(candidate.getName())) {
                                    thread = candidate;
                                    break background;
                                }
                            }

                            if (thread == null) {
                                // No matching thread exists, so a LoaderThread is created in the
                                // dynamiteLoader group.
                                thread = new LoaderThread(dynamiteLoaderThreadGroup);

                                try {
                                    // The thread starts with a null context class loader; whatever
                                    // it holds when read below is what gets cached.
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                } catch (SecurityException e) {
                                    e.getMessage();
                                }
                            }
                        } catch (SecurityException e) {
                            // A SecurityException during the scan leaves no thread, so nothing is
                            // cached and the next call scans again.
                            thread = null;
                            e.getMessage();
                        }
                    }
                } else {
                    thread = null;
                }
                // Caches the thread, or null, before reading from it; a null result ends the call
                // with null.
                dynamiteLoaderThread = thread;
                if (thread == null) {
                    return null;
                }
            }

            // Reads the context class loader while holding the thread's own monitor, so the read
            // is ordered against any code that locks the same thread object.
            synchronized (thread) {
                try {
                    contextClassLoader = dynamiteLoaderThread.getContextClassLoader();
                } catch (SecurityException e) {
                    contextClassLoader = null;
                    e.getMessage();
                }
                // Stored even when null; the thread stays cached, so a null here sends the next
                // call straight back to this read.
                dynamiteClassLoader = contextClassLoader;
            }
        }

        return dynamiteClassLoader;
    }

    /**
     * Composable that fills in defaults for unset arguments and, when showBorder holds, builds a
     * border for the circle shape from size. It emits one layout node from the resolved modifier
     * and passes container an AvatarContent lambda built from the resolved values. Bits of
     * defaults mark unset arguments in parameter order, from 0x1 for url to 0x800 for onClick.
     * changed and changed1 carry a three-bit slot per argument.
     */
    public static final void UserAvatar(
            String url,
            AvatarSize size,
            Modifier2 modifier,
            Y_2 padding,
            String text,
            boolean highlighted,
            boolean showBorder,
            boolean dimmed,
            float avatarSize,
            int placeholderRes,
            Function4 container,
            Function0 onClick,
            androidx.compose.runtime.l_2 composer,
            int changed,
            int changed1,
            int defaults) {
        // size is required even though defaults has a bit for it; no default is substituted for
        // size or url below.
        CoreUtils.checkNotNullParameter(size, "size");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(308513427);
        int dirty;
        // url takes the lowest slot, bits 1 to 3 (0xe). When the caller leaves that slot empty, it
        // gets 4 if composerImpl.g returns true and 2 otherwise; a defaulted url gets 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later argument repeats the pattern one slot higher: size in 0x70 with 32 or 16,
        // modifier in 0x380 with 256 or 128, and so on up to placeholderRes in 0x70000000.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(size) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        Y_2 paddingValue;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
            paddingValue = padding;
        } else if ((changed & 0x1c00) == 0) {
            paddingValue = padding;
            dirty |= composerImpl.g(padding) ? 2048 : 1024;
        } else {
            paddingValue = padding;
        }
        int textDefault = defaults & 0x10;
        String textValue;
        if (textDefault != 0) {
            dirty |= 0x6000;
            textValue = text;
        } else if ((0xe000 & changed) == 0) {
            textValue = text;
            dirty |= composerImpl.g(text) ? 16384 : 8192;
        } else {
            textValue = text;
        }
        int highlightedDefault = defaults & 0x20;
        if (highlightedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.h(highlighted) ? 131072 : 65536;
        }
        int showBorderDefault = defaults & 0x40;
        if (showBorderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.h(showBorder) ? 1048576 : 524288;
        }
        int dimmedDefault = defaults & 0x80;
        if (dimmedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.h(dimmed) ? 8388608 : 4194304;
        }
        // For avatarSize and placeholderRes, a set default bit forces the lower value, 0x2000000
        // or 0x10000000, without consulting composerImpl.
        if ((changed & 0xe000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composerImpl.d(avatarSize) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composerImpl.e(placeholderRes) ? 536870912 : 268435456;
        }
        int containerDefault = defaults & 0x400;
        // dirty is full after ten slots, so container and onClick take slots 1 and 2 of a second
        // word, dirty1, filled the same way from changed1.
        int dirty1;
        if (containerDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.i(container) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onClickDefault = defaults & 0x800;
        if (onClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.i(onClick) ? 32 : 16;
        }
        Modifier2 modifierValue;
        Function4 containerValue;
        Function0 onClickValue;
        // The mask keeps the low two bits of each slot, and the comparison value has 2 in every
        // slot. So this branch runs only when every slot holds 2, dirty1 agrees and
        // composerImpl.B() returns true. The passed values are then reused as they are.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
            modifierValue = modifier;
            containerValue = container;
            onClickValue = onClick;
        } else {
            composerImpl.R();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // When bit 0 of changed is set and composerImpl.A() returns false, the passed values
            // are kept, and the slots of a defaulted avatarSize or placeholderRes are cleared to
            // zero.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                modifierValue = modifier;
                onClickValue = onClick;
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                containerValue = container;
            } else {
                // Otherwise each argument whose default bit is set is replaced. The defaults are
                // an empty modifier, k_2.b(0, 0, 3) as padding, empty text, not highlighted,
                // border shown, not dimmed, the theme's spacingMedium as avatarSize, the default
                // avatar drawable and ContentLambdas.defaultContainer; onClick becomes null.
                modifierValue = modifierDefault != 0 ? emptyModifier : modifier;
                if (paddingDefault != 0) {
                    paddingValue = androidx.compose.foundation.layout.k_2.b(0.0F, 0.0F, 3);
                }
                if (textDefault != 0) {
                    textValue = "";
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (showBorderDefault != 0) {
                    showBorder = true;
                }
                if (dimmedDefault != 0) {
                    dimmed = false;
                }
                if ((defaults & 0x100) != 0) {
                    avatarSize = ((MedalDimension) composerImpl.m(LocalMedalDimension.local)).spacingMedium;
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    placeholderRes = R$drawable.ic_default_avatar;
                    dirty &= 0x8fffffff;
                }
                containerValue = containerDefault != 0 ? ContentLambdas.defaultContainer : container;
                if (onClickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
            }
            composerImpl.u();
            RoundedShape circleShape = ShapeConstants.circle;
            composerImpl.U(1103376363);
            Modifier2 borderModifier;
            // The border is built only when showBorder holds; otherwise the empty modifier stands
            // in and nothing is cached.
            if (showBorder) {
                composerImpl.U(1103377646);
                // 32 in the size slot, whether from the caller or from g, forces a new stroke from
                // size.borderWidth and size.borderColor, as does a cache holding k_2.a. Otherwise
                // the object from composerImpl.K() is reused.
                int sizeChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composerImpl.K();
                if (sizeChanged != 0 || cached == androidx.compose.runtime.k_2.a) {
                    cached = androidx.compose.foundation.o_2.a(size.borderWidth, size.borderColor);
                    composerImpl.g0(cached);
                }
                w_2 borderStroke = (w_2) cached;
                composerImpl.t(false);
                float borderWidth = borderStroke.a;
                // The stroke's width and b go into a BorderModifierNodeElement together with the
                // circle shape used for the avatar.
                borderModifier = new BorderModifierNodeElement(borderWidth, borderStroke.b, circleShape);
            } else {
                borderModifier = emptyModifier;
            }
            composerImpl.t(false);
            composerImpl.U(733328855);
            // The measure policy comes from q_2.c with Alignment.topStart.
            L_2 measurePolicy = q_2.c(Alignment.topStart, false, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            p0_2 localMap = composerImpl.p();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.factory;
            ComposableContent materializer = u_2.m(modifierValue);
            // An applier that is not an e_2 stops here: invalidApplier is called and throw null
            // ends the method.
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            // composerImpl.O chooses between creating a node from nodeFactory and calling j0;
            // either way the measure policy and locals are set next.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.work.impl.model.f_2.b0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
            androidx.work.impl.model.f_2.b0(composerImpl, localMap, UiNodeSetters.setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only when O is set or the stored value differs from
            // compositeKeyHash.
            if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), compositeKeyHash)) {
                androidx.compose.animation.e_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            materializer.invoke(new K0_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.U(2058660585);
            // The last argument builds container's change slots from this call's slots. dirty >> 3
            // & 0xe moves size's slot down to slot 1, so a size slot of 32 becomes 4. 0x30 fills
            // slot 2, and dirty1 << 6 & 0x380 moves container's own slot into slot 3.
            containerValue.invoke(size,
                    ComposableLambdas.composableLambda(composerImpl, 1079856127,
                    new AvatarContent(modifierValue, onClickValue, circleShape, paddingValue, highlighted, size,
                    borderModifier, url, placeholderRes, textValue, dimmed, avatarSize)), composerImpl,
                    dirty >> 3 & 0xe | 0x30 | dirty1 << 6 & 0x380);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
        }

        // The restart object captures the resolved values together with the original changed,
        // changed1 and defaults, so a re-run repeats the same default handling.
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new UserAvatarRestart(url, size, modifierValue, paddingValue, textValue, highlighted, showBorder,
                    dimmed, avatarSize, placeholderRes, containerValue, onClickValue, changed, changed1, defaults);
        }
    }

    /**
     * Composable that turns titleRes and descriptionRes into strings through f_2.c0 and passes
     * them, with theme colours, to q1_2.b inside nested layout nodes. It then calls
     * CoreUtils.Switch with checked and a cached callback around onSwitched. Slots: titleRes 0xe,
     * descriptionRes 0x70, checked 0x380, onSwitched 0x1c00, each 4 when the composer check
     * returns true and 2 otherwise.
     */
    public static final void SwitchRow(
            int titleRes,
            int descriptionRes,
            boolean checked,
            Function1 onSwitched,
            androidx.compose.runtime.l_2 composer,
            int changed) {
        // Only onSwitched is checked for null; the resource ids and checked are primitives.
        CoreUtils.checkNotNullParameter(onSwitched, "onSwitched");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(1956854118);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(descriptionRes) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(checked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onSwitched) ? 2048 : 1024;
        }
        // 0x16db keeps the low two bits of the four slots and 1170 has 2 in each, so the body is
        // skipped only when all four slots hold 2 and composerImpl.B() returns true.
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FillElement fillMaxWidth = i0_2.a;
            o1_2 localDimension = LocalMedalDimension.local;
            // The outer modifier starts from fillMaxWidth, with the theme's spacingMedium passed
            // to k_2.p.
            Modifier2 rowModifier = androidx.compose.foundation.layout.k_2.p(fillMaxWidth, 0.0F,
                    ((MedalDimension) composerImpl.m(localDimension)).spacingMedium, 1);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            composerImpl.U(693286680);
            L_2 rowPolicy = f0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl);
            composerImpl.U(-1323940314);
            int rowKeyHash = composerImpl.P;
            p0_2 rowLocals = composerImpl.p();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.factory;
            ComposableContent rowMaterializer = u_2.m(rowModifier);
            // The applier test is done once here and its result reused for the inner node.
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            androidx.work.impl.model.f_2.b0(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            androidx.work.impl.model.f_2.b0(composerImpl, rowLocals, setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), rowKeyHash)) {
                androidx.compose.animation.e_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            androidx.compose.animation.e_2.r(0, rowMaterializer, new K0_2(composerImpl), composerImpl, 2058660585);
            Modifier2 columnModifier = g0_2.a(emptyModifier, 1.0F);
            composerImpl.U(-483455358);
            L_2 columnPolicy = y.a(androidx.compose.foundation.layout.j_2.c, Alignment.start, composerImpl);
            composerImpl.U(-1323940314);
            int columnKeyHash = composerImpl.P;
            p0_2 columnLocals = composerImpl.p();
            ComposableContent columnMaterializer = u_2.m(columnModifier);
            if (!validApplier) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.work.impl.model.f_2.b0(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.work.impl.model.f_2.b0(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), columnKeyHash)) {
                androidx.compose.animation.e_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            androidx.compose.animation.e_2.r(0, columnMaterializer, new K0_2(composerImpl), composerImpl, 2058660585);
            // The title gets spacingSmall as the fourth value to k_2.q and the primaryText colour.
            // The description below gets no modifier and the secondaryText colour.
            Modifier2 titleModifier = androidx.compose.foundation.layout.k_2.q(emptyModifier, 0.0F, 0.0F, 0.0F,
                    ((MedalDimension) composerImpl.m(localDimension)).spacingSmall, 7);
            String title = androidx.work.impl.model.f_2.c0(titleRes, composerImpl);
            o1_2 localColors = LocalMedalColors.local;
            q1_2.b(title, titleModifier, ((MedalColors) composerImpl.m(localColors)).primaryText, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
            // Shifting dirty right by 3 moves each slot down one place, so checked's slot (0x380)
            // lands in 0x70, the second slot, where Switch takes checked. Example: a checked slot
            // of 256 becomes 32.
            int shiftedDirty = dirty >> 3;
            q1_2.b(androidx.work.impl.model.f_2.c0(descriptionRes, composerImpl), null,
                    ((MedalColors) composerImpl.m(localColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 0, 0, 131066);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
            composerImpl.U(-145781643);
            // 2048 in the onSwitched slot, or a cache holding k_2.a, makes a new SwitchedCallback
            // wrapping onSwitched and stores it; otherwise the object from composerImpl.K() is
            // passed on.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composerImpl.K();
            if (callbackChanged != 0 || cached == androidx.compose.runtime.k_2.a) {
                cached = new SwitchedCallback(onSwitched, 1);
                composerImpl.g0(cached);
            }
            Function1 switchCallback = (Function1) cached;
            composerImpl.t(false);
            CoreUtils.Switch(null, checked, switchCallback, composerImpl, shiftedDirty & 0x70, 1);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
        }

        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart object captures all five inputs, so the row can run again with the same
            // arguments.
            scope.d = new RegisterComposableLambda(titleRes, descriptionRes, checked, onSwitched, changed);
        }
    }

    /**
     * Composable that emits a header bound to onBackPressed and a popups label. It then passes
     * settingsItems and onSwitched to an f_2.e call through a p0_2 content lambda, adds a
     * MedalComponents.Button that runs onDeviceIdClicked with a DeviceIdContent for deviceId, and
     * ends with a version line. There is no skip test, so every call emits the whole tree.
     */
    public static final void AdvancedSettingsScreen(
            Function2 onSwitched,
            Function0 onBackPressed,
            Function0 onDeviceIdClicked,
            List settingsItems,
            String deviceId,
            androidx.compose.runtime.l_2 composer,
            int changed) {
        // All five arguments are checked for null before anything is emitted.
        CoreUtils.checkNotNullParameter(onSwitched, "onSwitched");
        CoreUtils.checkNotNullParameter(onBackPressed, "onBackPressed");
        CoreUtils.checkNotNullParameter(onDeviceIdClicked, "onDeviceIdClicked");
        CoreUtils.checkNotNullParameter(settingsItems, "settingsItems");
        CoreUtils.checkNotNullParameter(deviceId, "deviceId");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(-2102918266);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The outer modifier combines i0_2.c with the theme background colour and
        // ColorDefaults.rectangleShape through o_2.e.
        Modifier2 screenModifier = androidx.compose.foundation.o_2.e(i0_2.c, MedalTheme.colors(composerImpl).background,
                ColorDefaults.rectangleShape);
        composerImpl.U(-483455358);
        L_2 columnPolicy = y.a(androidx.compose.foundation.layout.j_2.c, Alignment.start, composerImpl);
        composerImpl.U(-1323940314);
        int keyHash = composerImpl.P;
        p0_2 locals = composerImpl.p();
        UiNode.Companion.getClass();
        NodeFactory nodeFactory = UiNodeSetters.factory;
        ComposableContent materializer = u_2.m(screenModifier);
        if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
            RuntimeUtils.invalidApplier();
            throw null;
        }
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.j0();
        }
        androidx.work.impl.model.f_2.b0(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy);
        androidx.work.impl.model.f_2.b0(composerImpl, locals, UiNodeSetters.setLocalMap);
        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
        if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), keyHash)) {
            androidx.compose.animation.e_2.s(keyHash, composerImpl, keyHash, setKeyHash);
        }
        androidx.compose.animation.e_2.r(0, materializer, new K0_2(composerImpl), composerImpl, 2058660585);
        // changed & 0x70 passes onBackPressed's slot unchanged, because it is the second argument
        // both here and in TopBar.
        HeaderBar.TopBar(R$string.settings_advanced_header, onBackPressed, null, composerImpl, changed & 0x70, 4);
        String popupsTitle = androidx.work.impl.model.f_2.c0(R$string.settings_popups, composerImpl);
        long mutedColor = MedalTheme.colors(composerImpl).mutedText;
        TextStyle bodyStyle = MedalTheme.typography(composerImpl).bodyMedium;
        q1_2.b(popupsTitle, androidx.compose.foundation.layout.k_2.p(emptyModifier,
                MedalTheme.dimensions(composerImpl).spacingLarge, 0.0F, 2), mutedColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
        CornerShape cardShape = MedalTheme.shapes(composerImpl).medium;
        s_2 cardColors = androidx.compose.material3.F_2.b(MedalTheme.colors(composerImpl).surface, composerImpl, 0);
        // The content lambda is a p0_2 built from 7, settingsItems and onSwitched; this method
        // never reads the list itself.
        androidx.work.impl.model.f_2.e(androidx.compose.foundation.layout.k_2.p(i0_2.m(emptyModifier),
                MedalTheme.dimensions(composerImpl).spacingLarge, 0.0F, 2), cardShape, cardColors, null, null,
                ComposableLambdas.composableLambda(composerImpl, 47382894,
                new androidx.compose.foundation.p0_2(7, settingsItems, onSwitched)), composerImpl, 196608, 24);
        // changed >> 6 & 0xe moves onDeviceIdClicked's slot, the third here (0x380), down to the
        // first, where Button takes its click handler; 0x30000000 is added to that mask.
        MedalComponents.Button(onDeviceIdClicked, androidx.compose.foundation.layout.k_2.n(emptyModifier,
                MedalTheme.dimensions(composerImpl).spacingLarge), false, null, null, null, null, null, null,
                ComposableLambdas.composableLambda(composerImpl, 1363738745, new DeviceIdContent(deviceId, 0)),
                composerImpl, changed >> 6 & 0xe | 0x30000000, 508);
        // The version line formats app_version_template with a fixed string literal through the
        // current context; Arrays.copyOf passes a fresh one-element array as the format arguments.
        int appVersionTemplate = R$string.app_version_template;
        Object[] formatArgs = {"5.0.7"};
        String versionText = MedalComponents.currentContext(composerImpl).getString(appVersionTemplate,
                Arrays.copyOf(formatArgs, 1));
        long versionColor = MedalTheme.colors(composerImpl).mutedText;
        TextStyle versionStyle = MedalTheme.typography(composerImpl).bodyMedium;
        q1_2.b(versionText, i0_2.a, versionColor, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                null, versionStyle, composerImpl, 48, 0, 65016);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart block holds all five arguments and changed, plus the fixed 1 given to
            // RestartBlock.
            scope.d = new RestartBlock(onSwitched, onBackPressed, onDeviceIdClicked, settingsItems, deviceId, changed, 1);
        }
    }

    /**
     * Composable that passes the theme's border width and border colour, its medium shape, its
     * background colour and CardContents.bannerContent to f_2.e.
     */
    public static final void AppUpdateBanner(androidx.compose.runtime.l_2 composer, int changed) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(1571119113);
        // With no arguments there are no slots, so changed == 0 together with composerImpl.B() is
        // the whole skip test.
        if (changed == 0 && composerImpl.B()) {
            composerImpl.P();
        } else {
            o1_2 localDimension = LocalMedalDimension.local;
            float borderWidth = ((MedalDimension) composerImpl.m(localDimension)).borderWidth;
            o1_2 localColors = LocalMedalColors.local;
            // The border stroke is rebuilt on every run from the theme's borderWidth and border
            // colour; unlike UserAvatar, nothing is cached.
            w_2 borderStroke = androidx.compose.foundation.o_2.a(borderWidth,
                    ((MedalColors) composerImpl.m(localColors)).border);
            CornerShape cardShape = ((MedalShapes) composerImpl.m(LocalMedalShapes.local)).medium;
            s_2 cardColors = androidx.compose.material3.F_2.b(((MedalColors) composerImpl.m(localColors)).background,
                    composerImpl, 0);
            androidx.work.impl.model.f_2.e(com.google.android.play.core.appupdate.b_2.r(
                    androidx.compose.foundation.layout.k_2.n(i0_2.m(EmptyModifier.INSTANCE),
                    ((MedalDimension) composerImpl.m(localDimension)).spacingLarge), false, 3), cardShape, cardColors,
                    null, borderStroke, CardContents.bannerContent, composerImpl, 196608, 8);
        }

        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart object keeps only changed, plus the fixed 2 given to IntRestartBlock.
            scope.d = new IntRestartBlock(changed, 2);
        }
    }

    /**
     * Composable with an outer node holding the ic_close_grey drawable, made clickable through a
     * cached callback for onCloseClicked. An inner node, aligned with
     * Alignment.centerHorizontally, holds the ic_15_time drawable, a title, a description, and
     * primary and secondary buttons wired to onSubmitClicked and onLaterClicked. All three
     * callbacks must be non-null.
     */
    public static final void UserSurveyDialog(
            Function0 onSubmitClicked,
            Function0 onLaterClicked,
            Function0 onCloseClicked,
            androidx.compose.runtime.l_2 composer,
            int changed) {
        CoreUtils.checkNotNullParameter(onSubmitClicked, "onSubmitClicked");
        CoreUtils.checkNotNullParameter(onLaterClicked, "onLaterClicked");
        CoreUtils.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(-428523910);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onSubmitClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onLaterClicked) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composerImpl.i(onCloseClicked) ? 256 : 128) : dirty;
        // 0x2db keeps the low two bits of the three slots and 146 has 2 in each, so the body is
        // skipped only when all three slots hold 2 and composerImpl.B() returns true.
        if ((dirtyAll & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.k_2.p(emptyModifier,
                    MedalTheme.dimensions(composerImpl).spacingMedium, 0.0F, 2);
            FillElement fillMaxWidth = i0_2.a;
            Modifier2 boxModifier = paddedModifier.then(fillMaxWidth);
            composerImpl.U(733328855);
            L_2 boxPolicy = q_2.c(Alignment.topStart, false, composerImpl);
            composerImpl.U(-1323940314);
            int boxKeyHash = composerImpl.P;
            p0_2 boxLocals = composerImpl.p();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.factory;
            ComposableContent boxMaterializer = u_2.m(boxModifier);
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            androidx.work.impl.model.f_2.b0(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            androidx.work.impl.model.f_2.b0(composerImpl, boxLocals, setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), boxKeyHash)) {
                androidx.compose.animation.e_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            androidx.compose.animation.e_2.r(0, boxMaterializer, new K0_2(composerImpl), composerImpl, 2058660585);
            // The close drawable is placed with Alignment.topEnd and gets the theme's
            // spacingMedium as the second and third values to k_2.q.
            Modifier2 closeModifier = androidx.compose.foundation.layout.v_2.a.a(
                    androidx.compose.foundation.layout.k_2.q(emptyModifier, 0.0F,
                    MedalTheme.dimensions(composerImpl).spacingMedium, MedalTheme.dimensions(composerImpl).spacingMedium,
                    0.0F, 9), Alignment.topEnd);
            composerImpl.U(-1863662990);
            // 256 in the onCloseClicked slot, or a cache holding k_2.a, makes a new
            // CallbackWrapper; otherwise the object from composerImpl.K() is reused.
            int closeChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object cached = composerImpl.K();
            if (closeChanged != 0 || cached == androidx.compose.runtime.k_2.a) {
                cached = new CallbackWrapper(2, onCloseClicked);
                composerImpl.g0(cached);
            }
            Function0 closeCallback = (Function0) cached;
            composerImpl.t(false);
            Modifier2 clickableClose = androidx.compose.foundation.o_2.h(closeModifier, null, closeCallback, 7);
            androidx.compose.foundation.o_2.c(ComposableLambdas.painterResource(R$drawable.ic_close_grey, composerImpl),
                    null, clickableClose, null, null, 0.0F, null, composerImpl, 56, 120);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            composerImpl.U(-483455358);
            L_2 columnPolicy = y.a(androidx.compose.foundation.layout.j_2.c, centerHorizontally, composerImpl);
            composerImpl.U(-1323940314);
            int columnKeyHash = composerImpl.P;
            p0_2 columnLocals = composerImpl.p();
            ComposableContent columnMaterializer = u_2.m(emptyModifier);
            if (!validApplier) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.work.impl.model.f_2.b0(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.work.impl.model.f_2.b0(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), columnKeyHash)) {
                androidx.compose.animation.e_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            androidx.compose.animation.e_2.r(0, columnMaterializer, new K0_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.o_2.c(ComposableLambdas.painterResource(R$drawable.ic_15_time, composerImpl), null,
                    i0_2.i(androidx.compose.foundation.layout.k_2.n(androidx.compose.foundation.layout.k_2.q(
                    emptyModifier, 0.0F, MedalTheme.dimensions(composerImpl).spacingLarge, 0.0F, 0.0F, 13),
                    MedalTheme.dimensions(composerImpl).spacingMedium), MedalTheme.dimensions(composerImpl).iconSize),
                    null, androidx.compose.ui.layout.l_2.c, 0.0F, null, composerImpl, 24632, 104);
            // Title and description both start from fillMaxWidth and use TextAlign(3); the
            // description takes the theme's descriptionText colour.
            Modifier2 titleModifier = androidx.compose.foundation.layout.k_2.o(fillMaxWidth,
                    MedalTheme.dimensions(composerImpl).spacingLarge, MedalTheme.dimensions(composerImpl).spacingMedium);
            String title = androidx.work.impl.model.f_2.c0(R$string.user_survey_title, composerImpl);
            TextStyle titleStyle = MedalTheme.typography(composerImpl).titleMedium;
            q1_2.b(title, titleModifier, MedalTheme.colors(composerImpl).primaryText, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016);
            Modifier2 descriptionModifier = androidx.compose.foundation.layout.k_2.q(
                    androidx.compose.foundation.layout.k_2.p(fillMaxWidth,
                    MedalTheme.dimensions(composerImpl).spacingLarge, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    MedalTheme.dimensions(composerImpl).spacingLarge, 7);
            q1_2.b(androidx.work.impl.model.f_2.c0(R$string.users_survey_description, composerImpl),
                    descriptionModifier, MedalTheme.colors(composerImpl).descriptionText, 0L, null, null, null, 0L,
                    null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130552);
            String submitText = androidx.work.impl.model.f_2.c0(R$string.users_survey_submit_button, composerImpl);
            float submitBottom = MedalTheme.dimensions(composerImpl).spacingSmall;
            // dirtyAll << 3 & 0x70 moves onSubmitClicked's slot from first to second, where
            // PrimaryButton takes its click handler. Example: a slot of 4 becomes 32.
            MedalComponents.PrimaryButton(submitText, onSubmitClicked, androidx.compose.foundation.layout.k_2.q(
                    fillMaxWidth, MedalTheme.dimensions(composerImpl).spacingLarge, 0.0F,
                    MedalTheme.dimensions(composerImpl).spacingLarge, submitBottom, 2), composerImpl,
                    dirtyAll << 3 & 0x70, 0);
            String laterText = androidx.work.impl.model.f_2.c0(R$string.global_later, composerImpl);
            Modifier2 laterBase = i0_2.m(emptyModifier).then(fillMaxWidth);
            float laterBottom = MedalTheme.dimensions(composerImpl).spacingLarge;
            // onLaterClicked already sits in the second slot, matching SecondaryButton's second
            // argument, so dirtyAll & 0x70 passes it without a shift.
            MedalComponents.SecondaryButton(laterText, onLaterClicked,
                    androidx.compose.foundation.layout.k_2.q(laterBase, MedalTheme.dimensions(composerImpl).spacingLarge,
                    0.0F, MedalTheme.dimensions(composerImpl).spacingLarge, laterBottom, 2), null, composerImpl,
                    dirtyAll & 0x70, 8);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
        }

        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart object is an I_2 built from changed, 10 and the three callbacks.
            scope.d = new androidx.compose.foundation.lazy.layout.I_2(changed, 10, onSubmitClicked, onLaterClicked,
                    onCloseClicked);
        }
    }

    /**
     * Composable that shows one SettingsAdvancedUiModel. The title and description come from the
     * model's resource ids, inside an inner node weighted with g0_2.a. Next comes CoreUtils.Switch
     * with model.isChecked() and a cached h_2 callback that holds both onSwitched and model.
     */
    public static final void SettingsToggleItem(
            SettingsAdvancedUiModel model,
            Function2 onSwitched,
            androidx.compose.runtime.l_2 composer,
            int changed) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(-1285393707);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots: model in 0xe with 4 or 2, onSwitched in 0x70 with 32 or 16.
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composerImpl.i(onSwitched) ? 32 : 16) : dirty;
        // 0x5b keeps the low two bits of both slots and 18 has 2 in each, so the body is skipped
        // only when both slots hold 2 and composerImpl.B() returns true.
        if ((dirtyAll & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FillElement fillMaxWidth = i0_2.a;
            VerticalAlignment centerVertically = Alignment.centerVertically;
            composerImpl.U(693286680);
            L_2 rowPolicy = f0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl);
            composerImpl.U(-1323940314);
            int rowKeyHash = composerImpl.P;
            p0_2 rowLocals = composerImpl.p();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.factory;
            ComposableContent rowMaterializer = u_2.m(fillMaxWidth);
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            androidx.work.impl.model.f_2.b0(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            androidx.work.impl.model.f_2.b0(composerImpl, rowLocals, setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), rowKeyHash)) {
                androidx.compose.animation.e_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            androidx.compose.animation.e_2.r(0, rowMaterializer, new K0_2(composerImpl), composerImpl, 2058660585);
            Modifier2 weighted = g0_2.a(emptyModifier, 1.0F);
            o1_2 localDimension = LocalMedalDimension.local;
            // The inner node starts from g0_2.a with 1.0F, then gets the theme's spacingLarge and
            // spacingMedium through k_2.o.
            Modifier2 columnModifier = androidx.compose.foundation.layout.k_2.o(weighted,
                    ((MedalDimension) composerImpl.m(localDimension)).spacingLarge,
                    ((MedalDimension) composerImpl.m(localDimension)).spacingMedium);
            composerImpl.U(-483455358);
            L_2 columnPolicy = y.a(androidx.compose.foundation.layout.j_2.c, Alignment.start, composerImpl);
            composerImpl.U(-1323940314);
            int columnKeyHash = composerImpl.P;
            p0_2 columnLocals = composerImpl.p();
            ComposableContent columnMaterializer = u_2.m(columnModifier);
            if (!validApplier) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.work.impl.model.f_2.b0(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.work.impl.model.f_2.b0(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.O || !CoreUtils.areEqual(composerImpl.K(), columnKeyHash)) {
                androidx.compose.animation.e_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            androidx.compose.animation.e_2.r(0, columnMaterializer, new K0_2(composerImpl), composerImpl, 2058660585);
            // The title uses titleMedium and the description bodySmall; both use the primaryText
            // colour.
            String title = androidx.work.impl.model.f_2.c0(model.getTitleResId(), composerImpl);
            o1_2 localFonts = MedalFonts.local;
            TextStyle titleStyle = ((MedalTypography) composerImpl.m(localFonts)).titleMedium;
            o1_2 localColors = LocalMedalColors.local;
            q1_2.b(title, null, ((MedalColors) composerImpl.m(localColors)).primaryText, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530);
            // A spacingSmall value goes through i0_2.d and k_2.d between the two strings.
            androidx.compose.foundation.layout.k_2.d(i0_2.d(emptyModifier,
                    ((MedalDimension) composerImpl.m(localDimension)).spacingSmall), composerImpl);
            String description = androidx.work.impl.model.f_2.c0(model.getDescriptionResId(), composerImpl);
            TextStyle descriptionStyle = ((MedalTypography) composerImpl.m(localFonts)).bodySmall;
            q1_2.b(description, null, ((MedalColors) composerImpl.m(localColors)).primaryText, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65530);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
            boolean checked = model.isChecked();
            composerImpl.U(-2043930378);
            // The callback is rebuilt when the onSwitched slot holds 32, the model slot holds 4,
            // or the cache holds k_2.a. A new model therefore always gets a callback that carries
            // it.
            int inputsChanged = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0xe) == 4 ? 1 : 0);
            Object cached = composerImpl.K();
            if (inputsChanged != 0 || cached == androidx.compose.runtime.k_2.a) {
                cached = new androidx.compose.ui.window.h_2(16, onSwitched, model);
                composerImpl.g0(cached);
            }
            Function1 switchCallback = (Function1) cached;
            composerImpl.t(false);
            // Passes 0 as the change mask, so Switch receives no slot information from this call.
            CoreUtils.Switch(null, checked, switchCallback, composerImpl, 0, 1);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
        }

        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart object x_2 keeps model, onSwitched and changed, plus the fixed 13.
            scope.d = new x_2(model, onSwitched, changed, 13);
        }
    }

    /**
     * Returns false for GET and HEAD, true for every other HTTP method.
     */
    public static final boolean permitsRequestBody(String method) {
        // method must be non-null; CoreUtils.areEqual then compares it with the two names.
        CoreUtils.checkNotNullParameter(method, "method");
        return !CoreUtils.areEqual(method, "GET") && !CoreUtils.areEqual(method, "HEAD");
    }

    public static final Cursor queryDatabase(SqliteDatabase db, SqliteQuery sqLiteQuery) {
        CoreUtils.checkNotNullParameter(db, "db");
        CoreUtils.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        // Runs the query with null as the second argument. The returned Cursor belongs to the
        // caller, who must close it.
        return db.query(sqLiteQuery, null);
    }

    /**
     * Builds the flow from block through E1_2 and g_2, then hands it to ContextUtils.buffer with
     * -2.
     */
    public static final kotlinx.coroutines.flow.h_2 simpleChannelFlow(Function2 block) {
        E1_2 channelFlow = new E1_2(block, null);
        return ContextUtils.buffer(new androidx.work.impl.constraints.g_2(channelFlow), -2);
    }

    /**
     * Appends either a blur or the empty modifier after $this$thenBlur, so modifiers already on
     * the receiver stay first in the chain. When enabled, the same radius is used for both axes,
     * with ColorDefaults.rectangleShape.
     */
    public static final Modifier2 thenBlur(float radius, Modifier2 $this$thenBlur, boolean enabled) {
        CoreUtils.checkNotNullParameter($this$thenBlur, "$this$thenBlur");
        Modifier2 blurModifier;
        if (enabled) {
            ColorProvider clipShape = ColorDefaults.rectangleShape;
            float zero = 0;
            if (Float.compare(radius, zero) > 0) {
                Float.compare(radius, zero);
            }
            blurModifier = androidx.compose.ui.graphics.a_2.m(
                    new androidx.compose.ui.draw.a_2(radius, radius, 0, clipShape, true));
        } else {
            blurModifier = EmptyModifier.INSTANCE;
        }
        return $this$thenBlur.then(blurModifier);
    }

    /**
     * Maps codes 1 to 9 to names in order; every other value, including 0 and negatives, gives
     * Invalid. Example: 7 gives Password.
     */
    public static String keyboardTypeToString(int value) {
        return intsEqual(value, 1) ? "Text"
                : intsEqual(value, 2) ? "Ascii"
                : intsEqual(value, 3) ? "Number"
                : intsEqual(value, 4) ? "Phone"
                : intsEqual(value, 5) ? "Uri"
                : intsEqual(value, 6) ? "Email"
                : intsEqual(value, 7) ? "Password"
                : intsEqual(value, 8) ? "NumberPassword"
                : intsEqual(value, 9) ? "Decimal" : "Invalid";
    }

    /**
     * A Collection source is added with a single collection.addAll call; any other Iterable is
     * walked through its iterator by RuntimeUtils.addAll. The result is whatever that call
     * returns.
     */
    public static boolean addAll(Iterable iterable, Collection collection) {
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        return RuntimeUtils.addAll(collection, iterable.iterator());
    }

    public static void debugLog(String tag, String format, Object arg) {
        // The full tag is TRuntime. plus tag, and level 3 is Log.DEBUG. On older Android releases
        // isLoggable throws IllegalArgumentException for tags longer than 23 characters, and the
        // 9-character prefix leaves 14 of them for tag.
        if (Log.isLoggable("TRuntime.".concat(tag), 3)) {
            String.format(format, arg);
        }
    }

    /**
     * Drops every trigger whose name starts with "room_fts_content_sync_".
     */
    public static final void dropFtsSyncTriggers(SupportDatabase database) {
        ListBuilder builder = CoreUtils.createListBuilder();
        // All names are read and the cursor handed off before any DROP runs, so no statement
        // executes while the query cursor is open.
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                builder.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                com.bumptech.glide.c_2.p(cursor, e);
            }
        }
        com.bumptech.glide.c_2.p(cursor, null);
        for (String triggerName : (List<String>) builder.build()) {
            // Only names that t_2.y1 matches against the room_fts_content_sync_ prefix are
            // dropped; all other triggers stay.
            if (t_2.y1(triggerName, "room_fts_content_sync_", false)) {
                // IF EXISTS turns a trigger that vanished since the scan into a no-op rather than
                // an error.
                database.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    public static void logError(String tag, String message, Exception exception) {
        String fullTag = "TRuntime.".concat(tag);
        // Level 6 is Log.ERROR; the same TRuntime. prefix as debugLog applies, with the same
        // 14-character limit on tag on older releases.
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }
    }

    public static Object getLast(Iterable iterable) {
        // A List is answered directly by index; an empty list throws NoSuchElementException.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        // Any other Iterable is walked to its end, one step per element; an empty one throws
        // NoSuchElementException from the first next() call.
        Iterator iterator = iterable.iterator();
        Object last;
        do {
            last = iterator.next();
        } while (iterator.hasNext());
        return last;
    }

    /**
     * An empty collection throws NoSuchElementException from the first next(); more than one
     * element throws IllegalArgumentException with a preview of the contents.
     */
    public static Object getOnlyElement(AbstractCollection collection) {
        Iterator iterator = collection.iterator();
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }
        StringBuilder builder = new StringBuilder("expected one element but was: <");
        builder.append(first);
        // Shows at most five elements: the first plus up to four more, then ", ..." if any remain.
        // Example: the values 1 to 7 give "expected one element but was: <1, 2, 3, 4, 5, ...>".
        for (int i = 0; i < 4 && iterator.hasNext(); i++) {
            builder.append(", ");
            builder.append(iterator.next());
        }
        if (iterator.hasNext()) {
            builder.append(", ...");
        }
        StringBuilder closed = builder.append('>');
        throw new IllegalArgumentException(closed.toString());
    }
}
