/*
 * Closed set of place-list states: a primary list, an alternate list, and the PlaceItem entry
 * type, which is itself a state subclass. Callers tell the two list states apart only by their
 * class, since both carry nothing but a list of PlaceItem.
 */
package com.garvebex.member.android.ui.tmj.events;

import java.util.List;

/**
 * Handle different states for the place selection list.
 */
public abstract class PlaceListState {

    /**
     * Private, so only the classes nested here can extend PlaceListState and no outside subclass
     * can be made.
     */
    private PlaceListState() {
    }

    public static final class PlaceList extends PlaceListState {

        private final List<PlaceItem> places;

        public PlaceList(List<PlaceItem> places) {
            this.places = places;
        }

        public final List<PlaceItem> getPlaces() {
            return this.places;
        }

    }

    /**
     * Same shape as PlaceList; only its type marks the list as the alternate one.
     */
    public static final class AlternatePlaceList extends PlaceListState {
        private final List<PlaceItem> places;

        public AlternatePlaceList(List<PlaceItem> places) {
            this.places = places;
        }

        public final List<PlaceItem> getPlaces() {
            return this.places;
        }
    }

    /**
     * A single place entry of the list.
     */
    public static final class PlaceItem extends PlaceListState {
        private final String placeId;
        private final String name;
        private final String sub;
        private boolean selected;

        public final boolean isSelected() {
            return this.selected;
        }

        /**
         * Stores all four values exactly as given; null strings are not checked.
         */
        public PlaceItem(String placeId, String name, String sub, boolean selected) {
            this.placeId = placeId;
            this.name = name;
            this.sub = sub;
            this.selected = selected;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPlaceId() {
            return this.placeId;
        }

        public final String getSub() {
            return this.sub;
        }
    }
}
