/*
 * Holds the list form of an article: title, author, date and source text, an optional item type,
 * image urls and a topic.
 */
package net.garrovex.yjmeta.http.model;

import java.util.List;

/** An article in a list. */
public final class ArticleEntity {
    private String id;
    private String title;
    private String author;
    private String date;
    private String source;
    /**
     * This is a boxed Integer, so an absent value stays null instead of 0, and callers must check
     * it before unboxing.
     */
    private Integer itemType;
    /**
     * Can be null as well as empty.
     */
    private List<String> images;
    private TopicEntity topic;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }

    public String getSource() {
        return source;
    }

    public Integer getItemType() {
        return itemType;
    }

    public List<String> getImages() {
        return images;
    }

    public TopicEntity getTopic() {
        return topic;
    }
}
