// Stand-in: the Kotlin string-template and cast helpers under the minified name the code uses
// (text.StringFormatter points here too).
package strings;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** Joins the parts as a string template does. */
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** A StringBuilder holding the parts, for a toString that goes on appending. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** The cast that the compiler proved impossible. */
    public static void failCast(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }

    /** Reads a value whose only effect is being read. */
    public static void consume(Object value) {
    }
}
