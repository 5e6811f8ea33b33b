/*
 * Describes the paged request for the user's points-mall exchange history at usa/ptmall/his, and
 * the entities its answer is read into. The answer is one ExchangeHistoryEntity that wraps a
 * contact link and a list of ExchangeHistoryGoodEntity orders. Only lastId chooses which page
 * comes back.
 */
package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;
import java.util.List;

/** Exchange history, paged by lastId ("0" = first page). */
public final class UsaPTMallHisApi implements IRequestApi {
    /**
     * This is sent as the paging cursor. If it is never set it stays null, which is not the same
     * as the "0" first-page value. HttpCacheManager keys on the request's fields, so each lastId
     * caches its own page.
     */
    private String lastId;

    @Override
    public String getApi() {
        return "usa/ptmall/his";
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /** Response data of usa/ptmall/his. */
    public static final class ExchangeHistoryEntity {
        private String contactUsLink;
        /**
         * If the answer omits it, getList returns null rather than an empty list.
         */
        private List<ExchangeHistoryGoodEntity> list;

        public String getContactUsLink() {
            return contactUsLink;
        }

        public List<ExchangeHistoryGoodEntity> getList() {
            return list;
        }
    }

    /** One exchange (order). */
    public static final class ExchangeHistoryGoodEntity {
        private String id;
        private String name;
        private String statusText;
        /**
         * This is the only boolean of an order, and it reads false when it is absent.
         */
        private boolean active;
        private String image;
        private String subtitle;
        private String remark;
        /**
         * Point and medal are text here, as in the other mall entities.
         */
        private String point;
        private String medal;
        private String receiveContent;
        private String receiveStatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatusText() {
            return statusText;
        }

        public boolean isActive() {
            return active;
        }

        public String getImage() {
            return image;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getRemark() {
            return remark;
        }

        public String getPoint() {
            return point;
        }

        public String getMedal() {
            return medal;
        }

        public String getReceiveContent() {
            return receiveContent;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }
    }
}
