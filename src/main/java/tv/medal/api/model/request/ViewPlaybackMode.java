/*
 * Names the playback modes a clip is viewed in, each with a text value, and builds a map from each
 * value to its constant for the companion.
 */
package tv.medal.api.model.request;

import companion.ViewPlaybackModeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum ViewPlaybackMode {
    FEED("container"),
    /**
     * WATCH is stored as fullscreen and FEED as container, so lookups go by these strings, not by
     * the constant names.
     */
    WATCH("fullscreen"),
    LANDSCAPE("landscape");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ViewPlaybackModeCompanion Companion = new ViewPlaybackModeCompanion();
    private static final Map<String, ViewPlaybackMode> map;
    private final String value;

    static {
        // Builds the map once, after all three constants exist. The capacity is never less than
        // 16, and entries follow declaration order.
        ViewPlaybackMode[] values = values();
        int capacity = MapsKt.mapCapacity(values.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (ViewPlaybackMode viewPlaybackMode : values) {
            linkedHashMap.put(viewPlaybackMode.value, viewPlaybackMode);
        }
        map = linkedHashMap;
    }

    ViewPlaybackMode(String str) {
        this.value = str;
    }

    // Gives the companion access to the value lookup map.
    public static final Map access$getMap$cp() {
        return map;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
