// Stand-in for thoughtbot expandablerecyclerview 1.0 (served, but built on the pre-AndroidX
// support RecyclerView): a titled group of child items. Java, so Kotlin callers read title/items
// as properties and may override getItems() with a narrower list type.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcelable;

import java.util.List;

public class ExpandableGroup<T extends Parcelable> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    /** Number of children, taken from getItems() so that overrides decide. */
    public int getItemCount() {
        List<T> list = getItems();
        return list == null ? 0 : list.size();
    }
}
