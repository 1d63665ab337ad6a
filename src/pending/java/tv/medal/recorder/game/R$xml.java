/*
 * Holds XML resource ids; Resources.getXml returns an XmlResourceParser that the caller should
 * close.
 */
package tv.medal.recorder.game;

public final class R$xml {
    public static int accessibility_service_config = 2132213760;
    public static int app_widget_info = 2132213761;
    public static int file_paths = 2132213762;

    private R$xml() {
    }
}
