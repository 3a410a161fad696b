package com.amplifyframework.geo.models;

import java.util.Objects;


/**
 * Represents area where the search should happen.
 */
public final class SearchArea {
    /**
     * Exactly one of these two fields is non-null, because the two factory methods are the only
     * way to build an instance and each sets just one.
     */
    private final BoundingBox boundingBox;
    private final Coordinates biasPosition;

    private SearchArea(BoundingBox boundingBox, Coordinates biasPosition) {
        this.boundingBox = boundingBox;
        this.biasPosition = biasPosition;
    }

    /**
     * Search near coordinates.
     *
     * @param coordinates coordinates to search near
     * @return Search area
     */
    public static SearchArea near(Coordinates coordinates) {
        // An area built here has no bounding box, so getBoundingBox returns null for it.
        return new SearchArea(null, Objects.requireNonNull(coordinates));
    }

    /**
     * Search within a bounding box.
     *
     * @param boundingBox bounding box
     * @return Search area
     */
    public static SearchArea within(BoundingBox boundingBox) {
        // An area built here has no bias position, so getBiasPosition returns null for it.
        return new SearchArea(Objects.requireNonNull(boundingBox), null);
    }

    /**
     * Gets the bias position.
     * @return The bias position
     */
    public Coordinates getBiasPosition() {
        return biasPosition;
    }

    /**
     * Gets the bounding box.
     * @return The bounding box
     */
    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }

        // Comparing getClass acts like instanceof here because the class is final.
        if (thatObject == null || getClass() != thatObject.getClass()) {
            return false;
        }

        SearchArea searchArea = (SearchArea) thatObject;
        return Objects.equals(boundingBox, searchArea.boundingBox)
                && Objects.equals(biasPosition, searchArea.biasPosition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(boundingBox, biasPosition);
    }

    @Override
    public String toString() {
        return "SearchArea{" +
                "boundingBox=" + boundingBox +
                ", biasPosition=" + biasPosition +
                '}';
    }
}
