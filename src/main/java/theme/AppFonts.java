/*
 * Builds the app's font family at class load from four bundled font resources and stores it in
 * fontFamily, then wraps DefaultThemeFactory.typography in an o1_2 held in typographyLocal.
 * fontFamily is assigned first, so it is already set when DefaultThemeFactory.typography is read
 * later in this block.
 */
package theme;

import androidx.compose.runtime.o1_2;


import font.FontFamilySet;
import font.FontWeights;
import font.RecorderSession;

import tv.medal.recorder.game.R;

public abstract class AppFonts {
    public static final FontFamilySet fontFamily;
    public static final o1_2 typographyLocal;

    static {
        // Each entry passes d_2.k a font resource, a weight and a trailing int: the first regular
        // entry has a null weight and 14, and the others pass explicit weights and 12.
        RecorderSession[] fonts = new RecorderSession[]{
            com.bumptech.glide.d_2.k(R.font.dm_sans_reg, null, 14),
            com.bumptech.glide.d_2.k(R.font.dm_sans_reg, FontWeights.regularWeight, 12),
            com.bumptech.glide.d_2.k(R.font.dm_sans_med, FontWeights.mediumWeight, 12),
            com.bumptech.glide.d_2.k(R.font.dm_sans_bold, FontWeights.boldWeight, 12)
        };
        FontFamilySet family = new FontFamilySet(kotlin.collections.ArraysKt.toList(fonts));
        fontFamily = family;
        DefaultThemeFactory medalTypography = DefaultThemeFactory.typography;
        typographyLocal = new o1_2(medalTypography);
    }
}
