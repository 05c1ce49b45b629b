/*
 * Stand-in for the kotlin-android-extensions compiler plugin (Gradle only, not available to this
 * Maven build). The plugin turned `import kotlinx.android.synthetic.main.<layout>.*` into view
 * properties found by id; the files under main/<layout>/ declare those properties and look the
 * views up through this class, which returns null when the fragment has no view, as the plugin
 * did, so both `view.x` and `view?.x` compile against the platform type it gives.
 */
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SyntheticViews {

    private SyntheticViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.findViewById(id);
    }
}
