// Stand-in: font.FontFamilySet is the compiled code's name for Compose's FontListFontFamily.
package font;

public final class FontFamilySet {
    public final java.util.List<?> fonts;

    public FontFamilySet(java.util.List<?> fonts) {
        this.fonts = fonts;
    }
}
