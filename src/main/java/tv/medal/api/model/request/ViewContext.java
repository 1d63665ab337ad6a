/*
 * Names the screen a clip was viewed from, each with a text value. It also builds a map from each
 * value to its constant, which the companion reads through the access method.
 */
package tv.medal.api.model.request;

import companion.ViewContextCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum ViewContext {
    FOR_YOU("for you"),
    FOLLOWING("following"),
    GAME("game"),
    PROFILE("profile"),
    TAG("tag"),
    TEMPLATE("template"),
    TOPIC("topic"),
    GALLERY("gallery"),
    SINGLE_CLIP("single clip");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ViewContextCompanion Companion = new ViewContextCompanion();
    private static final Map<String, ViewContext> map;
    private final String value;

    static {
        // Runs after all nine constants are constructed, so values() returns every one. A repeated
        // value would keep only the later constant.
        ViewContext[] values = values();
        int capacity = MapsKt.mapCapacity(values.length);
        // The capacity is never less than 16.
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps the keys in declaration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (ViewContext viewContext : values) {
            linkedHashMap.put(viewContext.value, viewContext);
        }
        map = linkedHashMap;
    }

    ViewContext(String str) {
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
