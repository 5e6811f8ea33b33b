// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served by the
// registry here): the one method the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
