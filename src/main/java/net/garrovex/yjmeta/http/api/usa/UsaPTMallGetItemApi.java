/*
 * Describes the request for one points-mall good at usa/ptmall/item, chosen by the id given to
 * setId, and the ExchangeGoodEntity its answer is read into.
 */
package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** One good of the points mall. */
public final class UsaPTMallGetItemApi implements IRequestApi {
    /**
     * There is no getter, so setId is the only way to fill it. HttpCacheManager builds its key
     * from the request's Gson form, so requests with different ids get separate cache entries.
     */
    private String id;

    @Override
    public String getApi() {
        return "usa/ptmall/item";
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Response data of usa/ptmall/item. */
    public static final class ExchangeGoodEntity {
        private String image;
        private String name;
        private String description;
        /**
         * Point, medal and stock arrive as strings, so any arithmetic needs parsing by the caller.
         */
        private String point;
        private String medal;
        private String stock;
        private String note;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getPoint() {
            return point;
        }

        public String getMedal() {
            return medal;
        }

        public String getStock() {
            return stock;
        }

        public String getNote() {
            return note;
        }
    }
}
