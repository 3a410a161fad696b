/*
 * Holds one user profile record that Gson maps to and from JSON. The six string fields bind to the
 * keys named in their @SerializedName tags, and lastRefresh, having no such tag, binds to its own
 * field name. Getters and setters read and write the fields directly with no checks, so any field
 * may be null.
 */
package com.garvebex.member.android.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class Sample {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("login")
    private String login;
    @Expose
    @SerializedName("avatar_url")
    private String avatar_url;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("blog")
    private String blog;
    /**
     * Read through the Date adapter in NetModule's Gson, which expects epoch milliseconds; a
     * non-number JSON value leaves it null.
     */
    @Expose
    private Date lastRefresh;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getLogin() {
        return login;
    }

    public final void setLogin(String login) {
        this.login = login;
    }

    public final String getAvatar_url() {
        return avatar_url;
    }

    public final void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getCompany() {
        return company;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final String getBlog() {
        return blog;
    }

    public final void setBlog(String blog) {
        this.blog = blog;
    }

    public final Date getLastRefresh() {
        return this.lastRefresh;
    }

    public final void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    /**
     * Takes values in the order the fields are declared and stores the Date reference as given.
     */
    public Sample(String id, String login, String avatar_url, String name, String company, String blog,
                  Date lastRefresh) {
        super();
        this.id = id;
        this.login = login;
        this.avatar_url = avatar_url;
        this.name = name;
        this.company = company;
        this.blog = blog;
        this.lastRefresh = lastRefresh;
    }

    /**
     * Fills only the id; every other field stays null until set.
     */
    public Sample(String id) {
        super();
        this.id = id;
    }

}
