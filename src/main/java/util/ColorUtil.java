package util;

import org.andengine.util.color.Color;

public final class ColorUtil
{
    /** "rrggbb" to a colour with components from 0 to 1. */
    public static Color fromHex(String hex)
    {
        // Needs six hex digits with no '#'. Shorter input throws, anything past six is ignored,
        // and for example "ff8000" gives (1, 0.502, 0).
        return new Color(Integer.parseInt(hex.substring(0, 2), 16) / 255.0F, Integer.parseInt(hex.substring(2, 4), 16) / 255.0F, Integer.parseInt(hex.substring(4, 6), 16) / 255.0F);
    }
}
