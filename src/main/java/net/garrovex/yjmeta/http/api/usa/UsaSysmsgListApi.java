/*
 * Describes the paged request for system messages at usa/sysmsg/list and the MessageEntity each
 * item is read into.
 */
package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** System messages, paged by lastId ("0" = first page). */
public final class UsaSysmsgListApi implements IRequestApi {
    /**
     * This is the paging cursor. It is part of the HttpCacheManager key, so each page is cached
     * separately.
     */
    private String lastId;

    @Override
    public String getApi() {
        return "usa/sysmsg/list";
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /** One system message. */
    public static final class MessageEntity {
        private String id;
        private String title;
        private String content;
        /**
         * createTime is kept as the text that was sent, and link reads null when the answer omits
         * it.
         */
        private String createTime;
        private String link;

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

        public String getLink() {
            return link;
        }
    }
}
