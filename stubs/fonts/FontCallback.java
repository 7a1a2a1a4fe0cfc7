// Stand-in for AndroidX ResourcesCompat.FontCallback's retrieved event.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
