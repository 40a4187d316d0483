package com.colisbf.client.models;

/** A package sent through the service. */
public final class Package {
    public final String id;
    public final String description;

    public Package(String id, String description) {
        this.id = id;
        this.description = description;
    }
}
