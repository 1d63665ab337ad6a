/*
 * Lays out one row: a leading slot, then, when roles is non-empty, an extra element sized by
 * grid0point25, then one clickable icon per UserRoleUiModel in list order. Arguments left unset
 * are filled from the defaults bitmask and LocalMedalDimension before the row modifier, the
 * optional edge fade and the measure policy are built. Each icon keeps its click lambda, and URI
 * icons also keep their image model, in the composer between calls. At the end, when
 * composerImpl.v() returns a scope, a UserRolesLambda holding every argument is stored in it.
 */
package tv.medal.recorder.game.utils.compose.component;

import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.h0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.K0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.v0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import medal.theme.LocalMedalDimension;
import medal.theme.MedalDimension;

import tv.medal.recorder.game.R$drawable;
import tv.medal.recorder.game.models.presentation.user.UserRoleUiModel;
import tv.medal.recorder.game.utils.image.ImageSource;

public abstract class UserRolesList {
    /**
     * Bit 2 of defaults replaces modifier, 4 iconSize, 8 horizontalPadding, 16 enabled, 32
     * showFade, 64 leadingContent and 128 onRoleClick; roles has no default and goes through
     * G5.a_2.P. For example, defaults 36 (4 | 32) takes iconSize from grid2 and forces showFade to
     * true while keeping the other values passed.
     */
    public static final void UserRoles(List roles, N.o_2 modifier, float iconSize, float horizontalPadding, boolean enabled, boolean showFade, w9.o_2 leadingContent, w9.k_2 onRoleClick, androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        G5.a_2.P(roles, "roles");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(-1778649630);
        N.l_2 companion = N.l_2.b;
        N.o_2 actualModifier;
        if ((defaults & 2) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        int dirty;
        if ((defaults & 4) != 0) {
            // Defaulting iconSize clears bits 0x380 in dirty; defaulting horizontalPadding clears
            // 0x1c00 the same way.
            iconSize = ((MedalDimension) composerImpl.m(LocalMedalDimension.dimensionLocal)).grid2;
            dirty = changed & ~0x380;
        } else {
            dirty = changed;
        }
        if ((defaults & 8) != 0) {
            horizontalPadding = ((MedalDimension) composerImpl.m(LocalMedalDimension.dimensionLocal)).grid2;
            dirty &= ~0x1c00;
        }
        if ((defaults & 16) != 0) {
            enabled = false;
        }
        if ((defaults & 32) != 0) {
            showFade = true;
        }
        w9.o_2 rowContent = (defaults & 64) != 0 ? TextFieldLambdas.leadingContent : leadingContent;
        w9.k_2 clickHandler = (defaults & 128) != 0 ? RoleClickDefault.INSTANCE : onRoleClick;
        N.f_2 verticalAlignment = N.a_2.x;
        androidx.compose.foundation.layout.d_2 startArrangement = androidx.compose.foundation.layout.j_2.a;
        // The row arrangement is built from grid0point5, independent of iconSize and
        // horizontalPadding.
        androidx.compose.foundation.layout.f_2 arrangement = androidx.compose.foundation.layout.j_2.g(((MedalDimension) composerImpl.m(LocalMedalDimension.dimensionLocal)).grid0point5);
        N.o_2 paddedModifier = i0_2.b(actualModifier, 0.0f, iconSize, 1);
        N.o_2 fadeModifier;
        if (showFade) {
            // Horizontal gradient mask that fades out both edges of the row
            Pair[] pairs = new Pair[4];
            // The edge color sits at stops 0 and 1 and the center color at 0.05 and 0.95, so the
            // blend to the edge color happens only in the outer 5% on each side.
            long edgeColor = R.s_2.g;
            long centerColor = R.s_2.b;
            pairs[0] = new Pair<>(0.0f, new R.s_2(edgeColor));
            pairs[1] = new Pair<>(0.05f, new R.s_2(centerColor));
            pairs[2] = new Pair<>(0.95f, new R.s_2(centerColor));
            pairs[3] = new Pair<>(1.0f, new R.s_2(edgeColor));
            Pair[] colorStops = Arrays.copyOf(pairs, 4);
            long startOffset = com.fasterxml.jackson.annotation.I_2.f(0.0f, 0.0f);
            long endOffset = com.fasterxml.jackson.annotation.I_2.f(Float.POSITIVE_INFINITY, 0.0f);
            int colorCount = colorStops.length;
            // The two loops split the pairs into parallel lists, so colors and stops reach R.B_2
            // in the same index order.
            ArrayList colors = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
                long color = ((R.s_2) colorStops[index].getSecond()).a;
                colors.add(new R.s_2(color));
            }
            int stopCount = colorStops.length;
            ArrayList stops = new ArrayList<>(stopCount);
            for (int index = 0; index < stopCount; index++) {
                stops.add(Float.valueOf(((Number) colorStops[index].getFirst()).floatValue()));
            }
            R.B_2 brush = new R.B_2(colors, stops, startOffset, endOffset, 0);
            // horizontalPadding is read only in this branch, so with showFade false it has no
            // effect on layout.
            fadeModifier = androidx.compose.foundation.layout.k_2.p(androidx.compose.ui.draw.h_2.f(androidx.compose.ui.graphics.a_2.n(companion, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 1, 65535), new androidx.compose.ui.input.pointer.P_2(brush, 28)), horizontalPadding, 0.0f, 2);
        } else {
            fadeModifier = companion;
        }
        // paddedModifier comes first and the fade chain is appended to it; enabled is then passed
        // with the result to the helper.
        N.o_2 rowModifier = com.google.android.play.core.appupdate.b_2.r(paddedModifier.k(fadeModifier), enabled, 2);
        composerImpl.U(693286680);
        androidx.compose.ui.layout.L_2 measurePolicy = f0_2.a(arrangement, verticalAlignment, composerImpl);
        composerImpl.U(-1323940314);
        int compositeKeyHash = composerImpl.P;
        p0_2 localMap = composerImpl.p();
        c0.l_2.C.getClass();
        c0.j_2 nodeFactory = c0.k_2.b;
        J.c_2 skippableContent = androidx.compose.ui.layout.u_2.m(rowModifier);
        // If composerImpl.a is not an androidx.compose.runtime.e_2, P5.b_2.I() runs and throw null
        // then ends the call with a NullPointerException.
        if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
            P5.b_2.I();
            throw null;
        }
        composerImpl.X();
        // composerImpl.O chooses between o(nodeFactory) and j0(); the b0 calls after it pass the
        // measure policy and local map with their c0.k_2 keys.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.j0();
        }
        androidx.work.impl.model.f_2.b0(composerImpl, measurePolicy, c0.k_2.e);
        androidx.work.impl.model.f_2.b0(composerImpl, localMap, c0.k_2.d);
        c0.i_2 setCompositeKeyHash = c0.k_2.f;
        // The key hash goes through the helper again when O is set or when the value from K()
        // differs from compositeKeyHash.
        if (composerImpl.O || !G5.a_2.z(composerImpl.K(), compositeKeyHash)) {
            androidx.compose.animation.e_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        androidx.compose.animation.e_2.r(0, skippableContent, new K0_2(composerImpl), composerImpl, 2058660585);
        // Leading content gets bits 0x380000 of dirty shifted down to 0x70, with 6 added; for
        // example, dirty 0x100000 gives 0x20 | 6 = 0x26.
        rowContent.invoke(h0_2.a, composerImpl, dirty >> 15 & 0x70 | 6);
        composerImpl.U(1891241403);
        // With an empty list no extra element follows the leading content, and the loop below
        // draws nothing.
        if (!roles.isEmpty()) {
            androidx.compose.foundation.layout.k_2.d(i0_2.i(companion, ((MedalDimension) composerImpl.m(LocalMedalDimension.dimensionLocal)).grid0point25), composerImpl);
        }
        composerImpl.t(false);
        composerImpl.U(1891246808);
        Iterator it = roles.iterator();
        while (it.hasNext()) {
            UserRoleUiModel item = (UserRoleUiModel) it.next();
            composerImpl.U(-300780441);
            boolean clickHandlerChanged;
            // The result is true when bits 0xc00000 equal 0x800000 outright, or when the 0x1c00000
            // bits xor 0xc00000 exceed 0x800000 and g(clickHandler) returns true; g is not called
            // when that xor is at most 0x800000. For example, zero in those bits gives 0xc00000,
            // above the bound, so g decides.
            if (((changed & 0x1c00000 ^ 0xc00000) <= 8388608 || !composerImpl.g(clickHandler)) && (changed & 0xc00000) != 8388608) {
                clickHandlerChanged = false;
            } else {
                clickHandlerChanged = true;
            }
            boolean invalid = clickHandlerChanged | composerImpl.g(item);
            Object cachedClick = composerImpl.K();
            com.google.common.reflect.A_2 emptyValue = androidx.compose.runtime.k_2.a;
            // The value from K() is reused unless the handler or item check was true or it is the
            // k_2.a sentinel; in that case a new X_2 holding clickHandler and item is built and
            // given to g0.
            if (invalid || cachedClick == emptyValue) {
                cachedClick = new androidx.compose.foundation.X_2(29, clickHandler, item);
                composerImpl.g0(cachedClick);
            }
            w9.a_2 onClick = (w9.a_2) cachedClick;
            composerImpl.t(false);
            // Every icon, whatever its source, gets the same clickable modifier and is sized to
            // iconSize.
            N.o_2 iconModifier = i0_2.i(androidx.compose.foundation.o_2.h(companion, null, onClick, 7), iconSize);
            ImageSource iconSource = item.getIcon();
            if (iconSource instanceof ImageSource.Res) {
                composerImpl.U(-300773787);
                // Resource icons are loaded from resId, with the role's name passed alongside.
                androidx.compose.foundation.o_2.c(H9.H_2.y(((ImageSource.Res) iconSource).resId, composerImpl), item.getName(), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
                composerImpl.t(false);
            } else if (iconSource instanceof ImageSource.Uri) {
                composerImpl.U(-733818598);
                // URI icons use ic_badge_verified as the placeholder and carry alignment, content
                // scale and name through K8.q_2.
                U.c_2 placeholder = H9.H_2.y(R$drawable.ic_badge_verified, composerImpl);
                N.g_2 alignment = N.a_2.e;
                W9.f_2 contentScale = androidx.compose.ui.layout.l_2.b;
                String name = item.getName();
                K8.q_2 imageOptions = new K8.q_2(alignment, name, contentScale, 120);
                composerImpl.U(-300765136);
                boolean iconChanged = composerImpl.g(iconSource);
                Object cachedModel = composerImpl.K();
                // The ImageSourceLambda is rebuilt only when g(iconSource) is true or K() returns
                // the sentinel, mirroring the click cache above.
                if (iconChanged || cachedModel == emptyValue) {
                    cachedModel = new ImageSourceLambda(iconSource);
                    composerImpl.g0(cachedModel);
                }
                w9.a_2 imageModel = (w9.a_2) cachedModel;
                composerImpl.t(false);
                com.bumptech.glide.d_2.l(imageModel, iconModifier, null, null, null, null, null, imageOptions, false, null, placeholder, null, null, null, composerImpl, 0, 8, 15228);
                composerImpl.t(false);
            } else {
                // Any other ImageSource runs an empty U/t pair, so each branch still calls U once
                // and t(false) once.
                composerImpl.U(-733333696);
                composerImpl.t(false);
            }
        }
        androidx.compose.animation.e_2.w(composerImpl, false, false, true, false);
        composerImpl.t(false);
        // When v() returns null no UserRolesLambda is stored; otherwise it captures the resolved
        // modifier, sizes, flags, content and handler together with the original changed and
        // defaults.
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new UserRolesLambda(roles, actualModifier, iconSize, horizontalPadding, enabled, showFade, rowContent, clickHandler, changed, defaults);
        }
    }
}
