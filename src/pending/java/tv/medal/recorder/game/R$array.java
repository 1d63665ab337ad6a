/*
 * Holds integer ids of array resources, read at run time through Resources.getStringArray or
 * obtainTypedArray.
 */
package tv.medal.recorder.game;

public final class R$array {
    public static int com_google_firebase_crashlytics_build_ids_arch = 2130903040;
    public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903041;
    public static int com_google_firebase_crashlytics_build_ids_lib = 2130903042;

    private R$array() {
    }
}
