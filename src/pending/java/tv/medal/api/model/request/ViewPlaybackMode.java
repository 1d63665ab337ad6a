package tv.medal.api.model.request;

import companion.ViewPlaybackModeCompanion;

import compose.ComposeContentUtils;

import entries.EnumEntryList;

import java.util.LinkedHashMap;
import java.util.Map;

import util.ContextUtils;

/**
 * FEED maps to "container" and WATCH to "fullscreen", so the value strings do not match the
 * constant names.
 */
public enum ViewPlaybackMode {
    FEED("container"),
    WATCH("fullscreen"),
    LANDSCAPE("landscape");

    private static final EnumEntryList $ENTRIES = ComposeContentUtils.enumEntries(values());
    public static final ViewPlaybackModeCompanion Companion = new ViewPlaybackModeCompanion();
    private static final Map<String, ViewPlaybackMode> map;
    private final String value;

    static {
        ViewPlaybackMode[] values = values();
        int capacity = ContextUtils.mapCapacity(values.length);
        // The map capacity never drops below 16, even with only three constants.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (ViewPlaybackMode viewPlaybackMode : values) {
            // Keyed by value. Values must stay distinct or a later constant replaces an earlier
            // one.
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

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
