// Stand-in for androidx.room.migration.Migration: one upgrade step between two schema versions.
package room;

import database.SupportDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    protected Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportDatabase db);
}
