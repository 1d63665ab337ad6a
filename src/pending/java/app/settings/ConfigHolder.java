package app.settings;

import migrations.MigrationRunner;

/**
 * Loading this class runs the static block once per class loader, before the first instance is
 * built.
 */
public final class ConfigHolder {
    public static final int DEFAULT_ID = 0;
    public final ConfigState state;

    static {
        // Created only for the side effects of its construction.
        new MigrationRunner(20);
    }

    public ConfigHolder(ConfigState configState) {
        this.state = configState;
    }
}
