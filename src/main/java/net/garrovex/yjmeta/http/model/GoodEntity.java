/*
 * Holds one row of a points-mall goods list: id, image, name, a short description, and the point
 * and medal values as text.
 */
package net.garrovex.yjmeta.http.model;

/** A good in a points-mall list. */
public final class GoodEntity {
    private String id;
    private String image;
    private String name;
    /**
     * This field is named desc here, while the item-detail entity calls it description.
     */
    private String desc;
    private String point;
    private String medal;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPoint() {
        return point;
    }

    public String getMedal() {
        return medal;
    }
}
