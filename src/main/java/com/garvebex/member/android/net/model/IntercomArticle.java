/*
 * Immutable holder for one article's fields as Gson reads them from JSON, where each
 * SerializedName ties a lowercase or snake_case key to a field. All eleven fields are strings, set
 * once in the constructor and exposed through matching getters. Nothing is checked or converted,
 * so any field may be null, and ids stay strings exactly as received.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains details about articles
 */
public final class IntercomArticle {

    @SerializedName("id")
    private final String id;

    @SerializedName("type")
    private final String type;

    @SerializedName("workspace_id")
    private final String workspaceId;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("body")
    private final String body;

    @SerializedName("author_id")
    private final String authorId;

    @SerializedName("state")
    private final String state;

    @SerializedName("url")
    private final String url;

    @SerializedName("parent_id")
    private final String parentId;

    @SerializedName("parent_type")
    private final String parentType;

    /**
     * Every parameter is a positional String in the same order as the fields, so swapping two
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public IntercomArticle(String id,
                           String type,
                           String workspaceId,
                           String title,
                           String description,
                           String body,
                           String authorId,
                           String state,
                           String url,
                           String parentId,
                           String parentType) {
        // Each argument is stored as given, with no trimming, defaulting or null check.
        this.id = id;
        this.type = type;
        this.workspaceId = workspaceId;
        this.title = title;
        this.description = description;
        this.body = body;
        this.authorId = authorId;
        this.state = state;
        this.url = url;
        this.parentId = parentId;
        this.parentType = parentType;
    }

    public final String getAuthorId() {
        return this.authorId;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getParentType() {
        return this.parentType;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getWorkspaceId() {
        return this.workspaceId;
    }
}
