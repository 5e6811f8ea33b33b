package app.ui.article;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ArticleItemMode1Binding;
import app.binding.ArticleItemMode2Binding;
import app.binding.ArticleItemMode3Binding;
import app.binding.ArticleItemMode4Binding;
import app.date.ImageLoader;
import app.titlebar.AppAdapter;

import h.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.ArticleEntity;
import net.garrovex.yjmeta.http.model.TopicEntity;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u00122\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0005\u0012\u0013\u0014\u0015\u0016B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000bH\u0016J\"\u0010\r\u001a\f0\u000eR\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u000bH\u0016R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u0017", d2 = {"Lnet/garrovex/yjmeta/ui/article/ArticleAdapter;", "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/model/ArticleEntity;", "context", "Landroid/content/Context;", "type", "", "(Landroid/content/Context;Ljava/lang/String;)V", "getType", "()Ljava/lang/String;", "getItemViewType", "", "position", "onCreateViewHolder", "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "parent", "Landroid/view/ViewGroup;", "viewType", "Companion", "ViewHolderMode1", "ViewHolderMode2", "ViewHolderMode3", "ViewHolderMode4", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ArticleAdapter
extends AppAdapter<ArticleEntity> {
    @NotNull
    public static final String TYPE_HOME = "home";
    @NotNull
    public static final String TYPE_WRT = "wrt";
    @NotNull
    private final String type;
    @NotNull
    public static final Companion companion = new Companion(null);

    public ArticleAdapter(@NotNull Context context, @NotNull String type) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public ArticleAdapter(Context context, String type, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? TYPE_HOME : type);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Override
    @NotNull
    public AppAdapter<ArticleEntity>.AppViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 1: {
                return new ViewHolderMode2();
            }
            case 2: {
                return new ViewHolderMode3();
            }
            case 3: {
                return new ViewHolderMode4();
            }
        }
        return new ViewHolderMode1();
    }

    @Override
    public int getItemViewType(int position) {
        Integer itemType = this.getItem(position).getItemType();
        // entities without an item type use the default view type
        return itemType == null ? super.getItemViewType(position) : itemType.intValue();
    }

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lnet/garrovex/yjmeta/ui/article/ArticleAdapter$Companion;", "", "()V", "TYPE_HOME", "", "TYPE_WRT", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/article/ArticleAdapter$ViewHolderMode1;", "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/model/ArticleEntity;", "(Lnet/garrovex/yjmeta/ui/article/ArticleAdapter;)V", "onBindView", "", "position", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final class ViewHolderMode1
    extends AppAdapter<ArticleEntity>.AppViewHolder {
        public ViewHolderMode1() {
            super(R.layout.article_item_mode_1);
        }

        @Override
        public void onBindView(int position) {
            ArticleItemMode1Binding binding = ArticleItemMode1Binding.bind(this.getItemView());
            if (binding != null) {
                ArticleAdapter adapter = ArticleAdapter.this;
                ArticleEntity entity = adapter.getItem(position);
                binding.tvTitle.setText(entity.getTitle());
                binding.tvAuthor.setText(entity.getAuthor());
                binding.tvDate.setText(entity.getDate());
                binding.tvSource.setText(entity.getSource());
                if (Intrinsics.areEqual(adapter.getType(), "wrt")) {
                    TopicEntity topic = entity.getTopic();
                    Unit shown;
                    if (topic == null) {
                        shown = null;
                    } else {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(0);
                        ImageLoader imageLoader = ImageLoader.INSTANCE;
                        AppCompatImageView ivWrtTopicThumbs = binding.ivWrtTopicThumbs;
                        Intrinsics.checkNotNullExpressionValue(ivWrtTopicThumbs, "ivWrtTopicThumbs");
                        String imageUrl = topic.getImageUrl();
                        imageLoader.loadImage(ivWrtTopicThumbs, imageUrl == null ? "" : imageUrl);
                        binding.tvWrtTopicName.setText(topic.getName());
                        shown = Unit.INSTANCE;
                    }
                    if (shown == null) {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(8);
                    }
                }
            }
        }
    }

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/article/ArticleAdapter$ViewHolderMode2;", "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/model/ArticleEntity;", "(Lnet/garrovex/yjmeta/ui/article/ArticleAdapter;)V", "onBindView", "", "position", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final class ViewHolderMode2
    extends AppAdapter<ArticleEntity>.AppViewHolder {
        public ViewHolderMode2() {
            super(R.layout.article_item_mode_2);
        }

        @Override
        public void onBindView(int position) {
            ArticleItemMode2Binding binding = ArticleItemMode2Binding.bind(this.getItemView());
            if (binding != null) {
                ArticleAdapter adapter = ArticleAdapter.this;
                ArticleEntity entity = adapter.getItem(position);
                binding.tvTitle.setText(entity.getTitle());
                binding.tvAuthor.setText(entity.getAuthor());
                binding.tvDate.setText(entity.getDate());
                binding.tvSource.setText(entity.getSource());
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                AppCompatImageView ivArticleItemBig = binding.ivArticleItemBig;
                Intrinsics.checkNotNullExpressionValue(ivArticleItemBig, "ivArticleItemBig");
                List<String> images = entity.getImages();
                String imageUrl;
                if (images == null || (imageUrl = images.get(0)) == null) {
                    imageUrl = "";
                }
                ImageLoader.loadImage$default(imageLoader, ivArticleItemBig, imageUrl, 0, null, 12, null);
                if (Intrinsics.areEqual(adapter.getType(), "wrt")) {
                    TopicEntity topic = entity.getTopic();
                    Unit shown;
                    if (topic == null) {
                        shown = null;
                    } else {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(0);
                        AppCompatImageView ivWrtTopicThumbs = binding.ivWrtTopicThumbs;
                        Intrinsics.checkNotNullExpressionValue(ivWrtTopicThumbs, "ivWrtTopicThumbs");
                        String topicImageUrl = topic.getImageUrl();
                        imageLoader.loadImage(ivWrtTopicThumbs, topicImageUrl != null ? topicImageUrl : "");
                        binding.tvWrtTopicName.setText(topic.getName());
                        shown = Unit.INSTANCE;
                    }
                    if (shown == null) {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(8);
                    }
                }
            }
        }
    }

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/article/ArticleAdapter$ViewHolderMode3;", "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/model/ArticleEntity;", "(Lnet/garrovex/yjmeta/ui/article/ArticleAdapter;)V", "onBindView", "", "position", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final class ViewHolderMode3
    extends AppAdapter<ArticleEntity>.AppViewHolder {
        public ViewHolderMode3() {
            super(R.layout.article_item_mode_3);
        }

        @Override
        public void onBindView(int position) {
            ArticleItemMode3Binding binding = ArticleItemMode3Binding.bind(this.getItemView());
            if (binding != null) {
                ArticleAdapter adapter = ArticleAdapter.this;
                ArticleEntity entity = adapter.getItem(position);
                binding.tvTitle.setText(entity.getTitle());
                binding.tvAuthor.setText(entity.getAuthor());
                binding.tvDate.setText(entity.getDate());
                binding.tvSource.setText(entity.getSource());
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                AppCompatImageView ivArticleItemLeft = binding.ivArticleItemLeft;
                Intrinsics.checkNotNullExpressionValue(ivArticleItemLeft, "ivArticleItemLeft");
                List<String> images = entity.getImages();
                String leftUrl;
                if (images == null || (leftUrl = images.get(0)) == null) {
                    leftUrl = "";
                }
                ImageLoader.loadImage$default(imageLoader, ivArticleItemLeft, leftUrl, 0, null, 12, null);
                AppCompatImageView ivArticleItemMid = binding.ivArticleItemMid;
                Intrinsics.checkNotNullExpressionValue(ivArticleItemMid, "ivArticleItemMid");
                List<String> midImages = entity.getImages();
                String midUrl;
                if (midImages == null || (midUrl = midImages.get(1)) == null) {
                    midUrl = "";
                }
                ImageLoader.loadImage$default(imageLoader, ivArticleItemMid, midUrl, 0, null, 12, null);
                AppCompatImageView ivArticleItemRight = binding.ivArticleItemRight;
                Intrinsics.checkNotNullExpressionValue(ivArticleItemRight, "ivArticleItemRight");
                List<String> rightImages = entity.getImages();
                String rightUrl;
                if (rightImages == null || (rightUrl = rightImages.get(2)) == null) {
                    rightUrl = "";
                }
                ImageLoader.loadImage$default(imageLoader, ivArticleItemRight, rightUrl, 0, null, 12, null);
                if (Intrinsics.areEqual(adapter.getType(), "wrt")) {
                    TopicEntity topic = entity.getTopic();
                    Unit shown;
                    if (topic == null) {
                        shown = null;
                    } else {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(0);
                        AppCompatImageView ivWrtTopicThumbs = binding.ivWrtTopicThumbs;
                        Intrinsics.checkNotNullExpressionValue(ivWrtTopicThumbs, "ivWrtTopicThumbs");
                        String topicImageUrl = topic.getImageUrl();
                        imageLoader.loadImage(ivWrtTopicThumbs, topicImageUrl != null ? topicImageUrl : "");
                        binding.tvWrtTopicName.setText(topic.getName());
                        shown = Unit.INSTANCE;
                    }
                    if (shown == null) {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(8);
                    }
                }
            }
        }
    }

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\f0\u0001R\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lnet/garrovex/yjmeta/ui/article/ArticleAdapter$ViewHolderMode4;", "Lnet/garrovex/yjmeta/app/AppAdapter$AppViewHolder;", "Lnet/garrovex/yjmeta/app/AppAdapter;", "Lnet/garrovex/yjmeta/http/model/ArticleEntity;", "(Lnet/garrovex/yjmeta/ui/article/ArticleAdapter;)V", "onBindView", "", "position", "", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final class ViewHolderMode4
    extends AppAdapter<ArticleEntity>.AppViewHolder {
        public ViewHolderMode4() {
            super(R.layout.article_item_mode_4);
        }

        @Override
        public void onBindView(int position) {
            ArticleItemMode4Binding binding = ArticleItemMode4Binding.bind(this.getItemView());
            if (binding != null) {
                ArticleAdapter adapter = ArticleAdapter.this;
                ArticleEntity entity = adapter.getItem(position);
                binding.tvTitle.setText(entity.getTitle());
                binding.tvAuthor.setText(entity.getAuthor());
                binding.tvDate.setText(entity.getDate());
                binding.tvSource.setText(entity.getSource());
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                AppCompatImageView ivArticleItemLeft = binding.ivArticleItemLeft;
                Intrinsics.checkNotNullExpressionValue(ivArticleItemLeft, "ivArticleItemLeft");
                List<String> images = entity.getImages();
                String imageUrl;
                if (images == null || (imageUrl = images.get(0)) == null) {
                    imageUrl = "";
                }
                ImageLoader.loadImage$default(imageLoader, ivArticleItemLeft, imageUrl, 0, null, 12, null);
                if (Intrinsics.areEqual(adapter.getType(), "wrt")) {
                    TopicEntity topic = entity.getTopic();
                    Unit shown;
                    if (topic == null) {
                        shown = null;
                    } else {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(0);
                        AppCompatImageView ivWrtTopicThumbs = binding.ivWrtTopicThumbs;
                        Intrinsics.checkNotNullExpressionValue(ivWrtTopicThumbs, "ivWrtTopicThumbs");
                        String topicImageUrl = topic.getImageUrl();
                        imageLoader.loadImage(ivWrtTopicThumbs, topicImageUrl != null ? topicImageUrl : "");
                        binding.tvWrtTopicName.setText(topic.getName());
                        shown = Unit.INSTANCE;
                    }
                    if (shown == null) {
                        View llWrtTopic = binding.llWrtTopic;
                        Intrinsics.checkNotNullExpressionValue(llWrtTopic, "llWrtTopic");
                        llWrtTopic.setVisibility(8);
                    }
                }
            }
        }
    }
}
