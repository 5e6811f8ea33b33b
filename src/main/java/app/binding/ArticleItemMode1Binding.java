/*
 * Wraps the layout article_item_mode_1 in an object holding typed references to its root and seven
 * required child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID, stops at the first one that is absent and throws NullPointerException
 * naming it. bind can also be called by itself on a tree inflated elsewhere. All fields are final
 * and set once by the private constructor, so a binding never changes after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.garrovex.yjmeta.R;

/**
 * Views of article_item_mode_1: a text-only article row.
 */
public final class ArticleItemMode1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivWrtTopicThumbs;

  @NonNull
  public final LinearLayoutCompat llWrtTopic;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrtTopicName;

  private ArticleItemMode1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivWrtTopicThumbs,
      @NonNull LinearLayoutCompat llWrtTopic,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvDate,
      @NonNull TextView tvSource,
      @NonNull TextView tvTitle,
      @NonNull TextView tvWrtTopicName) {
    this.rootView = rootView;
    this.ivWrtTopicThumbs = ivWrtTopicThumbs;
    this.llWrtTopic = llWrtTopic;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvWrtTopicName = tvWrtTopicName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemMode1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for, because with true it
    // returns the parent instead of the layout's root, and bind needs that root; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.article_item_mode_1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemMode1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_wrt_topic_thumbs;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class throws ClassCastException at this assignment instead of yielding null.
      AppCompatImageView ivWrtTopicThumbs = rootView.findViewById(id);
      if (ivWrtTopicThumbs == null) {
        break missingId;
      }

      id = R.id.ll_wrt_topic;
      LinearLayoutCompat llWrtTopic = rootView.findViewById(id);
      if (llWrtTopic == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrt_topic_name;
      TextView tvWrtTopicName = rootView.findViewById(id);
      if (tvWrtTopicName == null) {
        break missingId;
      }

      return new ArticleItemMode1Binding((LinearLayoutCompat) rootView, ivWrtTopicThumbs, llWrtTopic, tvAuthor, tvDate, tvSource, tvTitle, tvWrtTopicName);
    }
    // Example: if tv_date is absent, the first three lookups pass and the fourth breaks with id
    // set to tv_date's ID, so the message ends with that resource name; the later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
