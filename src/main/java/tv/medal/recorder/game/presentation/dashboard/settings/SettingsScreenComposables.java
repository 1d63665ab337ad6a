/*
 * Holds one static content holder, lazyItemContent, built around SettingsLazyItemContent.INSTANCE.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

public abstract class SettingsScreenComposables {

    public static final J.c_2 lazyItemContent = new J.c_2(711554028, SettingsLazyItemContent.INSTANCE, false);
}
