/*
 * Immutable row for an advanced setting: a title and a description as resource ids, plus a checked
 * flag. It does not override equals, so two rows with equal values still compare unequal.
 */
package tv.medal.recorder.game.models.presentation.settings.advanced;

public final class SettingsAdvancedUiModel {
    public static final int $stable = 0;
    private final int descriptionResId;
    private final boolean isChecked;
    private final int titleResId;

    public SettingsAdvancedUiModel(int titleResId, int descriptionResId, boolean isChecked) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.isChecked = isChecked;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }
}
