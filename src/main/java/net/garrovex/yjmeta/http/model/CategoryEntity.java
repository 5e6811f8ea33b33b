package net.garrovex.yjmeta.http.model;

/** An article channel or a points-mall category. */
public final class CategoryEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
