/*
 * Request for nft/exhibition/user/tmpls, with no parameters; Bean is one entry of its response.
 */
package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Exhibition templates with the session user's lock state. */
public final class NftExhibitionUserTmplsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "nft/exhibition/user/tmpls";
    }

    /** One template; selected = the one in use. */
    public static final class Bean {
        private String id;
        private String name;
        private String image;
        /**
         * lock is a Boolean object, so an answer without it leaves null, and a caller checks for
         * null before unboxing.
         */
        private Boolean lock;
        /**
         * selected is the only field with a setter, so a list can move the mark from one template
         * to another.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public Boolean getLock() {
            return lock;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
