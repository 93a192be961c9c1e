// Stand-in for Vitamio, a native media player no registry here serves: only the members PlayTv
// calls. Android's own player does the work, so there is nothing to initialize.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return true;
    }
}
