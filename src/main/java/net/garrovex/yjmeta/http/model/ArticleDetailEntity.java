/*
 * Holds one article's full text, its topic, its favourite and like flags with their counts, and a
 * share url, all read-only.
 */
package net.garrovex.yjmeta.http.model;

/** An article with its text and fav/like state. */
public final class ArticleDetailEntity {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private TopicEntity topic;
    /**
     * Flags and counters come in pairs, fav with favCount and zan with zanCount. There are no
     * setters, so both halves of a pair change only when a new entity is read.
     */
    private boolean fav;
    private int favCount;
    private boolean zan;
    private int zanCount;
    private String shareUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public TopicEntity getTopic() {
        return topic;
    }

    public boolean isFav() {
        return fav;
    }

    public int getFavCount() {
        return favCount;
    }

    public boolean isZan() {
        return zan;
    }

    public int getZanCount() {
        return zanCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
