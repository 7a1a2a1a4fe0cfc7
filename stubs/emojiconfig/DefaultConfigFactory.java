// Stand-in for emoji2's DefaultEmojiCompatConfig: a config only when a system app provides the emoji font.
package emojiconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import emojifont.FontRequestConfig;

public class DefaultConfigFactory {
    public static FontRequestConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // No FontRequest of the provider's authority, package and certificates is built,
                // unlike emoji2.
                return new FontRequestConfig(new androidx.emoji2.text.q_2());
            }
        }
        return null;
    }
}
