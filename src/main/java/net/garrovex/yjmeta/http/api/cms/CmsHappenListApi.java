/*
 * Request and response types of the happen feed. The request carries type, cursorId and pageSize;
 * the response HappenEntity wraps a list of Bean, and toCache builds a copy holding a given list
 * instead of the response data. Bean's showTimeGroup and groupEnd can be set so list code can mark
 * where a day's header shows and where its group ends.
 */
package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

import net.garrovex.yjmeta.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

/** Happen feed: type "0" newer / "1" older than cursorId; also the cache key. */
public final class CmsHappenListApi implements IRequestApi {
    private String type;
    /**
     * cursorId starts empty and pageSize at "10", so both have values even when no setter is
     * called; pageSize has no setter, so each request asks for 10.
     */
    private String cursorId = "";
    private String pageSize = "10";

    @Override
    public String getApi() {
        return "cms/happen/list";
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCursorId(String cursorId) {
        this.cursorId = cursorId;
    }

    public String getPageSize() {
        return pageSize;
    }

    /** Response body; a cached copy holds the shown list in cacheList. */
    public static final class HappenEntity extends HttpData<List<Bean>> {
        private List<Bean> cacheList;

        public List<Bean> getList() {
            return getData();
        }

        /**
         * Copies code and message but not data, so the copy's getList returns null and its list is
         * read through getCacheList. The ArrayList copy keeps later changes to the passed list out
         * of the cache.
         */
        public HappenEntity toCache(List<Bean> list) {
            HappenEntity entity = new HappenEntity();
            entity.setCode(getCode());
            entity.setMessage(getMessage());
            entity.cacheList = new ArrayList<>(list);
            return entity;
        }

        public List<Bean> getCacheList() {
            return cacheList;
        }
    }

    /** One feed entry; one day's entries share a time header. */
    public static final class Bean {
        private String id;
        private String groupKey;
        private String timeGroup;
        private String title;
        private String content;
        private String subtitle;
        private String detailLink;
        /**
         * These two flags have setters, unlike every other field, so they can be marked after the
         * list is received.
         */
        private boolean showTimeGroup;
        private boolean groupEnd;

        public String getId() {
            return id;
        }

        public String getGroupKey() {
            return groupKey;
        }

        public String getTimeGroup() {
            return timeGroup;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDetailLink() {
            return detailLink;
        }

        public boolean isShowTimeGroup() {
            return showTimeGroup;
        }

        public void setShowTimeGroup(boolean showTimeGroup) {
            this.showTimeGroup = showTimeGroup;
        }

        public boolean isGroupEnd() {
            return groupEnd;
        }

        public void setGroupEnd(boolean groupEnd) {
            this.groupEnd = groupEnd;
        }
    }
}
