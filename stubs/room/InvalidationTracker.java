// Stand-in for Room's InvalidationTracker: observers registered for tables are told when a write
// through the DAOs changed one of them (after the enclosing transaction, if any, has ended).
package room;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InvalidationTracker {
    /** Something that wants to hear about changes to some tables. */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    private final RoomDatabase database;
    private final Set<String> tableNames = new HashSet<>();
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private final Set<String> pending = new HashSet<>();

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        for (String name : tableNames) {
            this.tableNames.add(name.toLowerCase(Locale.US));
        }
    }

    public void addObserver(Observer observer) {
        for (String table : observer.tables) {
            if (!tableNames.contains(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        observers.addIfAbsent(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Records that tables changed; observers hear of it now, or when the open transaction ends. */
    public void notifyTablesChanged(String... tables) {
        synchronized (pending) {
            pending.addAll(Arrays.asList(tables));
        }
        if (!database.inTransaction()) {
            flush();
        }
    }

    void flush() {
        Set<String> changed;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            changed = new HashSet<>(pending);
            pending.clear();
        }
        for (Observer observer : observers) {
            Set<String> hit = new HashSet<>();
            for (String table : observer.tables) {
                for (String name : changed) {
                    if (name.equalsIgnoreCase(table)) {
                        hit.add(table);
                    }
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(Collections.unmodifiableSet(hit));
            }
        }
    }
}
