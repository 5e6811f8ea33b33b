package net.garrovex.yjmeta.http.model;

/**
 * An article topic.
 */
public final class TopicEntity {
    private String id;
    private String name;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
