/*
 * Appends both strings to the builder and returns all of its text.
 */
package util;

public final class StringUtils
{
    public static String concat(StringBuilder sb, String a, String b)
    {
        return sb.append(a).append(b).toString();
    }
}
