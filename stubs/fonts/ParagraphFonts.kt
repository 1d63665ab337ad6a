// Stand-in: the font state of Compose's text paragraph (minified): the resolver that turns a font
// family, weight, style and synthesis into a typeface, and the typeface references it keeps.
package fonts

class ParagraphFonts(@JvmField val fontResolver: Any?) {
    @JvmField
    var typefaceRefs: Any? = null
}
