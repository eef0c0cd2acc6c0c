// Stand-in for the Unity SCAR adapter (not served by any registry here): ad loaded listener.
package listener;

public interface LoadListener {
    void onLoaded(String ad, Object adMetadataAdapter);
}
