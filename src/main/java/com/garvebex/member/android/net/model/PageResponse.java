/*
 * Gson model of one page from a paged endpoint: a list of items plus the Pagination data, both
 * read-only after construction.
 */
package com.garvebex.member.android.net.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageResponse<T> {
    private final ArrayList<T> data;

    private final Pagination pagination;

    public final ArrayList<T> getData() {
        return this.data;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public PageResponse(ArrayList<T> data, Pagination pagination) {
        this.data = data;
        this.pagination = pagination;
    }

    // Each bit set in mask replaces the matching argument with null.
    public PageResponse(ArrayList data, Pagination pagination, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : pagination);
    }

    /**
     * Mask 3 sets both bits, so this no-argument construction starts with null data and
     * pagination, and fields absent from the JSON stay null.
     */
    public PageResponse() {
        this(null, null, 3, null);
    }
}
