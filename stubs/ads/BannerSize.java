// Stand-in for Google Mobile Ads (not served by any registry here): adaptive banner size.
package ads;

import android.content.Context;

public class BannerSize {
    public final int width;
    public final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Anchored adaptive: 50 dp high on phones, 90 dp on tablet widths.
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
