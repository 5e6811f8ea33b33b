/*
 * Holds an article topic's name and image url; it is nested in both ArticleEntity and
 * ArticleDetailEntity.
 */
package net.garrovex.yjmeta.http.model;

/** An article topic. */
public final class TopicEntity {
    private String name;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
